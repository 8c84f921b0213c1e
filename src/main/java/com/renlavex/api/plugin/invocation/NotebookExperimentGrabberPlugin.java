package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentGrabberContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentGrabberToolbarContext;

/**
 * Marker interface for Velox Grabber feature for {@link com.renlavex.api.datarecord.DataRecord}
 * Example use case: Bringing data from Laboratory Information Management System (LIMS)
 */
public interface NotebookExperimentGrabberPlugin
		extends GrabberPlugin, VeloxServerPlugin<NotebookExperimentGrabberContext> {
	
	/**
	 * Kept for older callers; delegates so both category getters always agree.
	 */
	@Deprecated
	default String getNotebookExperimentGrabberCategory() {
		return getGrabberCategory();
	}

	/**
	 * Default shows the grabber toolbar button in every context.
	 */
	default boolean onGrabberToolbar(OnNotebookExperimentGrabberToolbarContext ctx) throws Throwable {
		return true;
	}
}
