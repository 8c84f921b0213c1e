package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.plugin.invocation.tempdata.TemporaryTableData;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentTableLayoutIdContext;

/**
 * Table component plugin that returns TemporaryTableData instead of a plain list of row maps.
 */
public interface RecordTemporaryDataTableComponentPlugin extends RecordTempDataComponentPlugin {

  /**
   * This has the same name and parameter type as the deprecated interface's method but a different
   * return type, so one class cannot implement both interfaces.
   */
  public TemporaryTableData getTemporaryTableData(final RecordTempDataComponentContext ctx) throws Throwable;

  /**
   * Returns the table layout id that is associated with the fields that are provided in the table data for the relevant
   * record.
   *
   * @param ctx Information about the current state of the IsRecord
   * @return The table layout id or null
   */
  public default String getTableLayoutId(final RecordTempDataComponentTableLayoutIdContext ctx) {
    // Null means no table layout is associated with the table data.
    return null;
  }
}
