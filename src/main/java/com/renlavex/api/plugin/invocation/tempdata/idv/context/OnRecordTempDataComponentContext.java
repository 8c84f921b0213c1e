package com.renlavex.api.plugin.invocation.tempdata.idv.context;

import com.renlavex.api.plugin.context.HasDataTypeLayout;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

/**
 * Velox plugin context for user actions
 */
public interface OnRecordTempDataComponentContext extends HasDataTypeLayout, VeloxServerPluginContext {

}
