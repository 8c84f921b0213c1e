/*
 * Context for the temporary data form toolbar check: base record, data type name and temporary
 * data experiment entry, with no field map or client callback.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.context.HasTempDataExperimentEntry;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface OnTempDataFormToolbarContext
        extends HasBaseDataRecord, HasDataTypeName, HasTempDataExperimentEntry, VeloxServerPluginContext {
}
