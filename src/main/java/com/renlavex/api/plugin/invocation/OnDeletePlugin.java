/*
 * Binds VeloxServerPlugin to OnDeleteContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnDeleteContext;

public interface OnDeletePlugin extends VeloxServerPlugin<OnDeleteContext> {
}
