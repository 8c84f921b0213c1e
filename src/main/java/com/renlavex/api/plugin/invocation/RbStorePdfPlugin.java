/*
 * Binds VeloxServerPlugin to RbStorePdfContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.RbStorePdfContext;

public interface RbStorePdfPlugin
        extends VeloxServerPlugin<RbStorePdfContext> {}
