/*
 * Adds the active workflow to contexts that already expose a user.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.workflow.ActiveWorkflow;

public interface HasActiveWorkflow extends HasUser {

    ActiveWorkflow getActiveWorkflow();
}
