/*
 * Gives task toolbar plugins the active task on top of the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActiveTask;

public interface OnTaskToolbarContext extends HasActiveTask, VeloxServerPluginContext {}
