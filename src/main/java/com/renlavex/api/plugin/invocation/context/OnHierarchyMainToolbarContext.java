/*
 * Gives hierarchy main toolbar plugins one data record and the hierarchy view component.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasDataRecord;

public interface OnHierarchyMainToolbarContext
        extends HasDataRecord, HasHierarchyViewComponent, VeloxServerPluginContext {}
