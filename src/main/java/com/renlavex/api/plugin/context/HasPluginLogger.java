/*
 * Adds a PluginLogger to the DataMgmtServer capability; HasUser extends this, so user contexts
 * carry both.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.plugin.PluginLogger;

public interface HasPluginLogger extends HasDataMgmtServer {

    PluginLogger getPluginLogger();
}
