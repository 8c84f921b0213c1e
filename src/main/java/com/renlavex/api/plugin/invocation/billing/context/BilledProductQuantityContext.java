package com.renlavex.api.plugin.invocation.billing.context;

import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

/**
 * The execution context of a {@link com.renlavex.api.plugin.invocation.billing.BilledProductPlugin}.
 */
public interface BilledProductQuantityContext extends VeloxServerPluginContext {

}
