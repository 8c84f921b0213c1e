/*
 * Plugin context that joins the homepage layout with the server plugin context and exposes the
 * homepage temporary data component through one getter.
 */
package com.renlavex.api.plugin.invocation.tempdata.homepage.context;

import com.renlavex.api.homepage.layout.HomepageTemporaryData;
import com.renlavex.api.plugin.context.HasHomepageLayout;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface HomepageTempDataComponentContext extends HasHomepageLayout, VeloxServerPluginContext {

  HomepageTemporaryData getHomepageTemporaryDataComponent();
}
