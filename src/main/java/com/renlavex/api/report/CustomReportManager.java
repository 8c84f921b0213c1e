package com.renlavex.api.report;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * A collection of methods for creating, editing, retrieving, running and deleting CustomReports.
 */
public interface CustomReportManager extends Remote {
  /**
   * Retrieves the CustomReports defined for the given DataType, logging the action as the given
   * user.
   */
  List<CustomReport> getCustomReportListByType(
      String dataTypeName, User user) throws ServerException, RemoteException;

  /**
   * Retrieves a list of existing SystemReports for the given DataType.
   *
   * @param user the user to log action as.
   * @param dataTypeName the name of the DataType for which to retrieve SystemReports.
   * @return a list of existing SystemReports.
   */
  List<CustomReport> getSystemReportListByType(
      String dataTypeName, User user) throws ServerException, RemoteException;

  /**
   * Retrieves the single SystemReport for the given DataType, as opposed to the list form above.
   */
  CustomReport getSystemReport(
      String dataTypeName, User user) throws ServerException, RemoteException;

  /**
   * Looks a report up by name; prefer the overload taking a report ID, since deprecated name
   * lookups remain only for older callers.
   */
  @Deprecated
  CustomReport getCustomReport(
      User user, String reportName) throws ServerException, RemoteException;

  /**
   * Retrieves a CustomReport by its numeric ID, the preferred way to identify a report.
   */
  CustomReport getCustomReport(
      long reportID, User user) throws ServerException, RemoteException;

  /**
   * Retrieves a list of CustomReports that are Filters for the given DataType.
   *
   * @param user the user to log action as.
   * @param dataTypeNames A collection of the names of the DataType for which to retrieve Report
   *        Filters.
   * @return a list of CustomReports that are Filters for the given DataType.
   */
  List<CustomReport> getReportFilterListByType(Collection<String> dataTypeNames, User user)
      throws ServerException, RemoteException;

  /**
   * Saves a given CustomReport.
   * 
   * @see #addAllDataFieldsWithExtensions(String, String, CustomReport, User)
   * @param user the user to log action as.
   * @param reportIn the CustomReport to save.
   */
  CustomReport saveCustomReport(User user, CustomReport reportIn) throws ServerException, RemoteException;

  /**
   * Deletes by report name; prefer the overload taking the report ID.
   */
  @Deprecated
  void deleteCustomReport(User user, String reportName)
      throws ServerException, RemoteException;

  /**
   * Deletes the CustomReport with the given ID, logging the action as the given user.
   */
  void deleteCustomReport(long customReportId, User user)
      throws ServerException, RemoteException;

  /**
   * SystemReports are deleted by name through this separate method rather than by ID.
   */
  void deleteSystemReport(String reportName, User user)
      throws ServerException, RemoteException;

  /**
   * Same operation as the overload below with the arguments reversed; kept deprecated for older
   * callers.
   */
  @Deprecated
  CustomReport runCustomReport(User user, CustomReport reportIn)
      throws ServerException, RemoteException;

  /**
   * Runs the given report and returns it with its results, rather than a plain list of
   * DataRecords.
   */
  CustomReport runCustomReport(CustomReport reportIn, User user)
      throws ServerException, RemoteException;

  /**
   * Retrieves the count for the given report.
   *
   * @param user the user to log action as.
   * @param reportIn the CustomReport for which to retrieve the count.
   * @return the count for the report.
   */
  @Deprecated
  Long getCustomReportCount(User user, CustomReport reportIn)
      throws ServerException, RemoteException;

  /**
   * Preferred form of the deprecated count method above, taking the report first and the user
   * last.
   */
  public Long getCustomReportCount(CustomReport reportIn, User user)
      throws ServerException, RemoteException;

  /**
   * Runs the given report and returns the matching DataRecords.
   *
   * @param user the user to log action as.
   * @param reportIn the CustomReport for which to retrieve report contents.
   * @return a List of DataRecords matching the report.
   */
  @Deprecated
  List<DataRecord> runReport(User user, CustomReport reportIn)
      throws ServerException, RemoteException;

  /**
   * This method is used to run a report for retrieving DataRecords.
   *
   * @param user the user to log action as.
   * @param reportIn the CustomReport for which to retrieve report contents.
   * @return a List of DataRecords matching the query contained in the report.
   */
  List<DataRecord> runCustomReportForRecords(
      CustomReport reportIn, User user) throws ServerException, RemoteException;

  /**
   * Runs a report in paged mode.
   *
   * @param reportIn the CustomReport for which to retrieve report contents
   * @param pageSize the number of DataRecords per page
   * @param user the user to log action as
   * @return a List of DataRecords returned from the report
   * @throws ServerException if there is an error running the report or retrieving data records
   * @throws RemoteException if there is an error provisioning remote methods
   */
  List<DataRecord> runPagedCustomReportForRecords(
      CustomReport reportIn, int pageSize, User user) throws ServerException, RemoteException;

