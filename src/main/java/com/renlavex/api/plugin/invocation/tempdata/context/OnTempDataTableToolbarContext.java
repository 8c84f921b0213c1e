/*
 * Context for the temporary data table toolbar check; unlike the run context it carries no row
 * list, selected indices or client callback.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.context.HasTempDataExperimentEntry;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface OnTempDataTableToolbarContext
        extends HasBaseDataRecord, HasDataTypeName, HasTempDataExperimentEntry, VeloxServerPluginContext {
}
