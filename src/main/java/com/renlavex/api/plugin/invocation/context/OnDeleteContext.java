/*
 * Gives delete-time plugins the affected record list and a client callback, plus the base server
 * context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecordList;

public interface OnDeleteContext extends HasClientCallback, HasDataRecordList, VeloxServerPluginContext {}
