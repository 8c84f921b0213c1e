/*
 * Hierarchy node toolbar plugin whose default onHierarchyNodeToolbar hook returns the data type
 * set of the context's hierarchy view component, or null when no such component is present.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.HierarchyNodeToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnHierarchyNodeToolbarContext;

import java.util.Set;

public interface HierarchyNodeToolbarPlugin extends ToolbarPlugin<HierarchyNodeToolbarContext> {
    default Set<String> onHierarchyNodeToolbar(OnHierarchyNodeToolbarContext ctx) throws Throwable {
        if (ctx.getHierarchyViewComponent() != null) {
            return ctx.getHierarchyViewComponent().getHierarchyNodeDataTypeSet();
        }
        return null;
    }

}
