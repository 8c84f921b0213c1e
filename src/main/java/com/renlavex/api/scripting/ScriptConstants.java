package com.renlavex.api.scripting;

/**
 * Static constants relating to script execution.
 */
public final class ScriptConstants {

    /**
     * Instantiation not permitted.
     */
    private ScriptConstants() {}

    /**
     * Variable name to use for passing objects into script engines allowing direct access to Project
     * data and methods.
     *
     */
    public static final String PROJECT_BRIDGE_NAME = "project";

    /**
     * Variable name to use for passing objects into script engines allowing direct access to Plugin
     * data and methods.
     *
     */
    public static final String PLUGIN_BRIDGE_NAME = "plugin";

    /**
     * Standard name to use for the function which initializes a plugin.
     */
    public static final String INIT_PLUGIN_FUNC_NAME = "initVeloxPlugin";

    /**
     * Standard name to use for the function which runs a plugin.
     *
     */
    public static final String RUN_PLUGIN_FUNC_NAME = "runVeloxPlugin";
}
