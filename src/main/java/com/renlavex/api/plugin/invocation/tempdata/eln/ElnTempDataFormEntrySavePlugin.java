/*
 * Adds a save step to the form entry plugin, so implementers also provide the form data.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataFormEntrySaveContext;

public interface ElnTempDataFormEntrySavePlugin extends ElnTempDataFormEntryPlugin {
    /**
     * Saves edited form data from ctx and reports the outcome.
     */
    PluginResult saveTemporaryFormData(ElnTempDataFormEntrySaveContext ctx) throws Throwable;
}
