/*
 * Temporary data entry plugin that supplies table rows and images, and optionally a table layout
 * id.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

import com.renlavex.api.plugin.invocation.tempdata.TemporaryTableData;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryContext;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryTableLayoutIdContext;

public interface ElnTempDataTableEntryPlugin extends ElnTempDataEntryPlugin {

    /**
     * Returns row field maps and record images for the entry in ctx.
     */
    TemporaryTableData getTemporaryTableData(ElnTempDataEntryContext ctx) throws Throwable;

    /**
     * Returns null unless overridden, so implementers need not supply a layout.
     */
    default String getTableLayoutId(ElnTempDataEntryTableLayoutIdContext ctx) {
        return null;
    }
}
