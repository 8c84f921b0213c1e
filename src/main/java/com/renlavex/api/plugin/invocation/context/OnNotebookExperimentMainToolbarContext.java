/*
 * Gives notebook experiment main toolbar plugins the experiment and server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasNotebookExperiment;

public interface OnNotebookExperimentMainToolbarContext extends HasNotebookExperiment, VeloxServerPluginContext {}
