/*
 * Server plugin context joining the base data record, client callback, data record and data type
 * name accessors.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;

public interface FormToolbarContext
        extends HasBaseDataRecord, HasClientCallback, HasDataRecord, HasDataTypeName, VeloxServerPluginContext {

}
