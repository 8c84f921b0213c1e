/*
 * Gives scheduled plugins the user accessor on top of the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasUser;

public interface ScheduledPluginContext extends HasUser, VeloxServerPluginContext {}
