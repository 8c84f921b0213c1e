package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.TaskEntryContext;

/**
Generates the task entry
 */
public interface TaskEntryPlugin extends VeloxServerPlugin<TaskEntryContext> {
}
