/*
 * Joins homepage layout access with the server plugin context and declares no methods of its own.
 */
package com.renlavex.api.plugin.invocation.tempdata.homepage.context;

import com.renlavex.api.plugin.context.HasHomepageLayout;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface HomepageTempDataComponentTableLayoutIdContext extends HasHomepageLayout, VeloxServerPluginContext {

}
