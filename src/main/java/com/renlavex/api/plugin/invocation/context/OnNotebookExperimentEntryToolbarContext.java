/*
 * Gives notebook experiment entry toolbar plugins the experiment entry and its list of field set
 * info objects.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasEnbFieldSetInfoList;
import com.renlavex.api.plugin.context.HasExperimentEntry;

public interface OnNotebookExperimentEntryToolbarContext
        extends HasEnbFieldSetInfoList, HasExperimentEntry, VeloxServerPluginContext {}
