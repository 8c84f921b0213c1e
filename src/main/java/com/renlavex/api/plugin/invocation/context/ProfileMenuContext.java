/*
 * Gives profile menu plugins a client callback on top of the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;

public interface ProfileMenuContext extends HasClientCallback, VeloxServerPluginContext {}
