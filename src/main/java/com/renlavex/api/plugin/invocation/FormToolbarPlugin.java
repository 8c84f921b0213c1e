/*
 * Form toolbar plugin bound to FormToolbarContext; its onFormToolbar hook returns true for every
 * context unless an implementation overrides it.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.FormToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnFormToolbarContext;

public interface FormToolbarPlugin extends ToolbarPlugin<FormToolbarContext> {

    default boolean onFormToolbar(OnFormToolbarContext ctx) throws Throwable {
        return true;
    }
}
