/*
 * Binds VeloxServerPlugin to OnLoginContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnLoginContext;

public interface OnLoginPlugin extends VeloxServerPlugin<OnLoginContext> {
}
