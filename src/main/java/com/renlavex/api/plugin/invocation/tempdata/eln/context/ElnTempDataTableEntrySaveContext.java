/*
 * Joins field-map lists, changed field-map lists and a client callback with the entry temporary
 * data context, declaring nothing itself.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln.context;

import com.renlavex.api.plugin.context.HasChangedFieldMapList;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasFieldMapList;

public interface ElnTempDataTableEntrySaveContext extends HasChangedFieldMapList, HasClientCallback,
        HasFieldMapList, ElnTempDataEntryContext {
}
