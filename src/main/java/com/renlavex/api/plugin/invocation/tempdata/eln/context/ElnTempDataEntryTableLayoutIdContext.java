/*
 * Combines experiment-entry access with the server plugin context and declares no members of its
 * own.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln.context;

import com.renlavex.api.plugin.context.HasExperimentEntry;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface ElnTempDataEntryTableLayoutIdContext extends HasExperimentEntry, VeloxServerPluginContext {
}
