/*
 * Server plugin bound to the workflow action context, adding no methods.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.WorkflowActionContext;

public interface WorkflowActionPlugin extends VeloxServerPlugin<WorkflowActionContext> {
}
