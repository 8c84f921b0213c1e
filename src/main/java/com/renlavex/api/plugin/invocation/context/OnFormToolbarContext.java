package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeName;

/**
 * 对于表单工具栏，<b>getDataRecord</b>包含当前记录，<b>getBaseDataRecord</b>包含第一个祖先记录
 */
public interface OnFormToolbarContext
        extends HasBaseDataRecord, HasDataRecord, HasDataTypeName, VeloxServerPluginContext {}
