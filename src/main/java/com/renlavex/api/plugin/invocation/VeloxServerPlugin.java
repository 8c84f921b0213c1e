package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

import java.util.Set;

/**
 * T fixes which context type runPlugin receives, so each plugin point gets its own typed context.
 */
public interface VeloxServerPlugin<T extends VeloxServerPluginContext> extends VeloxServerPluginBase{

    /**
     * Gets the set of group names that have permission to run this plugin. Returns null by default.
     *
     * @return user group whitelist
     */
    default public Set<String> getUserGroupWhitelist() {

        // Null here is distinct from an empty set; callers must handle null themselves.
        return null;
    }

    /**
     * Any Throwable is allowed so plugin failures propagate to the server instead of being wrapped
     * here.
     */
    public PluginResult runPlugin(T context) throws Throwable;

}
