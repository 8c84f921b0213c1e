package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.ConfigurationDetails;
import com.renlavex.api.plugin.context.HasClientCallback;

/**
 * The execution context for a {@link ConfigurationDetails}.
 */
public interface ConfigurationContext extends HasClientCallback, VeloxServerPluginContext {

    /**
     * Gets the configuration details to run against, such as the name, default, and field to configure.
     *
     * @return the ConfigurationDetails used to configure the plugin.
     */
    public ConfigurationDetails getConfigurationDetails();
}
