package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataFormComponentSaveContext;

/**
 * Extends the form plugin so that a form that can be saved can also always load its data.
 */
public interface RecordTempDataFormComponentSavePlugin extends RecordTempDataFormComponentPlugin {

  /**
   * Saves the temporary form data of the form component contained in an IsRecord.
   *
   * @param context Information about the current state of the IsRecord and the data that is to be saved
   * @return The result of the save operation
   */
  public PluginResult saveTemporaryFormData(final RecordTempDataFormComponentSaveContext context) throws Throwable;
}
