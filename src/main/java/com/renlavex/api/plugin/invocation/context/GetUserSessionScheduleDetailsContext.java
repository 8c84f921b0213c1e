/*
 * Server plugin context that adds nothing beyond the common context.
 */
package com.renlavex.api.plugin.invocation.context;

public interface GetUserSessionScheduleDetailsContext extends VeloxServerPluginContext {
}
