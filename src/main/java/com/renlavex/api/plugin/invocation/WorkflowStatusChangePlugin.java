/*
 * Server plugin bound to the workflow status change context, adding no methods.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.WorkflowStatusChangeContext;

public interface WorkflowStatusChangePlugin extends VeloxServerPlugin<WorkflowStatusChangeContext> {
}
