/*
 * Binds VeloxServerPlugin to OnSaveContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnSaveContext;

public interface OnSavePlugin extends VeloxServerPlugin<OnSaveContext> {
}
