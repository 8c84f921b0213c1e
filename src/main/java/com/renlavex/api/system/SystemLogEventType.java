/*
 * Lists the categories a system log event can have, each tied to a readable label passed to its
 * constructor. The labels do not always follow the constant names; for example ELNTEMPLATES
 * carries "Template Experiment".
 */
package com.renlavex.api.system;

@SuppressWarnings("serial")
public enum SystemLogEventType {
    INFO("Information"),
    ERROR("Error"),
    WARNING("Warning"),
    PRIVILEGE("Privilege Change"),
    ACCESS("Access Change"),
    USERMGMT("User Management"),
    SYSTEMACCESS("System Access"),
    DATADESIGN("Data Design"),
    WORKFLOWMGMT("Workflow Management"),
    SCHEDULEDPLUGIN("Scheduled Plugin"),
    PICKLISTMGMT("Pick List Management"),
    SCRIPTMGMT("Script Management"),
    VELOXRULE("Velox Rule"),
    HOMEPAGELAYOUT("Homepage Layout"),
    THEMING("Theming"),
    SYNERGY("Synergy"),
    PREDEFINEDSEARCH("Predefined Search"),
    ELNFIELDS("Predefined Fields and Field Sets"),
    ELNTEMPLATES("Template Experiment"),
    PROTOCOL_TEMPLATES("Protocol Template"),
    CHARTING("Charting"),
    PLUGINMGMT("Plugin Management"),
    VELOX_STRING_TEMPLATE("Velox String Template Management"),
    CONTENT_BUILDER_TEMPLATE("Content Builder Management"),
    E_SIGN("E-Signature");

    private String displayName;

    private SystemLogEventType(String displayName) {
        this.displayName = displayName;
    }

    /**
     * This label differs from name(), so any text meant for display should come from here rather
     * than from the constant itself.
     */
    public String getDisplayName() {
        return this.displayName;
    }
}
