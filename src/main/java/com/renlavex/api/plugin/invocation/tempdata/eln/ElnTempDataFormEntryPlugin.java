/*
 * Temporary data entry plugin that also supplies form values for an entry.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryContext;

import java.util.Map;

public interface ElnTempDataFormEntryPlugin extends ElnTempDataEntryPlugin {

    /**
     * Returns field values keyed by field name for the entry in ctx.
     */
    Map<String, Object> getTemporaryFormData(ElnTempDataEntryContext ctx) throws Throwable;

}
