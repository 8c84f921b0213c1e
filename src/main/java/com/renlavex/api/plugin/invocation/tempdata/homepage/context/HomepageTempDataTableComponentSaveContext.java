/*
 * Table counterpart of the form save context: it carries lists of field maps and changed field
 * maps along with the component context and a client callback.
 */
package com.renlavex.api.plugin.invocation.tempdata.homepage.context;

import com.renlavex.api.plugin.context.HasChangedFieldMapList;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasFieldMapList;

public interface HomepageTempDataTableComponentSaveContext extends HasChangedFieldMapList, HasClientCallback,
    HasFieldMapList, HomepageTempDataComponentContext {

}
