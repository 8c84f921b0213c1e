/*
 * Task toolbar plugin bound to TaskToolbarContext; its onTaskToolbar hook returns true for every
 * context unless an implementation overrides it.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnTaskToolbarContext;
import com.renlavex.api.plugin.invocation.context.TaskToolbarContext;

public interface TaskToolbarPlugin extends ToolbarPlugin<TaskToolbarContext> {

    default boolean onTaskToolbar(OnTaskToolbarContext ctx) throws Throwable {
        return true;
    }
}
