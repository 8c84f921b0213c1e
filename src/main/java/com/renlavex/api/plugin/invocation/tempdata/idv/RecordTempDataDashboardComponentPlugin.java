/*
 * Combines the dashboard data plugin and record temporary data component plugin contracts without
 * adding any methods.
 */
package com.renlavex.api.plugin.invocation.tempdata.idv;

public interface RecordTempDataDashboardComponentPlugin
    extends IsRecordTempDataDashboardDataPlugin, RecordTempDataComponentPlugin {

}
