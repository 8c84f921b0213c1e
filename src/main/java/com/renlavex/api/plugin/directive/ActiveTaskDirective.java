package com.renlavex.api.plugin.directive;

import com.renlavex.api.plugin.PluginDirective;
import com.renlavex.api.workflow.ActiveTask;

/**
 * Plugin directive for see {@link ActiveTask}
 */
public class ActiveTaskDirective implements PluginDirective<ActiveTask> {

	/**
	 * Stored as given. Null is not rejected, so both getters may return null.
	 */
	private ActiveTask activeTask;

	/**
	 * Constructs ActiveTaskDirective
	 *
	 * @param activeTask
	 */
	public ActiveTaskDirective(ActiveTask activeTask) {
		this.activeTask = activeTask;
	}

	/**
	 * Returns {@link ActiveTask}
	 *
	 * @return {@link ActiveTask}
	 */
	public ActiveTask getActiveTask() {
		// Delegates to getData(), so an override of getData() also changes what this returns.
		return this.getData();
	}

	@Override
	public ActiveTask getData() {
		return activeTask;
	}
}
