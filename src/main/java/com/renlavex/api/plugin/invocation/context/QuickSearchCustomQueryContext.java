/*
 * Exposes the quick search query text by reading the generic context data as a string.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;

public interface QuickSearchCustomQueryContext extends HasClientCallback, VeloxServerPluginContext {
    /**
     * Casts getContextData(); a null value comes back as null, and a value that is not a String
     * throws ClassCastException.
     */
    default String getQueryString() {
        return (String) getContextData();
    }
}
