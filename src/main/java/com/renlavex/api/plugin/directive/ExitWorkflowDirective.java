package com.renlavex.api.plugin.directive;

import com.renlavex.api.plugin.PluginDirective;
import com.renlavex.api.workflow.ActiveWorkflow;

/**
 * Plugin directive to inform user to exit current workflow
 */
public class ExitWorkflowDirective implements PluginDirective<ActiveWorkflow> {

	/**
	 * Stored as given. Null is accepted and passed through unchanged.
	 */
	private ActiveWorkflow activeWorkflow;

	/**
	 * Constructs ExitWorkflowDirective
	 *
	 * @param activeWorkflow
	 */
	public ExitWorkflowDirective(ActiveWorkflow activeWorkflow) {
		this.activeWorkflow = activeWorkflow;
	}

	/**
	 * Returns {@link ActiveWorkflow}
	 *
	 * @return {@link ActiveWorkflow}
	 */
	public ActiveWorkflow getActiveWorkflow() {
		return activeWorkflow;
	}

	/**
	 * Same value as getActiveWorkflow(). Both read the one field, so they always agree.
	 */
	@Override
	public ActiveWorkflow getData() {
		return activeWorkflow;
	}
}
