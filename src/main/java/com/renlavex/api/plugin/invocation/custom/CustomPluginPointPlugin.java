/*
 * Marks a server plugin whose context is CustomPluginPointContext and which names the custom
 * plugin point it belongs to.
 */
package com.renlavex.api.plugin.invocation.custom;

import com.renlavex.api.plugin.invocation.VeloxServerPlugin;
import com.renlavex.api.plugin.invocation.custom.context.CustomPluginPointContext;

public interface CustomPluginPointPlugin extends VeloxServerPlugin<CustomPluginPointContext> {
    /**
     * Returns the name of the custom plugin point this plugin serves.
     */
    String getCustomPluginPoint();
}
