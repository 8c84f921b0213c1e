package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;

/**
 * Implemented by contexts that are available in a Report Builder (RB) plugin.
 */
public interface HasRbInterfaceContext {

    /**
     * Gets the {@link RbInterfaceContext} for the ReportBuilder plugins.
     *
     * @return rb interface context
     */
    default RbInterfaceContext getRbInterfaceContext() {

        // Null outside Report Builder plugins unless an implementation overrides it.
        return null;
    }
}
