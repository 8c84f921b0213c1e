/*
 * Common contract for email attachments, whose bytes and name are resolved with a data management
 * server and a user, plus static factories. Raw byte input becomes a RawBytesAttachment. A
 * DataRecord, or a type name with record ids, becomes a DataRecordAttachment that stores only the
 * type name and id, so the content is read later when the attachment is resolved.
 */
package com.renlavex.api.email;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public interface VeloxEmailAttachment extends Serializable {

    byte[] getBytes(DataMgmtServer dataMgmtServer, User user) throws RemoteException, IoError, NotFound, ServerException;

    String getAttachmentName(DataMgmtServer dataMgmtServer, User user) throws RemoteException, IoError, NotFound, ServerException;

    static VeloxEmailAttachment createAttachment(String attachmentName, byte[] bytes) {
        return new RawBytesAttachment(attachmentName, bytes);
    }

    /**
     * Reads the type name and id from the record right away; the record object itself is not kept.
     */
    static VeloxEmailAttachment createAttachment(DataRecord attachmentRecord) {
        return new DataRecordAttachment(attachmentRecord.getDataTypeName(), attachmentRecord.getRecordId());
    }

    static VeloxEmailAttachment createAttachment(String dataTypeName, Long recordId) {
        return new DataRecordAttachment(dataTypeName, recordId);
    }

    /**
     * Returns a new list with one attachment per input record, in input order. An empty input
     * gives an empty list, and a null list or a null element throws NullPointerException.
     */
    static List<VeloxEmailAttachment> createAttachmentList(List<DataRecord> attachmentRecordList) {
        List<VeloxEmailAttachment> attachments = new ArrayList<>();
        for (DataRecord attachmentRecord : attachmentRecordList) {
            attachments.add(new DataRecordAttachment(attachmentRecord.getDataTypeName(), attachmentRecord.getRecordId()));
        }
        return attachments;
    }

    /**
     * Every id shares one type name; a null id is stored as it is, without a check.
     */
    static List<VeloxEmailAttachment> createAttachmentList(String dataTypeName, List<Long> recordIdList) {
        List<VeloxEmailAttachment> attachments = new ArrayList<>();
        for (Long recordId : recordIdList) {
            attachments.add(new DataRecordAttachment(dataTypeName, recordId));
        }
        return attachments;
    }
}
