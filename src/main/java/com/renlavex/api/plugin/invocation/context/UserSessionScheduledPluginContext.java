package com.renlavex.api.plugin.invocation.context;

/**
 * Intended to provide access to user-like context in the server, but without knowing which user(s) may be involved (or
 * rather, so that no particular user need be involved). This is meant to access data types in a way controlled by the
 * server logic, not necessarily by a particular user.
 */
public interface UserSessionScheduledPluginContext extends VeloxServerPluginContext {}
