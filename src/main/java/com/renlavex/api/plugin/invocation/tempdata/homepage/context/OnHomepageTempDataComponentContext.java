/*
 * Carries only the homepage layout and the server plugin context; unlike
 * HomepageTempDataComponentContext, it exposes no component.
 */
package com.renlavex.api.plugin.invocation.tempdata.homepage.context;

import com.renlavex.api.plugin.context.HasHomepageLayout;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface OnHomepageTempDataComponentContext extends HasHomepageLayout, VeloxServerPluginContext {

}
