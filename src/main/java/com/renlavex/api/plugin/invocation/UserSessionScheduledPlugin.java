package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.GetUserSessionScheduleDetailsContext;
import com.renlavex.api.plugin.invocation.context.UserSessionScheduledPluginContext;

/**
 * Plugin run repeatedly on the schedule it reports.
 */
public interface UserSessionScheduledPlugin extends VeloxServerPlugin<UserSessionScheduledPluginContext> {
    /**
     * Get the schedule details of the plugin.
     * 
     * By default returns schedule details with the default values.
     * 
     * @return The plugin's schedule details
     */
    default ScheduleDetails getScheduleDetails(GetUserSessionScheduleDetailsContext context) throws Throwable {
        // Builder defaults give initialDelay 0 and rate 30 seconds; a new object is returned each
        // call.
        return ScheduleDetails.builder().build();
    }
}
