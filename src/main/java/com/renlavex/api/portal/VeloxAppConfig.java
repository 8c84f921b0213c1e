package com.renlavex.api.portal;

import java.io.Serializable;

/**
 * Serializable config entry: an option, its raw string value and an encryption flag.
 */
public class VeloxAppConfig implements Serializable {

    /**
     * Not set by any constructor here, so it stays null unless set through serialization.
     */
    @Deprecated
    private String accountName;
    @Deprecated
    private String appName;
    private VeloxAppConfigOption configOption;
    private String configValue;
    private boolean isEncrypted;

    /**
     * Construct for passing in a VeloxAppConfigOption.
     *
     * @param configOption
     */
    public VeloxAppConfig(VeloxAppConfigOption configOption) {
        // Starts from the option's default value; a null option throws NullPointerException here.
        this(configOption, configOption.getDefaultValue());
        // Repeats what the delegated constructor already set.
        this.isEncrypted = false;
    }

    /**
     * Constructor for setting the initial attribute name and value.
     *
     * @param configOption
     * @param configValue
     */
    public VeloxAppConfig(VeloxAppConfigOption configOption, String configValue) {
        this.configOption = configOption;
        this.configValue = configValue;
        this.isEncrypted = false;
    }

    /**
     * Constructor for copying over the veloxAppConfig values.
     *
     * @param source
     */
    public VeloxAppConfig(VeloxAppConfig source) {
        // Copy constructor; the deprecated account and app names are not copied and stay null.
        this.configOption = source.configOption;
        this.configValue = source.configValue;
        this.isEncrypted = source.isEncrypted;
    }

    /**
     * @return the attribute
     */
    public VeloxAppConfigOption getConfigOption() {
        return configOption;
    }

    /**
     * @return the accountName
     * @deprecated - unsupported, no longer used
     */
    @Deprecated
    public String getAccountName() {
        return accountName;
    }

    /**
     * @return the appName
     * @deprecated - unsupported, no longer used
     */
    @Deprecated
    public String getAppName() {
        return appName;
    }

    /**
     * Get the attribute value
     *
     * @return the attribute value
     */
    public String getConfigValue() {
        return configValue;
    }

    /**
     * Set the attribute value
     *
     * @param value the attribute value
     */
    public void setConfigValue(String value) {
        configValue = value;
    }

    /**
     * Get the correctly typed value
     *
     * @return the config value converted by its config option
     */
    public Object getValue() {
        // Converts the raw string through the option, so the type returned depends on the option.
        return configOption.getValue(configValue);
    }

    /**
     * @return the isEncrypted
     */
    public boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * @param isEncrypted the isEncrypted to set
     */
    public void setEncrypted(boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    @Override
    public String toString() {
        // Prints the converted value, so toString fails whenever the conversion fails.
        return configOption + "=" + getValue();
    }
}
