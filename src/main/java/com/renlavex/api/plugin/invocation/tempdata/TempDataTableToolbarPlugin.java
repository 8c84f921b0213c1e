/*
 * Defines a table toolbar plugin for temporary data: an abstract check over a narrow context, and
 * a run step over the full table context.
 */
package com.renlavex.api.plugin.invocation.tempdata;

import com.renlavex.api.plugin.invocation.ToolbarPlugin;
import com.renlavex.api.plugin.invocation.tempdata.context.OnTempDataTableToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataTableToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataTableToolbarPluginResult;

public interface TempDataTableToolbarPlugin extends ToolbarPlugin<TempDataTableToolbarContext> {
    /**
     * Abstract with no default, so every implementer must supply the check.
     */
    boolean onTempTableToolbar(OnTempDataTableToolbarContext ctx);

    /**
     * Narrows the return type to TempDataTableToolbarPluginResult so callers can read its refresh
     * flag.
     */
    @Override
    TempDataTableToolbarPluginResult runPlugin(TempDataTableToolbarContext ctx) throws Throwable;
}
