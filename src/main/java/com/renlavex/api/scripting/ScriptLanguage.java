package com.renlavex.api.scripting;

/**
 * The scripting languages that can be executed by the Velox system.
 *
 */
public enum ScriptLanguage {

    /**
     * A Groovy script.
     */
    GROOVY("groovy", "Groovy", "gy", "groovy"),

    /**
     * A JavaScript script.
     */
    JAVASCRIPT("javascript", "JavaScript", "js"),

    /**
     * A Python script.
     */
    PYTHON("python", "Python", "py");

    /**
     * The Java standard script engine short name
     */
    private final String scriptEngineName;

    /**
     * The display name associated with the script language
     */
    private final String displayName;

    /**
     * The file extensions associated with the script language
     */
    private final String[] extensions;

    /**
     * The extensions array is kept as given, and getExtensions hands out a clone so callers cannot
     * change it. GROOVY has two extensions while the others have one.
     */
    ScriptLanguage(String scriptEngineName, String displayName, String... extensions) {
        this.scriptEngineName = scriptEngineName;
        this.displayName = displayName;
        this.extensions = extensions;
    }


    /** @return The Java standard script engine short name */
    public String getScriptEngineName() {
        return scriptEngineName;
    }

    /**
     * Retrieves the display name for the script language, which is used for user readability
     *
     * @return the display name for this script language
     */
    public String getDisplayName() {
        return displayName;
    }


    /**
     * Retrieves the file extensions associated with the script language
     *
     * @return a copy of the file extensions associated with this script language
     */
    public String[] getExtensions() {
        // A fresh clone is returned on each call, so changes to it never reach this enum constant.
        return extensions.clone();
    }
}
