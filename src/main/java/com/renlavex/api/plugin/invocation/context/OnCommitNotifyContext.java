/*
 * Gives commit notification plugins the record list on top of the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasDataRecordList;

public interface OnCommitNotifyContext extends HasDataRecordList, VeloxServerPluginContext {}
