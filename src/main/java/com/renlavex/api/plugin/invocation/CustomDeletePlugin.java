/*
 * Ties the plugin to CustomDeletePluginContext and narrows runPlugin's return to
 * CustomDeletePluginResult, so callers receive that type without casting.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.CustomDeletePluginResult;
import com.renlavex.api.plugin.invocation.context.CustomDeletePluginContext;

public interface CustomDeletePlugin extends VeloxServerPlugin<CustomDeletePluginContext> {

	@Override
	CustomDeletePluginResult runPlugin(CustomDeletePluginContext context) throws Throwable;

}
