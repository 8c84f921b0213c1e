/*
 * Serializable ConfigurationDetails that holds a single ConfigurationPluginDirective, set at
 * construction and replaceable later.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.plugin.directive.ConfigurationPluginDirective;

/*************************************************************************************
 * A configuration directive containing details based on the configuration plugin.
 */

public class ConfigurationDirective implements ConfigurationDetails
{
    private ConfigurationPluginDirective pluginDirective;

    public ConfigurationDirective(ConfigurationPluginDirective pluginDirective)
    {
        this.pluginDirective = pluginDirective;
    }

    public ConfigurationPluginDirective getPluginDirective()
    {
        return pluginDirective;
    }

    /**
     * Returns this instance, so a replacement can be chained with further calls on the same
     * object.
     */
    public ConfigurationDirective setPluginDirective(ConfigurationPluginDirective pluginDirective)
    {
        this.pluginDirective = pluginDirective;
        return this;
    }

}
