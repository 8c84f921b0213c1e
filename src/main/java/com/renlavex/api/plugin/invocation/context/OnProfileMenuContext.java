/*
 * Combines the user accessor with the base server plugin context for profile menu calls.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasUser;

public interface OnProfileMenuContext extends HasUser, VeloxServerPluginContext {}
