package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.ScheduledEventPluginContext;

/**
Will be run when an event is detected during the filescanner scan
 */
public interface ScheduledEventPlugin extends VeloxServerPlugin<ScheduledEventPluginContext> {

}
