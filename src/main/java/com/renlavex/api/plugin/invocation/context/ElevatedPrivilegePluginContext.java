package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasDataRecordList;

/**
 * The execution context of an {@link com.renlavex.api.plugin.invocation.ElevatedPrivilegePlugin}.
 */
public interface ElevatedPrivilegePluginContext extends HasDataRecordList, VeloxServerPluginContext {

}
