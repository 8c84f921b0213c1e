/*
 * Gives report toolbar plugins the custom report and the records and field maps shown in it, along
 * with the indexes of the field maps the user selected. A client callback and the base server
 * context are included as well.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasCustomReport;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasFieldMapList;
import com.renlavex.api.plugin.context.HasSelectedFieldMapIdxList;

public interface ReportToolbarContext
        extends HasClientCallback, HasCustomReport, HasDataRecordList, HasFieldMapList,
        HasSelectedFieldMapIdxList, VeloxServerPluginContext {}
