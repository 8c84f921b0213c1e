package com.renlavex.api.plugin;

import java.io.Serializable;

/*************************************************************************************
 * Interface which contains details about a plugin configuration.
 */
public interface ConfigurationDetails extends Serializable
{
}
