/*
 * Context for saving a temp data form component: single field maps and a client callback, on top
 * of the record component context.
 */
package com.renlavex.api.plugin.invocation.tempdata.idv.context;

import com.renlavex.api.plugin.context.HasChangedFieldMap;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasFieldMap;

public interface RecordTempDataFormComponentSaveContext
        extends HasChangedFieldMap, HasClientCallback, HasFieldMap, RecordTempDataComponentContext {

}
