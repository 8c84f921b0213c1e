package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;

/**
 * Creates temporary dashboard definition for homepage dashboard component.
 */
public interface IsHomepageTempDataDashboardDefinitionPlugin extends VeloxServerPluginBase {

    /**
     * @param context provides access to other plugin API methods.
     * @return Dashboard definition that contains definitions for all charts in the dashboard.
     */
    DashboardDefinition getTemporaryDashboardDefinition(HomepageTempDataComponentContext context) throws Throwable;
}
