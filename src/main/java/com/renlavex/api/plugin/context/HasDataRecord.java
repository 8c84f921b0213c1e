/*
 * Adds one data record to contexts that already carry a data type name.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;

public interface HasDataRecord extends HasDataTypeName {

    DataRecord getDataRecord();

}
