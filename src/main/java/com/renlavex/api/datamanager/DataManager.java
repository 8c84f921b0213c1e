package com.renlavex.api.datamanager;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * RMI interface for methods relating to data records and their import from and export to various formats including
 * CSV, Excel and XML.
 *
 */
public interface DataManager extends Remote {

  //region Attachments

  /**
   * Uploads the file <code>fileName</code> to target <code>dataRecord</code>.
   *
   * @param user the user associated with this operation
   * @param dataRecord attachment recipient data record
   * @param data the file represented as byte array
   * @param fileName file name
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @see #extractAttachment
   */
  @Deprecated
  void uploadAttachment(User user, DataRecord dataRecord, byte[] data, String fileName,
                        ClientCallbackRMI callback) throws ServerException, RemoteException;

  /**
   * Get an attachment associated with the record.
   *
   * @param user the user associated with this operation
   * @param dataRecord the data record with the attachment
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @see #uploadAttachment
   */
  @Deprecated
  byte[] extractAttachment(User user, DataRecord dataRecord,
                           ClientCallbackRMI callback) throws ServerException, RemoteException;
  //endregion

  //region Samples

  /**
   * Get the sample manager.
   *
   * @see SampleManager
   */
  SampleManager getSampleManager() throws RemoteException;

  //endregion

  //region Import/export

  FileImportConfiguration createFileImportConfiguration(String name, String description,
                                                        String dataTypeName, User user)
      throws ServerException, RemoteException;

  /**
   * Takes an existing configuration and returns a new one; whether the id or column mappings carry
   * over is decided on the server.
   */
  FileImportConfiguration copyFileImportConfiguration(FileImportConfiguration origConfiguration, User user)
      throws ServerException, RemoteException;

  /**
   * Stores a configuration that already exists, for instance one from
   * createFileImportConfiguration or from a lookup.
   */
  void storeFileImportConfiguration(FileImportConfiguration config, User user)
      throws ServerException, RemoteException;

  void deleteFileImportConfiguration(FileImportConfiguration config, User user)
      throws ServerException, RemoteException;

  /**
   * Returns the configurations for one data type, as visible to the given user.
   */
  List<FileImportConfiguration> getFileImportConfigurationList(String dataTypeName, User user)
      throws ServerException, RemoteException;

  /**
   * The id is the same value that getFileImportConfigurationId() returns.
   */
  FileImportConfiguration getFileImportConfiguration(long fileImportMappingId, User user)
      throws ServerException, RemoteException;

  /**
   * Imports data from a delimited text file into the LIMS.
   * @param user the user associated with this operation
   * @param parentDataRecord the parent data record for the operation
   * @param dataTypeName the data type name of the imported records
   * @param filename the name of the file being imported
   * @param contents the contents of the file
   * @param delimiter the delimiter of the file (tab character, for example)
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @return the list of imported records
   * @throws ServerException
   * @throws RemoteException
   */
  List<DataRecord> importFromCsv(User user, DataRecord parentDataRecord, String dataTypeName,
                                 String filename, String contents, String delimiter, ClientCallbackRMI callback) throws ServerException,
      RemoteException;

  /**
   * Imports data from a file into the LIMS.
   * @param user the user associated with this operation
   * @param contents the binary contents of the file
   * @param filename the name of the file being imported
   * @param importCriteria the field import criteria
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @return the list of imported records
   * @throws ServerException
   * @throws RemoteException
   */
  List<DataRecord> importFromCsv(User user, byte[] contents, String filename, CsvImportCriteria importCriteria,
                                 ClientCallbackRMI callback) throws ServerException, RemoteException;

  /**
   * Imports data from an Excel file into the LIMS.
   *
   * @param user the user associated with this operation
   * @param parentDataRecord the parent data record for the operation
   * @param dataTypeName the data type name of the imported records
   * @param fileName the name of the file being imported
   * @param contents the byte array to be imported
   * @param sheetName the name of the worksheet to import
   * @param delimiter the delimiter
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @return the list of imported records
   * @throws ServerException
   * @throws RemoteException
   */
  List<DataRecord> importFromExcel(User user, DataRecord parentDataRecord, String dataTypeName, String fileName,
                                   byte[] contents, String sheetName, String delimiter, ClientCallbackRMI callback)
      throws ServerException, RemoteException;

