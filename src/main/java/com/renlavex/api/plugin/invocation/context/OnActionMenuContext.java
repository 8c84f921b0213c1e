/*
 * Combines the user accessor with the base server plugin context for action menu calls.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasUser;

public interface OnActionMenuContext extends HasUser, VeloxServerPluginContext {}
