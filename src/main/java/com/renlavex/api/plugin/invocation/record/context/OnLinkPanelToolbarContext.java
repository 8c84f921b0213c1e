/*
 * Context for the link panel toolbar check; it has the same record and data type access as
 * LinkPanelToolbarContext but no client callback.
 */
package com.renlavex.api.plugin.invocation.record.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface OnLinkPanelToolbarContext extends HasBaseDataRecord, HasDataRecord, HasDataTypeName, VeloxServerPluginContext {
}
