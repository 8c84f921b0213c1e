/*
 * Adds the active task to contexts that already carry an active workflow.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.workflow.ActiveTask;

public interface HasActiveTask extends HasActiveWorkflow {

    ActiveTask getActiveTask();
}
