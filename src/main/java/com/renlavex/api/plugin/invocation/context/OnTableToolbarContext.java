package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasDataTypeName;

/**
 * 当表工具栏显示子表的子记录时，getBaseDataRecord包含第一个祖先记录；当没有祖先记录时，getBaseDataRecord返回null
 */
public interface OnTableToolbarContext
        extends HasBaseDataRecord, HasDataRecordList, HasDataTypeName, VeloxServerPluginContext {}
