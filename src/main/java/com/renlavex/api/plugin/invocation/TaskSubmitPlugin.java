/*
 * Binds VeloxServerPlugin to TaskSubmitContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.TaskSubmitContext;

public interface TaskSubmitPlugin extends VeloxServerPlugin<TaskSubmitContext> {
}
