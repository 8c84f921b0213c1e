/*
 * Bundles base record, client callback, single record, record list and experiment entry access
 * into the context type that custom plugin point plugins receive, on top of the server plugin
 * context.
 */
package com.renlavex.api.plugin.invocation.custom.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasExperimentEntry;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface CustomPluginPointContext
        extends HasBaseDataRecord, HasClientCallback, HasDataRecord, HasDataRecordList, HasExperimentEntry, VeloxServerPluginContext {
}
