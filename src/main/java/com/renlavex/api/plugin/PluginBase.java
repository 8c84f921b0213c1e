package com.renlavex.api.plugin;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.report.CustomReport;

import javax.swing.Icon;

/**
 * Implemented by both Server and Client Plugins
 */
public interface PluginBase {
    public boolean isActionMenu();

    public boolean isWorkflowOnlyAction();

    public String getDescription();

    /**
     * The Swing Icon methods are deprecated in favour of getIconPath and getIconColor.
     */
    @Deprecated
    public Icon getLargeIcon() throws Throwable;

    public String getLine1Text();

    public String getLine2Text();

    public int getOrder();

    /**
     * Each deprecated overload that takes an argument has a no-argument replacement that
     * implementors should use.
     */
    @Deprecated
    public boolean onFormToolbar(String dataTypeExt) throws Throwable;

    @Deprecated
    public boolean onFormToolbar(DataRecord dr) throws Throwable;

    public boolean onFormToolbar() throws Throwable;

    @Deprecated
    public boolean onTableToolbar(String dataTypeExt) throws Throwable;

    public boolean onTableToolbar() throws Throwable;

    @Deprecated
    public boolean onReportToolbar(String dataTypeExt) throws Throwable;

    @Deprecated
    public boolean onReportToolbar(CustomReport report) throws Throwable;

    public boolean onReportToolbar() throws Throwable;

    @Deprecated
    public Icon getIcon() throws Throwable;

    public String getIconPath() throws Throwable;

    /**
     * May optionally supply a color for tinting this plugin's icon. Icon color values may be any of the following:
     * "green", "creamsicle", "purple", "0x00FF00" (actual color hex value N.B. quotes and leading 0x required).
     * @return String value specifying the color to use, or null to leave the icon as is.
     */
    public String getIconColor();

    public String[] getUserGroupList();

    /**
     * Most methods here declare Throwable, so callers must catch Throwable, Errors included.
     */
    public PluginResult runPlugin() throws Throwable;

}
