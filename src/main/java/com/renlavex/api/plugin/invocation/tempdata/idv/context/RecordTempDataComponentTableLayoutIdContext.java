package com.renlavex.api.plugin.invocation.tempdata.idv.context;

import com.renlavex.api.plugin.context.HasDataTypeLayout;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

/**
 * Velox plugin context for configuring {@link com.renlavex.api.datatype.tabledefinition.TableLayoutDefinition} used for temp data component of detail view.
 * <br>
 * - Implemented  according to Temp Data Component based Plugins specification.
 */
public interface RecordTempDataComponentTableLayoutIdContext extends HasDataTypeLayout, VeloxServerPluginContext {

}
