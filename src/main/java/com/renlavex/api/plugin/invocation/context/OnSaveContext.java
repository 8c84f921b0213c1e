/*
 * Gives save-time plugins the saved record list and a client callback, plus the base server
 * context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecordList;

public interface OnSaveContext extends HasClientCallback, HasDataRecordList, VeloxServerPluginContext {}
