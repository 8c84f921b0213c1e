/*
 * Gives table toolbar plugins the displayed record list and its data type name. It also supplies
 * the base record and a client callback on top of the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasDataTypeName;

public interface TableToolbarContext
        extends HasBaseDataRecord, HasClientCallback, HasDataRecordList, HasDataTypeName, VeloxServerPluginContext {}
