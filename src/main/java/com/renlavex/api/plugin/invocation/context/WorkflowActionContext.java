/*
 * Gives workflow action plugins the active task and a client callback.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActiveTask;
import com.renlavex.api.plugin.context.HasClientCallback;

public interface WorkflowActionContext extends HasActiveTask, HasClientCallback, VeloxServerPluginContext {}
