/*
 * Context for running a temporary data table toolbar plugin: base record, client callback, data
 * type name, the table's field map list, indices of selected rows and the temporary data
 * experiment entry, over the server plugin context.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.context.HasFieldMapList;
import com.renlavex.api.plugin.context.HasSelectedFieldMapIdxList;
import com.renlavex.api.plugin.context.HasTempDataExperimentEntry;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface TempDataTableToolbarContext
        extends HasBaseDataRecord,
        HasClientCallback,
        HasDataTypeName,
        HasFieldMapList,
        HasSelectedFieldMapIdxList,
        HasTempDataExperimentEntry,
        VeloxServerPluginContext {
}
