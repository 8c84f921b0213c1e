/*
 * Context for plugin calls on an experiment entry's temporary data, joining the entry and server
 * plugin context with the entry's temporary data component.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln.context;

import com.renlavex.api.datatype.datatypelayout.TemporaryDataComponent;
import com.renlavex.api.plugin.context.HasExperimentEntry;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface ElnTempDataEntryContext extends HasExperimentEntry, VeloxServerPluginContext {

    TemporaryDataComponent getRecordTemporaryDataComponent();
}
