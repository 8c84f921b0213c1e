package com.renlavex.api.plugin.invocation.tempdata.homepage;

/**
 * Creates temporary dashboard for homepage temporary data component.
 */
public interface HomepageTempDataDashboardComponentPlugin extends HomepageTempDataComponentPlugin,
        IsHomepageTempDataDashboardDataPlugin, IsHomepageTempDataDashboardDefinitionPlugin {
}
