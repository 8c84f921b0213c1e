/*
 * Server plugin context giving the client callback, experiment entry, entry position and notebook
 * experiment.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasExperimentEntry;
import com.renlavex.api.plugin.context.HasExperimentEntryPosition;
import com.renlavex.api.plugin.context.HasNotebookExperiment;

public interface NotebookExperimentGrabberContext extends HasClientCallback, HasExperimentEntry, HasExperimentEntryPosition, HasNotebookExperiment, VeloxServerPluginContext {

}
