/*
 * Server plugin context giving the client callback, the Enb field set and the experiment entry.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasEnbFieldSet;
import com.renlavex.api.plugin.context.HasExperimentEntry;

public interface NotebookFieldSetContext extends HasClientCallback, HasEnbFieldSet, HasExperimentEntry, VeloxServerPluginContext {

}
