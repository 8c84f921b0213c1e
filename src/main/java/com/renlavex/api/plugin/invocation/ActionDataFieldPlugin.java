package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.ActionDataFieldContext;

/**
 * Additional plugin types that are context dependent for fields of type of plugins
 */

public interface ActionDataFieldPlugin extends HasDisplayName, VeloxServerPlugin<ActionDataFieldContext> {
	/**
	 * Null default means implementors need not supply a display name for this plugin type.
	 */
	@Override
	default String getDisplayName(){
		return null;
	}
}
