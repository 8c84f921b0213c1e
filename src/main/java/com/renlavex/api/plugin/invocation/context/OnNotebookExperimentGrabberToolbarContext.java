/*
 * Gives notebook experiment grabber toolbar plugins the notebook experiment and server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasNotebookExperiment;

public interface OnNotebookExperimentGrabberToolbarContext extends HasNotebookExperiment, VeloxServerPluginContext {}
