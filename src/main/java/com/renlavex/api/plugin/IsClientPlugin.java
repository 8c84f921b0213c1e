package com.renlavex.api.plugin;

import java.util.List;

/**
 * Interface describing a ClientPlugin
 */
public interface IsClientPlugin {

    /**
     * Returns whether or not this plugin may appear in or is within an action menu.
     * @return whether or not this plugin may appear in or is within an action menu.
     */
    public boolean isActionMenu();

    /**
     * Returns whether or not this plugin may appear, if available (see isAvailableForRecord), only within an active workflow jobcard.
     * IMPORTANT: This flag is functional only when isActionMenu==false
     * @return whether or not this plugin may appear, if available, only within an active workflow jobcard.
     */
    public boolean isWorkflowOnlyAction();

    /**
     * Returns whether or not this plugin is in the app manager menu.
     * @return whether or not this plugin is in the app manager menu.
     */
    public boolean isAppMgrMenu();

    /**
     * Returns whether or not this plugin is client replacement.
     * @return whether or not this plugin is client replacement.
     */
    public boolean isClientReplacement();

    /**
     * Returns whether or not this plugin is a dialog.
     * @return whether or not this plugin is a dialog.
     */
    public boolean isDialog();

    /**
     * Returns whether or not this plugin applies to notebook entries of any type.
     * @return whether or not this plugin applies to notebook entries of any type.
     */
    public boolean isExperimentTableEntryToolbar();

    /**
     * Returns whether or not this plugin is grabber.
     * @return whether or not this plugin is grabber.
     */
    public boolean isNotebookExperimentGrabber();

    /**
     * Returns whether or not this plugin is an experiment entry initializer.
     * @return whether or not this plugin is an experiment entry initializer.
     */
    public boolean isExperimentEntryInitializer();

    /**
     * Returns whether or not this plugin is a datatype layout component.
     * @return whether or not this plugin is a datatype layout component.
     */
    default boolean isDataTypeLayoutComponent() {
        // The defaults below return false or null, so implementors override only the kinds of
        // plugin they actually are.
        return false;
    }

    /**
     * Returns whether or not this plugin is a home page layout component.
     * @return whether or not this plugin is a home page layout component.
     */
    default boolean isHomePageLayoutComponent() {
        return false;
    }

    /**
     * Returns whether or not this plugin is a configuration plugin.
     * @return whether or not this plugin is a configuration plugin.
     */
    default boolean isConfigurationPlugin() {
        return false;
    }

    /**
     * Returns whether or not this plugin is a component configuration plugin.
     * @return whether or not this plugin is a component configuration plugin.
     */
    default boolean isComponentConfigurationPlugin() {
        return false;
    }

    /**
     * Returns null when no component configuration plugin is related.
     */
    default String getRelatedComponentConfigurationPlugin() {
        return null;
    }

    /**
     * Returns a unique identifier for a plugin.
     * @return the feature id.
     */
    default String getPluginFeatureId(){
        return null;
    }

    /**
     * Returns a plugin feature flag date.
     * @return the feature date.
     */
    default Long getPluginFeatureDate(){
        // A boxed Long, so null means no feature date is set.
        return null;
    }

    /**
     * Returns the grabber name.
     * @return the grabber name.
     */
    public String getNotebookExperimentGrabberCategory();

    /**
     * Returns the description for this plugin.
     * @return the description for this plugin.
     */
    public String getDescription();

    public String getLine1Text();

    public String getLine2Text();

    /**
     * Used together with the section name to place the plugin among others.
     */
    public int getOrder();

    public String[] getUserGroupList();

    public String getIconPath();

    public String getIconColor();

    /**
     * A boxed Integer, so null is allowed, meaning no default height.
     */
    public Integer getExperimentEntryDefaultHeight();

    /**
     * Returns list of plugin data type names.
     * @return list of plugin data type names.
     */
    public String[] getDataTypeList();

    public boolean onFormToolbar(String dataTypeExt);

    public boolean onTableToolbar(String dataTypeExt);

    public boolean onReportToolbar(String dataTypeExt);

    /**
     * Unlike the other toolbar checks, this has a default of false, so older implementors still
     * compile.
     */
    default boolean onDataTypeComponent(String dataTypeExt) { return false; }

    /**
     * Returns list of plugin fieldsets names.
     * @return list of plugin fieldsets names.
     */
    public String[] getFieldSetList();

    /**
     * Returns section name for this plugin used to group plugins together for layout configuration.
     * @return section name for this plugin.
     */
    String getSectionName();

    /**
     * Returns section name path for this plugin used to group plugins together for layout configuration.
     * @return section name path for this plugin.
     */
    List<String> getSectionNamePath();

    /**
     * Identifies a plugin whose instance is an ExperimentEntry that can belong in an experiment canvas.
     * @return true if the plugin is an editable entry otherwise false. default false
     */
    default boolean isElnEditableEntry() {
        return false;
    }

    /**
     * Returns a server plugin that this client plugin depends upon, typically for the plugin's on-the-fly creation of a DataRecord.
     * @return full class name of the server plugin, or null.
     */
    default String getDependentServerPluginPath() {
        return null;
    }

    /**
     * Returns whether or not this plugin is SaaS admin only plugin.
     * @return whether or not this plugin is SaaS admin only plugin.
     */
    default boolean isSaasAdminPlugin() {
        return false;
    }

}
