package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;

/**
 * The execution context for getting the {@link com.renlavex.api.plugin.ConfigurationDetails}.
 */
public interface GetConfigurationDetailsContext extends HasClientCallback, VeloxServerPluginContext {

}
