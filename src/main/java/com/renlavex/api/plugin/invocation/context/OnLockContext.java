/*
 * Gives lock-time plugins the record list together with the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasDataRecordList;

public interface OnLockContext extends HasDataRecordList, VeloxServerPluginContext {}
