package com.renlavex.api.plugin.invocation.tempdata.idv;

import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.invocation.GrabberPlugin;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.OnRecordTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;

/**
 * Required plugin interface for all temporary data components contained in an IsRecord.
 */
public interface RecordTempDataComponentPlugin extends GrabberPlugin, VeloxServerPluginBase {

  /**
   * Return the temporary data type whose data this plugin is providing.
   *
   * @param context Information about the current state of the IsRecord
   * @return The temporary data type whose data this plugin is providing
   */
  public TemporaryDataType getTemporaryDataType(final RecordTempDataComponentContext context) throws Throwable;

  /**
   * This method is invoked when a grabber button is clicked for a temporary data component.
   *
   * @param context Information about the current state of the IsRecord
   * @return true if the action should be repeated, false to stop it from repeating
   */
  public boolean onRecordComponentGrabber(final OnRecordTempDataComponentContext context) throws Throwable;
}
