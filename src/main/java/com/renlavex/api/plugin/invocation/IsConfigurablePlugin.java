package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.ConfigurationDetails;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.context.ConfigurationContext;
import com.renlavex.api.plugin.invocation.context.GetConfigurationDetailsContext;
import com.renlavex.api.plugin.invocation.context.HasIcon;
import com.renlavex.api.plugin.invocation.context.OnConfigurationManagerContext;

/**
 * Plugin that contributes settings to a configuration tab.
 */
public interface IsConfigurablePlugin extends VeloxServerPluginBase, HasIcon {
    /**
     *
     * @return This is the name of the Tab that your settings will show in on the Velox Configuration Panel
     *
     * Note that each tab can be used for multiple plugins
     *
     */
    String getConfigurationSectionName();

    /**
     * Default keeps the plugin listed in the configuration manager.
     */
    default boolean onConfigurationManager(OnConfigurationManagerContext onConfigurationManagerContext) throws Throwable {
        return true;
    }

    /**
     *
     * @return This tells the Velox Configuration Panel what fields to show, and what settings to store
     */
    ConfigurationDetails getConfigurationDetails(GetConfigurationDetailsContext detailsContext) throws Throwable;

    /**
     *
     * @param context provides access to the updated values as well to all the global configuration
     */
    PluginResult storeConfigurationValues(ConfigurationContext context) throws Throwable;
}
