/*
 * Gives process view details plugins one data record, the data type layout component and a client
 * callback.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeLayoutComponent;

public interface VeloxProcessViewDetailsContext
        extends HasClientCallback, HasDataRecord, HasDataTypeLayoutComponent, VeloxServerPluginContext {}
