/*
 * Gives report builder main toolbar plugins a client callback and the report builder interface
 * context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;

public interface OnRbMainToolbarContext
        extends HasClientCallback, HasRbInterfaceContext, VeloxServerPluginContext {}
