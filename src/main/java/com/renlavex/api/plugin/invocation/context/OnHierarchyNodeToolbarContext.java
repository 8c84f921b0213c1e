/*
 * Gives hierarchy node toolbar plugins one data record and the hierarchy view component.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasDataRecord;

public interface OnHierarchyNodeToolbarContext
        extends HasDataRecord, HasHierarchyViewComponent, VeloxServerPluginContext {}
