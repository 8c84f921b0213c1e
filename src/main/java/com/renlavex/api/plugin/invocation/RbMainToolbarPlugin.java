/*
 * Toolbar plugin bound to RbMainToolbarContext that narrows runPlugin to return
 * RbMainToolbarPluginResult; onRbMainToolbar returns true for every context unless overridden,
 * which its doc reads as overriding the default hide.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.RbMainToolbarPluginResult;
import com.renlavex.api.plugin.invocation.context.OnRbMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.RbMainToolbarContext;

public interface RbMainToolbarPlugin extends ToolbarPlugin<RbMainToolbarContext> {
	
	@Override
    RbMainToolbarPluginResult runPlugin(RbMainToolbarContext context) throws Throwable;

	/**
	 *
	 * @param ctx
	 * @return true to override the default hide functionality
	 */
	default boolean onRbMainToolbar(OnRbMainToolbarContext ctx) throws Throwable {
		return true;
	}
}
