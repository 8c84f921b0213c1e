package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataRecordList;

/**
 * The execution context for a `CustomDelete` plugin.
 */
public interface CustomDeletePluginContext extends HasClientCallback, HasDataRecord, HasDataRecordList, VeloxServerPluginContext {

}
