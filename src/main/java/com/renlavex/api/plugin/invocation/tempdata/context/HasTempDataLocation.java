/*
 * Supplies where temporary data is shown, as a TempDataLocation value.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

public interface HasTempDataLocation {
    TempDataLocation getTempDataLocation();
}
