package com.renlavex.api.plugin.invocation.tempdata.eln.context;

import com.renlavex.api.plugin.context.HasChangedFieldMap;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasFieldMap;

/**
 * The context provided to plugins when a eln entry form is saved
 */
public interface ElnTempDataFormEntrySaveContext extends HasChangedFieldMap, HasClientCallback, HasFieldMap,
        ElnTempDataEntryContext {
}
