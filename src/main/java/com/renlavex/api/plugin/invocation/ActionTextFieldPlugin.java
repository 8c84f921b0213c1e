/*
 * Binds the plugin to ActionTextFieldContext and narrows runPlugin to return
 * ActionFieldPluginResult, so implementations must produce that result type.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.ActionFieldPluginResult;
import com.renlavex.api.plugin.invocation.context.ActionTextFieldContext;

public interface ActionTextFieldPlugin extends HasDisplayName, VeloxServerPlugin<ActionTextFieldContext> {
		
	@Override
	ActionFieldPluginResult runPlugin(ActionTextFieldContext context) throws Throwable;
}
