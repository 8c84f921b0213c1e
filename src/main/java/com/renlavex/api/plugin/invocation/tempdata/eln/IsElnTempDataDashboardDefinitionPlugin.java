/*
 * Server plugin that supplies the dashboard definition used to display temporary data for an ELN
 * entry.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryContext;

public interface IsElnTempDataDashboardDefinitionPlugin extends VeloxServerPluginBase {

    /**
     * Builds the dashboard definition for the entry in ctx.
     */
    DashboardDefinition getTemporaryDashboardDefinition(ElnTempDataEntryContext ctx) throws Throwable;

}
