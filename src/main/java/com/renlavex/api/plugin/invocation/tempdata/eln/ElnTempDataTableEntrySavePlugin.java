/*
 * Adds a table save step on top of the base temporary data entry plugin.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataTableEntrySaveContext;

public interface ElnTempDataTableEntrySavePlugin extends ElnTempDataEntryPlugin {

    /**
     * Saves table data from ctx and reports the outcome.
     */
    PluginResult saveTemporaryTableData(ElnTempDataTableEntrySaveContext ctx) throws Throwable;

}
