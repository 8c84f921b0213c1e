/*
 * Gives task toolbar plugins the active task, the record list and its data type name. It adds a
 * client callback on top of the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActiveTask;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasDataTypeName;

public interface TaskToolbarContext
        extends HasActiveTask, HasClientCallback, HasDataRecordList, HasDataTypeName, VeloxServerPluginContext {}
