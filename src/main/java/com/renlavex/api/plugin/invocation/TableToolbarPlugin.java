/*
 * Table toolbar plugin bound to TableToolbarContext; its onTableToolbar hook returns true for
 * every context unless an implementation overrides it.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnTableToolbarContext;
import com.renlavex.api.plugin.invocation.context.TableToolbarContext;

public interface TableToolbarPlugin extends ToolbarPlugin<TableToolbarContext> {
    default boolean onTableToolbar(OnTableToolbarContext context) throws Throwable {
        return true;
    }
}
