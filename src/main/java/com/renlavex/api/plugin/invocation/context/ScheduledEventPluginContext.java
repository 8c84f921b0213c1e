/*
 * Gives scheduled event plugins the user accessor on top of the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasUser;

public interface ScheduledEventPluginContext extends HasUser, VeloxServerPluginContext {}