  /**
   * Exports the specified data records to XML.
   *
   * @param user the user associated with this operation
   * @param dataTypeName the data type name of the passed in records
   * @param dataRecords the list of data records being exported
   * @param includeAttachments true if the attachments should be included, false otherwise
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @return the exported XML records
   * @throws ServerException
   * @throws RemoteException
   */
  byte[] exportToXml(User user, String dataTypeName, DataRecord[] dataRecords, boolean includeAttachments,
                     ClientCallbackRMI callback) throws ServerException, RemoteException;

    /**
     * Exports the specified data records to XML, specifying which fields are to be included.
     *
     * @param user the user associated with this operation
     * @param dataTypeName the data type name of the passed in records
     * @param dataRecords the list of data records being exported
     * @param fields the fields to be exported.
     * @param callback the {@link ClientCallbackRMI} offering callback communications with client
     * @return the exported XML records
     * @throws ServerException
     * @throws RemoteException
     */
    byte[] exportToXml(User user, String dataTypeName, DataRecord[] dataRecords, Collection<String> fields,
            ClientCallbackRMI callback) throws ServerException, RemoteException;


  /**
   * Imports data encoded in an XML file into the LIMS.
   * @param user the user associated with this operation
   * @param parentDataRecord the parent data record for the operation
   * @param contents the XML file contents to be imported
   * @param filename the name of the file being imported
   * @param skipCustomInsertionCheck true to skip the custom insertion check
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @throws ServerException
   * @throws RemoteException
   */
  void importFromXml(User user, DataRecord parentDataRecord, byte[] contents, String filename,
                     boolean skipCustomInsertionCheck, ClientCallbackRMI callback) throws ServerException, RemoteException;

  /**
   * Imports data from a delimited text file into the LIMS.
   * @param user the user associated with this operation
   * @param parentDataRecord the parent data record for the operation
   * @param dataTypeName the data type name of the imported records
   * @param fileName the name of the file being imported
   * @param fileContents the contents of the file
   * @param headerList the list of headers representing the columns
   * @param findExistingRecords true if existing records should be looked up during the import
   * @param delimiter the delimiter of the file (tab character, for example)
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @return the list of imported records
   * @throws ServerException
   * @throws RemoteException
   */
  List<DataRecord> importFromCsv(User user, DataRecord parentDataRecord, String dataTypeName, String fileName,
                                 String fileContents, List<String> headerList, boolean findExistingRecords, String delimiter,
                                 ClientCallbackRMI callback) throws ServerException, RemoteException;

  /**
   * Imports data from an Excel file into the LIMS.
   *
   * @param user the user associated with this operation
   * @param parentDataRecord the parent data record for the operation
   * @param dataTypeName the data type name of the imported records
   * @param fileName the name of the file being imported
   * @param contents the contents of the file
   * @param worksheetName the name of the worksheet to import
   * @param headerList the list of headers representing the columns
   * @param findExistingRecords true if existing records should be looked up during the import
   * @param delimiter the delimiter
   * @param callback the {@link ClientCallbackRMI} offering callback communications with client
   * @return the list of imported records
   * @throws ServerException
   * @throws RemoteException
   */
  List<DataRecord> importFromExcel(User user, DataRecord parentDataRecord, String dataTypeName, String fileName,
                                   byte[] contents, String worksheetName, List<String> headerList,
                                   boolean findExistingRecords, String delimiter, ClientCallbackRMI callback)
      throws ServerException, RemoteException;

  //endregion

  //region Get info

  /**
   * Get the number of bytes used for attachment storage.
   *
   * @param user the user associated with this operation
   * @return a <em>long</em> containing the file storage size
   * @throws ServerException
   * @throws RemoteException
   */
  long getAttachmentStorageUsed(User user) throws ServerException, RemoteException;
  //endregion

  /**
   * Evaluates a formula against each of the given value maps.
   *
   * @param formula the formula to be evaluated, using the DataField names which are found in the values maps
   * @param valueMaps the list of value maps, each mapping DataField names to values
   * @param user the user associated with this operation
   * @return the list of FormulaResults, one per entry in {@code valueMaps}
   * @throws ServerException
   * @throws RemoteException
   */
  List<FormulaResult> evaluateFormulaForMaps(String formula, List<Map<String,Object>> valueMaps, final User user)
      throws ServerException, RemoteException;
}
