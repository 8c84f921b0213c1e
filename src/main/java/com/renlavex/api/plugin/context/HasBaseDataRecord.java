/*
 * Exposes a base data record alongside the user inherited from HasUser.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;

public interface HasBaseDataRecord extends HasUser {

    DataRecord getBaseDataRecord();
}
