/*
 * Defines a form toolbar plugin for temporary data: an abstract check over a context without
 * client callback, and a run step over the full form context.
 */
package com.renlavex.api.plugin.invocation.tempdata;

import com.renlavex.api.plugin.invocation.ToolbarPlugin;
import com.renlavex.api.plugin.invocation.tempdata.context.OnTempDataFormToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataFormToolbarContext;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataFormToolbarPluginResult;

public interface TempDataFormToolbarPlugin extends ToolbarPlugin<TempDataFormToolbarContext> {
    /**
     * Abstract with no default, so every implementer must supply the check.
     */
    boolean onTempFormToolbar(OnTempDataFormToolbarContext ctx);

    /**
     * Narrows the return type so callers read the refresh flag without a cast.
     */
    @Override
    TempDataFormToolbarPluginResult runPlugin(TempDataFormToolbarContext ctx) throws Throwable;
}
