/*
 * Adds no members and exposes only what the base server plugin context provides.
 */
package com.renlavex.api.plugin.invocation.context;

public interface OnQuickSearchContext extends VeloxServerPluginContext {}
