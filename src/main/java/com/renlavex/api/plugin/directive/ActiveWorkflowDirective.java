package com.renlavex.api.plugin.directive;

import com.renlavex.api.plugin.PluginDirective;
import com.renlavex.api.workflow.ActiveWorkflow;

/**
 * Plugin directive for see {@link ActiveWorkflow}
 */
public final class ActiveWorkflowDirective implements PluginDirective<ActiveWorkflow> {

	/**
	 * Stored as given. Null is accepted and passed through unchanged.
	 */
	private ActiveWorkflow activeWorkflow;

	/**
	 * Constructs ActiveWorkflowDirective
	 *
	 * @param activeWorkflow
	 */
	public ActiveWorkflowDirective(ActiveWorkflow activeWorkflow) {
		this.activeWorkflow = activeWorkflow;
	}

	/**
	 * Returns {@link ActiveWorkflow}
	 *
	 * @return {@link ActiveWorkflow}
	 */
	public ActiveWorkflow getActiveWorkflow() {
		// Same value as getData(). Both read the one field, so they always agree.
		return activeWorkflow;
	}

	@Override
	public ActiveWorkflow getData() {
		return activeWorkflow;
	}
}
