package com.renlavex.api.plugin.invocation.tempdata.idv.context;

import com.renlavex.api.plugin.context.HasClientCallback;

/**
 * Velox plugin context with data for configuring the temp data component in a type specific manner.
 * <br>
 * - Implemented according to Temp Data Component based Plugins specification.
 */
public interface ConfigureRecordTempDataComponentContext extends HasClientCallback, RecordTempDataComponentContext {

}
