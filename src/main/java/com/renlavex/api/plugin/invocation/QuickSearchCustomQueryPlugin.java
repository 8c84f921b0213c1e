package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.QuickSearchCustomQueryPluginResult;
import com.renlavex.api.plugin.invocation.context.HasIcon;
import com.renlavex.api.plugin.invocation.context.OnQuickSearchContext;
import com.renlavex.api.plugin.invocation.context.QuickSearchCustomQueryContext;

/**
 * Supports Custom Quick Search Plugins. Relevant hooks are contexts passed to plugin.
 * 
 * NOTE: Can only have one QuickSearchCustomQueryPlugin enabled at a time.
 *
 */
public interface QuickSearchCustomQueryPlugin
        extends VeloxServerPlugin<QuickSearchCustomQueryContext>, HasIcon {
	/**
	 * 
	 * @return menu item id for the plugin
	 */
	String getQuickSearchItemName();

	/**
	 *
	 * @param ctx
	 * @return true if the version is buildin
	 */
	default boolean onQuickSearch(OnQuickSearchContext ctx) throws Throwable {
		// Default returns true for every context; override to decide per context.
		return true;
	}

	/**
	 * 
	 * @param context
	 * @return {@link QuickSearchCustomQueryPluginResult} which is used to create
	 *         data for dialog
	 */
	@Override
    QuickSearchCustomQueryPluginResult runPlugin(QuickSearchCustomQueryContext context)
            throws Throwable;
}
