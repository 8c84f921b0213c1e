/*
 * Binds VeloxServerPlugin to OnCommitNotifyContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnCommitNotifyContext;

public interface OnCommitNotifyPlugin extends VeloxServerPlugin<OnCommitNotifyContext> {
}
