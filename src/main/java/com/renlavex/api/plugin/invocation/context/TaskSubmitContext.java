/*
 * Gives task submit plugins the active task and a client callback.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActiveTask;
import com.renlavex.api.plugin.context.HasClientCallback;

public interface TaskSubmitContext extends HasActiveTask, HasClientCallback, VeloxServerPluginContext {}
