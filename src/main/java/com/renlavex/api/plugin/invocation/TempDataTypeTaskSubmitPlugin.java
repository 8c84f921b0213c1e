/*
 * Binds VeloxServerPlugin to TempDataTypeTaskSubmitContext without declaring any members of its
 * own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.TempDataTypeTaskSubmitContext;

public interface TempDataTypeTaskSubmitPlugin extends VeloxServerPlugin<TempDataTypeTaskSubmitContext> {
}
