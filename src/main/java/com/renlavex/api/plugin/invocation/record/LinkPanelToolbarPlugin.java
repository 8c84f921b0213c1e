/*
 * Defines a link panel toolbar plugin: ToolbarPlugin bound to LinkPanelToolbarContext, plus an
 * optional check that takes a narrower context.
 */
package com.renlavex.api.plugin.invocation.record;

import com.renlavex.api.plugin.invocation.ToolbarPlugin;
import com.renlavex.api.plugin.invocation.record.context.LinkPanelToolbarContext;
import com.renlavex.api.plugin.invocation.record.context.OnLinkPanelToolbarContext;

public interface LinkPanelToolbarPlugin extends ToolbarPlugin<LinkPanelToolbarContext> {
    /**
     * Returns true unless overridden, so implementers need not define this check.
     */
    default boolean onLinkPanelToolbar(OnLinkPanelToolbarContext ctx) throws Throwable {
        return true;
    }
}
