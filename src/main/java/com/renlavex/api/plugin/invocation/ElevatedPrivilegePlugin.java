/*
 * Binds VeloxServerPlugin to ElevatedPrivilegePluginContext without adding members.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.ElevatedPrivilegePluginContext;

public interface ElevatedPrivilegePlugin extends VeloxServerPlugin<ElevatedPrivilegePluginContext> {
}
