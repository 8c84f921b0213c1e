/*
 * Binds VeloxServerPlugin to OnLockContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnLockContext;

public interface OnLockPlugin extends VeloxServerPlugin<OnLockContext> {
}
