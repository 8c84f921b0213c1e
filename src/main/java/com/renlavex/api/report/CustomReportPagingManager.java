/*
 * Extends the report manager contract with one more remote operation, which runs a report page by
 * page using page criteria and returns a typed page result.
 */
package com.renlavex.api.report;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.RemoteException;

/**
 * A collection of methods for creating, editing, retrieving, running and deleting CustomReports.
 */
public interface CustomReportPagingManager extends CustomReportManager {

  /**
   * Overloads the inherited pageSize variant; the criteria and the result share the
   * DataRecordPageId type parameter.
   */
  DataRecordPageResult<DataRecordPageId, DataRecord> runPagedCustomReportForRecords(
      CustomReport reportIn, DataRecordPageCriteria<DataRecordPageId> reportPageCriteria,
      User user) throws ServerException, RemoteException;

}
