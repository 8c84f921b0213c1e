package com.renlavex.api.rulesengine;

/**
 * Implemented by rule actions that run a server plugin, identified by the plugin's path.
 */
public interface HasPluginPath {

    /**
     * @return the path (class name) of the plugin this action runs
     */
    String getPluginPath();

    /**
     * @param pluginPath the path (class name) of the plugin this action runs
     */
    void setPluginPath(String pluginPath);
}
