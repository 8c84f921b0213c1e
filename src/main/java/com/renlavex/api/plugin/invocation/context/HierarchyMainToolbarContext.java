package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;

/**
 * The execution context of a {@code MainToolbarPlugin}.
 */
public interface HierarchyMainToolbarContext 
        extends HasBaseDataRecord, HasClientCallback, HasDataRecord, HasDataTypeName, HasHierarchyViewComponent, VeloxServerPluginContext {

}
