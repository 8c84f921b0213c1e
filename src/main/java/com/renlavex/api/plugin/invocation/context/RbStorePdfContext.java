/*
 * Gives PDF storage plugins the byte array and a string read from the context data.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasByteArray;

public interface RbStorePdfContext extends HasByteArray, VeloxServerPluginContext {
    /**
     * A non-String context value throws ClassCastException here, and a null value is returned as
     * null.
     */
    default String getPluginContextString() {
        return (String) getContextData();
    }
}
