/*
 * Email attachment that holds only a data type name and a record id, and fetches the record's
 * content and name from the data management server on request. Both getBytes and getAttachmentName
 * go through getDataRecord, so each call does a fresh lookup through the user's record manager.
 */
package com.renlavex.api.email;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.RemoteException;

public class DataRecordAttachment implements VeloxEmailAttachment {

    /**
     * Together with recordId, identifies the record; neither value is checked for null here.
     */
    private String dataTypeName;
    private Long recordId;

    /**
     * Package-private; code outside the package goes through the
     * VeloxEmailAttachment.createAttachment factories.
     */
    DataRecordAttachment(String dataTypeName, Long recordId) {
        this.dataTypeName = dataTypeName;
        this.recordId = recordId;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public Long getRecordId() {
        return recordId;
    }

    @Override
    public byte[] getBytes(DataMgmtServer dataMgmtServer, User user) throws RemoteException, IoError, NotFound, ServerException {
        DataRecord dataRecord = getDataRecord(dataMgmtServer, user);
        // When the lookup returns null, null bytes are returned instead of an exception.
        if (dataRecord == null) {
            return null;
        }
        return dataRecord.getAttachmentData(user);
    }

    @Override
    public String getAttachmentName(DataMgmtServer dataMgmtServer, User user) throws RemoteException, IoError, NotFound, ServerException {
        DataRecord dataRecord = getDataRecord(dataMgmtServer, user);
        // Same null rule as getBytes: a missing record gives a null name.
        if (dataRecord == null) {
            return null;
        }
        return dataRecord.getName(user);
    }

    /**
     * Resolves the record on every call, using recordId and dataTypeName as stored.
     */
    public DataRecord getDataRecord(DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound, IoError {
        DataRecordManager dataRecordManager = dataMgmtServer.getDataRecordManager(user);
        return dataRecordManager.querySystemForRecord(recordId, dataTypeName, user);
    }
}
