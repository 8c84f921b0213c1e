package com.renlavex.api.plugin.invocation;

/**
 * 
 * @deprecated use IsConfigurablePlugin instead
 */
@Deprecated
public interface HasConfigurationDetails extends IsConfigurablePlugin {}
