/*
 * Save context for a homepage temporary form: the component context plus a field map, a changed
 * field map and a client callback.
 */
package com.renlavex.api.plugin.invocation.tempdata.homepage.context;

import com.renlavex.api.plugin.context.HasChangedFieldMap;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasFieldMap;

public interface HomepageTempDataFormComponentSaveContext extends HasChangedFieldMap, HasClientCallback,
    HasFieldMap, HomepageTempDataComponentContext {

}
