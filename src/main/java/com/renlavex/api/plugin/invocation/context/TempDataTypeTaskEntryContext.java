/*
 * Gives temporary data type task entry plugins the active task and a client callback.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActiveTask;
import com.renlavex.api.plugin.context.HasClientCallback;

public interface TempDataTypeTaskEntryContext extends HasActiveTask, HasClientCallback, VeloxServerPluginContext {}
