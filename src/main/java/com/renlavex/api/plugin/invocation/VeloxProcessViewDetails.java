/*
 * Server plugin for process view details whose runPlugin override narrows the return type to
 * ProcessViewPluginResult, so callers need no cast.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.ProcessViewPluginResult;
import com.renlavex.api.plugin.invocation.context.VeloxProcessViewDetailsContext;

public interface VeloxProcessViewDetails extends VeloxServerPlugin<VeloxProcessViewDetailsContext> {

    @Override
    public ProcessViewPluginResult runPlugin(VeloxProcessViewDetailsContext context) throws Throwable;
}
