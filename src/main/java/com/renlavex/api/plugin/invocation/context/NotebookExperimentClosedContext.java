/*
 * Server plugin context giving the client callback and the notebook experiment.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasNotebookExperiment;

public interface NotebookExperimentClosedContext extends HasClientCallback, HasNotebookExperiment, VeloxServerPluginContext {
    
}
