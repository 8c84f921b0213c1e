/*
 * Extends the dashboard definition contract with the data rows the dashboard displays.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryContext;

import java.util.List;
import java.util.Map;

public interface IsElnTempDataDashboardDataPlugin extends IsElnTempDataDashboardDefinitionPlugin {

    /**
     * Returns one field map per data row for the entry in ctx.
     */
    List<Map<String, Object>> getTemporaryDashboardData(ElnTempDataEntryContext ctx) throws Throwable;

}
