package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;

/**
 * The execution context of an {@link com.renlavex.api.plugin.invocation.ActionMenuPlugin}.
 */
public interface ActionMenuContext extends HasClientCallback, VeloxServerPluginContext {

}
