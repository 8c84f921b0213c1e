/*
 * Gives report builder grabber plugins a client callback and interface context, plus an optional
 * plugin entry.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.reportbuilder.entries.RbPluginEntry;

public interface RbGrabberContext extends HasClientCallback, HasRbInterfaceContext, VeloxServerPluginContext {

    /**
     * Unless an implementation overrides it, this returns null, so callers must handle a missing
     * entry.
     */
    default RbPluginEntry getRbPluginEntry() {
        return null;
    }
}
