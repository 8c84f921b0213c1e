package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataTableComponentSaveContext;

/**
 * Saves changes to temporary table data for homepage component.
 */
public interface HomepageTempDataTableComponentSavePlugin extends HomepageTempDataComponentPlugin {

    /**
     * @param context provides access to other plugin API methods.
     */
    PluginResult saveTemporaryTableData(HomepageTempDataTableComponentSaveContext context) throws Throwable;
}
