/*
 * Context for running a temporary data form toolbar plugin: base record, client callback, data
 * type name, the form's field map and the temporary data experiment entry, over the server plugin
 * context; the check context carries only a subset.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.context.HasFieldMap;
import com.renlavex.api.plugin.context.HasTempDataExperimentEntry;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface TempDataFormToolbarContext
        extends HasBaseDataRecord,
        HasClientCallback,
        HasDataTypeName,
        HasFieldMap,
        HasTempDataExperimentEntry,
        VeloxServerPluginContext {
}
