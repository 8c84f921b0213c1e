/*
 * Supplies a list of data records together with the inherited user.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;

import java.util.List;

public interface HasDataRecordList extends HasUser {

    List<DataRecord> getDataRecordList();

}