  /**
   * Retrieves every report visible to the given user, regardless of DataType.
   */
  List<CustomReport> getReportList(User user)
      throws ServerException, RemoteException;

  /**
   * Returns only the names of temporary reports; use getTemporaryReportList for the full objects.
   */
  String[] getTemporaryReportNameList(User user) throws ServerException, RemoteException;

  /**
   * Returns only the names of SystemReports; use getSystemReportList for the full objects.
   */
  String[] getSystemReportNameList(User user) throws ServerException, RemoteException;

  /**
   * Retrieves the full SystemReport objects for all DataTypes.
   */
  List<CustomReport> getSystemReportList(User user)
      throws ServerException, RemoteException;

  /**
   * @deprecated Use one of {@link #getCustomReportListByType}, {@link #getSystemReportListByType},
   * or {@link #getTemporaryReportList} instead
   */
  @Deprecated
  String[] getReportNameList(User user)
      throws ServerException, RemoteException;

  /**
   * Checks by name only; deprecated along with the other name-based lookups.
   */
  @Deprecated
  boolean reportExists(User user, String reportName)
      throws ServerException, RemoteException;

  /**
   * Adds every field of the DataType to the report; this overload takes no user to log the action
   * as.
   */
  CustomReport addAllDataFields(String dataTypeName, CustomReport customReport)
      throws ServerException, RemoteException;

  /**
   * Also records the DataType display name on the added fields.
   */
  CustomReport addAllDataFields(String dataTypeName, String dataTypeDisplayName, CustomReport customReport,
      User user) throws ServerException, RemoteException;

  /**
   * Same as above without a display name; see addAllDataFieldsWithExtensions to include extension
   * fields.
   */
  CustomReport addAllDataFields(String dataTypeName, CustomReport customReport, User user)
      throws ServerException, RemoteException;

  /**
   * Retrieves all temporary reports for the given user.
   */
  List<CustomReport> getTemporaryReportList(User user) throws ServerException, RemoteException;

  /**
   * Narrows the temporary reports to the given DataType names, which are passed in a single
   * String.
   */
  List<CustomReport> getTemporaryReportList(String dataTypeNames,
      User user) throws ServerException, RemoteException;

  /**
   * Adds all fields of the DataType, including extension fields, to the report.
   * 
   * @param dataTypeName the name of the DataType to add all fields for
   * @param dataTypeDisplayName the display name of the DataType
   * @param customReport The CustomReport to modify
   * @param user the user to perform the given actions as
   * @return The updated {@code customReport}, after field additions.
   * @throws ServerException from underlying calls
   * @throws RemoteException from underlying calls
   */
  CustomReport addAllDataFieldsWithExtensions(String dataTypeName, String dataTypeDisplayName,
      CustomReport customReport, User user) throws ServerException, RemoteException;
  
  /**
   * @see #addAllDataFieldsWithExtensions(String, String, CustomReport, User)
   * @param dataTypeName not null
   * @param customReport not null
   * @param user the user
   * @return The modified CustomReport
   * @throws ServerException from underlying calls
   * @throws RemoteException from underlying calls
   */
  CustomReport addAllDataFieldsWithExtensions(String dataTypeName,
      CustomReport customReport, User user) throws ServerException, RemoteException;

  /**
   * Adds layout fields to a given CustomReport.
   * @param dataTypeDisplayName the display name of the DataType
   * @param layoutFieldsOnly Whether or not to only include fields present
   *        in the Layout.
   */
  CustomReport addLayoutFields(String dataTypeName, String dataTypeDisplayName,
      CustomReport customReport, boolean layoutFieldsOnly, User user)
          throws ServerException, RemoteException;

  /**
   * @see #addLayoutFields(String, String, CustomReport, boolean, User)
   */
  CustomReport addLayoutFields(String dataTypeName,
      CustomReport customReport, boolean layoutFieldsOnly, User user)
          throws ServerException, RemoteException;
  
  /**
   * Adds layout fields to a given report, optionally clearing existing ones.
   * @see #addLayoutFields(String, String, CustomReport, boolean, User)
   */
  CustomReport addLayoutFields(String dataTypeName, String dataTypeDisplayName,
      CustomReport customReport, boolean layoutFieldsOnly, boolean clearExisting, User user)
          throws ServerException, RemoteException;

  /**
   * Creates a runnable query-by-example report based on the report passed as <b>customReport</b>,
   * using the given <b>summary</b>.
   * @param customReport not null
   * @param summary the summary
   * @param user not null
   * @return the created report
   * @throws ServerException for underlying transmission issues
   * @throws RemoteException for underlying transmission issues 
   */
  public CustomReport createRunnableQueryByExampleReport(
      CustomReport customReport, String summary, 
      User user) throws ServerException, RemoteException;
}
