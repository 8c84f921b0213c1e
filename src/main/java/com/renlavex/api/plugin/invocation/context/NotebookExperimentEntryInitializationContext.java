/*
 * Server plugin context giving the client callback and the experiment entry.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasExperimentEntry;

public interface NotebookExperimentEntryInitializationContext extends HasClientCallback, HasExperimentEntry, VeloxServerPluginContext {

}
