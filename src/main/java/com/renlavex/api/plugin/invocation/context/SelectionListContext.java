/*
 * Gives selection list plugins the field name, data type, a single record, the experiment entry
 * and a field map. The inherited record list is still present but marked deprecated here.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.plugin.context.HasDataFieldName;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.context.HasExperimentEntry;
import com.renlavex.api.plugin.context.HasFieldMap;

import java.util.List;

public interface SelectionListContext
        extends HasDataFieldName, HasDataRecord, HasDataRecordList, HasDataTypeName, HasExperimentEntry,
        HasFieldMap, VeloxServerPluginContext {

    @Deprecated
    @Override
    List<DataRecord> getDataRecordList();
}
