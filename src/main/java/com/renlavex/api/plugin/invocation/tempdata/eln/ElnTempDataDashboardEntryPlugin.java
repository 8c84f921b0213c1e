/*
 * Joins the temporary data entry plugin with the dashboard data and definition contract.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

public interface ElnTempDataDashboardEntryPlugin extends ElnTempDataEntryPlugin, IsElnTempDataDashboardDataPlugin {

}
