/*
 * Same parents as the main toolbar context, so getHierarchyViewComponent returns the layout
 * component when it is a HierarchyViewComponent, otherwise null.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;

public interface HierarchyNodeToolbarContext 

        extends HasBaseDataRecord, HasClientCallback, HasDataRecord, HasDataTypeName, HasHierarchyViewComponent, VeloxServerPluginContext {

}
