package com.renlavex.api.plugin.invocation;

/**
 * Marker interface to collect {@link IsConfigurablePlugin}s
 */
public interface ConfigurationPlugin extends IsConfigurablePlugin {

}
