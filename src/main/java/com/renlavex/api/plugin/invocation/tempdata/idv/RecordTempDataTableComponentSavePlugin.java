package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataTableComponentSaveContext;

/**
 * Unlike the form save plugin, this does not extend a table data plugin, so an implementation must
 * add a table plugin itself to supply the data.
 */
public interface RecordTempDataTableComponentSavePlugin extends RecordTempDataComponentPlugin {

  /**
   * Saves the temporary table data of the table component contained in an IsRecord.
   *
   * @param context Information about the current state of the IsRecord and the data that is to be saved
   * @return The result of the save operation
   */
  public PluginResult saveTemporaryTableData(final RecordTempDataTableComponentSaveContext context) throws Throwable;
}
