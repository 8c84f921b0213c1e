package com.renlavex.api.layout;

/**
 * Implemented by objects that point at a custom report by name.
 */
public interface HasCustomReportName {
    /**
     * @return name of the custom report
     */
    public String getCustomReportName();

    /**
     * Sets name of custom report this object will point to
     *
     * @param customReportName name of the custom report
     */
    public void setCustomReportName(String customReportName);
}
