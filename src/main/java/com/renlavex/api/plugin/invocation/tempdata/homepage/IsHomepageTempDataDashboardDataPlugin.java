package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;

import java.util.List;
import java.util.Map;

/**
 * Creates temporary dashboard data for homepage dashboard component.
 */
public interface IsHomepageTempDataDashboardDataPlugin extends IsHomepageTempDataDashboardDefinitionPlugin {

    /**
     * @param context provides access to other plugin API methods.
     * @return List of map of key objects, key is the datasource name, object is the set of data values.
     */
    List<Map<String, Object>> getTemporaryDashboardData(HomepageTempDataComponentContext context) throws Throwable;
}
