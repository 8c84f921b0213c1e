/*
 * Gives workflow status change plugins the active workflow plus the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActiveWorkflow;

public interface WorkflowStatusChangeContext extends HasActiveWorkflow, VeloxServerPluginContext {}
