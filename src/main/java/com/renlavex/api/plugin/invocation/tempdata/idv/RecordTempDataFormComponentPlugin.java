package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;

import java.util.Map;

/**
 * Plugin for a temporary form component in an IsRecord. It supplies a single field map of values
 * instead of rows.
 */
public interface RecordTempDataFormComponentPlugin extends RecordTempDataComponentPlugin {

  /**
   * Return the temporary form data that will be displayed for a given temporary form component.
   * 
   * @param context Information about the current state of the IsRecord
   * @return A fieldMap of the grabber values
   */
  public Map<String, Object> getTemporaryFormData(final RecordTempDataComponentContext context) throws Throwable;
}
