package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;

import java.util.List;
import java.util.Map;

/**
 * Required plugin interface for the temporary dashboard component in an IsRecord.
 */
public interface IsRecordTempDataDashboardDataPlugin extends IsRecordTempDataDashboardDefinitionPlugin {

  /**
   * Return the temporary dashboard data that will be displayed for a given temporary dashboard component.
   *
   * @param context Information about the current state of the IsRecord
   * @return A List of dashboard data
   */
  public List<Map<String, Object>> getTemporaryDashboardData(final RecordTempDataComponentContext context)
      throws Throwable;
}
