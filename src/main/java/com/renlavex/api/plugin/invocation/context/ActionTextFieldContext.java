/*
 * Server plugin context with client callback, data field name, data record and field map, the same
 * parents as ActionDataFieldContext.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataFieldName;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasFieldMap;

public interface ActionTextFieldContext extends HasClientCallback, HasDataFieldName, HasDataRecord, HasFieldMap, VeloxServerPluginContext {

}
