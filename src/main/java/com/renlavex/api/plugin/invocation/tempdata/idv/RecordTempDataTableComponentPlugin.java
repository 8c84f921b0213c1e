package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentTableLayoutIdContext;

import java.util.List;
import java.util.Map;

/**
 * Deprecated in favour of RecordTemporaryDataTableComponentPlugin, which returns
 * TemporaryTableData instead of raw row maps.
 */
@Deprecated
public interface RecordTempDataTableComponentPlugin extends RecordTempDataComponentPlugin {

  /**
   * Each map in the list is one table row, keyed by field name.
   */
  @Deprecated
  List<Map<String, Object>> getTemporaryTableData(final RecordTempDataComponentContext context) throws Throwable;

  /**
   * Returns the table layout id that is associated with the fields that are provided in the table data for the relevant
   * record.
   *
   * @param ctx Information about the current state of the IsRecord
   * @return The table layout id or null
   */
  default String getTableLayoutId(final RecordTempDataComponentTableLayoutIdContext ctx) {
    // Null means no table layout is associated with the table data.
    return null;
  }
}
