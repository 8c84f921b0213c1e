/*
 * Context for saving a temp data table component: lists of field maps and changed field maps, a
 * client callback and the record component context.
 */
package com.renlavex.api.plugin.invocation.tempdata.idv.context;

import com.renlavex.api.plugin.context.HasChangedFieldMapList;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasFieldMapList;

public interface RecordTempDataTableComponentSaveContext
        extends HasChangedFieldMapList, HasClientCallback, HasFieldMapList, RecordTempDataComponentContext {

}
