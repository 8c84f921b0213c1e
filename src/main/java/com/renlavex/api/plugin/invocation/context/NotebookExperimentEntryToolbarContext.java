/*
 * Server plugin context for an experiment entry toolbar: the entry, its data records and field
 * maps, the selected field map indexes, the selected text and the client callback.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasExperimentEntry;
import com.renlavex.api.plugin.context.HasFieldMapList;
import com.renlavex.api.plugin.context.HasSelectedFieldMapIdxList;

public interface NotebookExperimentEntryToolbarContext extends HasClientCallback, HasDataRecordList, HasExperimentEntry, HasFieldMapList,
        HasSelectedFieldMapIdxList, HasTextSelectionDetails, VeloxServerPluginContext {

}
