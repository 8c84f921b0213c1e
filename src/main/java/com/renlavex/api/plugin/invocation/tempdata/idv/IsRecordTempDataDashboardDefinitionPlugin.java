package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;

/**
 * Required plugin interface for the temporary dashboard component in an IsRecord.
 */
public interface IsRecordTempDataDashboardDefinitionPlugin extends VeloxServerPluginBase {

  /**
   * Return the temporary dashboard definition that will be displayed for a given temporary dashboard component.
   * 
   * Do not add data here. Instead add it to {@link IsRecordTempDataDashboardDataPlugin}
   *
   * @param context Information about the current state of the IsRecord
   * @return A DashboardDefinition
   */
  public DashboardDefinition getTemporaryDashboardDefinition(final RecordTempDataComponentContext context)
      throws Throwable;
}
