/*
 * Hierarchy main toolbar plugin whose default onHierarchyMainToolbar check returns true only when
 * the context holds a hierarchy view component, and false when that component is null.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.HierarchyMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnHierarchyMainToolbarContext;

public interface HierarchyMainToolbarPlugin extends ToolbarPlugin<HierarchyMainToolbarContext> {

    default boolean onHierarchyMainToolbar(OnHierarchyMainToolbarContext ctx) throws Throwable {
        if (ctx.getHierarchyViewComponent() != null) {
            return true;
        }
        return false;
    }
}
