/*
 * Binds VeloxServerPlugin to TempDataTypeTaskEntryContext without declaring any members.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.TempDataTypeTaskEntryContext;

public interface TempDataTypeTaskEntryPlugin extends VeloxServerPlugin<TempDataTypeTaskEntryContext> {
}
