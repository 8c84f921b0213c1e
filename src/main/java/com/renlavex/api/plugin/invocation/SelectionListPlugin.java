package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.SelectionListContext;

/**
 * Marker interface: any plugin with this interface can be selected from Tasks
 * and Recurring tasks view
 * 
 *
 */
public interface SelectionListPlugin extends HasDisplayName, VeloxServerPlugin<SelectionListContext> {
    /**
     * Null default means implementors need not supply a display name.
     */
    @Override
    default String getDisplayName() {
        return null;
    }
}
