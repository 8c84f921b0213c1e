package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.ActionMenuContext;
import com.renlavex.api.plugin.invocation.context.OnActionMenuContext;

import java.util.Collections;
import java.util.List;

/**
 * Context-menu plugin whose placement comes from a section path.
 */
public interface ActionMenuPlugin extends ToolbarPlugin<ActionMenuContext> {
	/**
	 * 
	 * @deprecated Implement 'getSectionNamePath' instead.
	 */
	@Deprecated
	default String getSectionName() {
		// Every plugin that overrides neither section method lands in this one section.
		return "General";
	}

	/**
	 * 
	 * @return the path of section names (eg. "context_menu/{dataType}/section1/section2/pluginName").
	 *         use null or return an empty list to add to the context menu.
	 */
	default List<String> getSectionNamePath() {
		// Defaults to a one-element path built from the deprecated name, so old overrides still
		// place the plugin.
		return Collections.singletonList(getSectionName());
	}

	/**
	 *
	 * @param ctx
	 * @return true to override the default hide functionality
	 */
	default boolean onActionMenu(OnActionMenuContext ctx) throws Throwable {
		// Default keeps the menu entry shown; return false to hide it for this context.
		return true;
	}
}
