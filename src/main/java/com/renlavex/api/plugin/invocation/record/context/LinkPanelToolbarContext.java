/*
 * Context for link panel toolbar runs, giving access to the base record, the current record, its
 * data type name and a client callback.
 */
package com.renlavex.api.plugin.invocation.record.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface LinkPanelToolbarContext
        extends HasBaseDataRecord, HasClientCallback, HasDataRecord, HasDataTypeName, VeloxServerPluginContext {
}
