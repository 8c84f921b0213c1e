package com.renlavex.api.plugin.invocation.tempdata.idv.context;

import com.renlavex.api.datatype.datatypelayout.TemporaryDataComponent;
import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasDataTypeLayout;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

/**
 * Base Velox plugin context for custom implementations for temp data component of detail view.
 * <br>
 * - Implemented  according to Temp Data Component based Plugins specification.
 */
public interface RecordTempDataComponentContext extends HasBaseDataRecord, HasDataTypeLayout, VeloxServerPluginContext {

    /**
     * Gets {@link TemporaryDataComponent}.
     */
    TemporaryDataComponent getRecordTemporaryDataComponent();

}
