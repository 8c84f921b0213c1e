package com.renlavex.standin.server;

import com.renlavex.api.access.DataRecordACL;
import com.renlavex.api.datafield.DataFields;
import com.renlavex.api.datarecord.AlreadyExists;
import com.renlavex.api.datarecord.AttachmentAnnotation;
import com.renlavex.api.datarecord.AttachmentVersion;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordApproval;
import com.renlavex.api.datarecord.DataRecordAttributes;
import com.renlavex.api.datarecord.DataRecordComment;
import com.renlavex.api.datarecord.DataRecordProxy;
import com.renlavex.api.datarecord.InvalidValue;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.datarecord.paging.DataRecordMultiTypePageId;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.api.exception.recoverability.serverexception.UnrecoverableServerException;
import com.renlavex.api.io.RemoteInputStream;
import com.renlavex.api.io.RemoteOutputStream;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.util.time.DateRange;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the server's DataRecordProxy, a host that is not here: the remote object that each
 * of the stand-in's DataRecord handles carries. No job here calls it, so every method throws
 * UnsupportedOperationException (written mechanically from the interface).
 */
final class StandInDataRecordProxy implements DataRecordProxy {
    @Override
    public DataRecord addChild(DataRecord a0, DataFields a1, User a2) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChild");
    }

    @Override
    public DataRecord addChild(DataRecord a0, DataRecord a1, User a2) throws AlreadyExists, NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("addChild");
    }

    @Override
    public DataRecord addChild(DataRecord a0, String a1, User a2) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChild");
    }

    @Override
    public DataRecord addChild(DataRecord a0, String a1, Map<String, Object> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addChild");
    }

    @Override
    public DataRecord addChildIfNotExists(DataRecord a0, DataRecord a1, User a2) throws IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("addChildIfNotExists");
    }

    @Override
    public void addChildren(DataRecord a0, List<DataRecord> a1, User a2) throws AlreadyExists, NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public List<DataRecord> addChildren(DataRecord a0, String a1, int a2, User a3) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public List<DataRecord> addChildren(DataRecord a0, String a1, List<Map<String, Object>> a2, User a3) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public void addChildrenDataPump(DataRecord a0, String a1, List<Map<String, Object>> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildrenDataPump");
    }

    @Override
    public void addComment(DataRecord a0, DataRecordComment a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addComment");
    }

    @Override
    public void approve(DataRecord a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("approve");
    }

    @Override
    public void cancelCheckOut(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("cancelCheckOut");
    }

    @Override
    public void checkAccess(DataRecord a0, User a1, int a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("checkAccess");
    }

    @Override
    public void checkIn(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("checkIn");
    }

    @Override
    public void checkOut(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("checkOut");
    }

    @Override
    public DataRecord copyDataRecord(DataRecord a0, DataRecord a1, boolean a2, User a3) throws IoError, AlreadyExists, InvalidValue, RemoteException {
        throw new UnsupportedOperationException("copyDataRecord");
    }

    @Override
    public DataRecordComment createComment(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("createComment");
    }

    @Override
    public void delete(DataRecord a0, ClientCallbackRMI a1, User a2, boolean a3) throws IoError, NotFound, RemoteException, ServerException {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public void deleteAttachmentVersion(DataRecord a0, int a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deleteAttachmentVersion");
    }

    @Override
    public void deleteComment(DataRecord a0, DataRecordComment a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deleteComment");
    }

    @Override
    public void editComment(DataRecord a0, DataRecordComment a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("editComment");
    }

    @Override
    public DataRecord findChild(DataRecord a0, String a1, String a2, Object a3, User a4) throws RemoteException {
        throw new UnsupportedOperationException("findChild");
    }

    @Override
    public DataRecord findChild(DataRecord a0, String a1, String a2, Object a3, String a4, Object a5, User a6) throws RemoteException {
        throw new UnsupportedOperationException("findChild");
    }

    @Override
    public List<DataRecord> getAddedChildList(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedChildList");
    }

    @Override
    public List<DataRecord> getAddedParentList(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedParentList");
    }

    @Override
    public List<DataRecord> getAncestorsOfType(DataRecord a0, String a1, User a2) throws RemoteException, IoError, ServerException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> getAncestorsOfType(DataRecord a0, String a1, DataRecordPageCriteria<DataRecordPageId> a2, User a3) throws RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public DataRecordApproval getApproval(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getApproval");
    }

    @Override
    public List<DataRecordApproval> getApprovalList(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getApprovalList");
    }

    @Override
    public AttachmentAnnotation getAttachmentAnnotation(DataRecord a0, User a1) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getAttachmentAnnotation");
    }

    @Override
    public AttachmentAnnotation getAttachmentAnnotation(DataRecord a0, int a1, User a2) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getAttachmentAnnotation");
    }

    @Override
    public List<String> getAttachmentChunkHashes(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentChunkHashes");
    }

    @Override
    public byte[] getAttachmentData(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentData");
    }

    @Override
    public byte[] getAttachmentData(DataRecord a0, User a1, int a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentData");
    }

    @Override
    public Long getAttachmentDataLength(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentDataLength");
    }

    @Override
    public Long getAttachmentDataLength(DataRecord a0, User a1, int a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentDataLength");
    }

    @Override
    public List<String> getAttachmentDownloadUrls(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentDownloadUrls");
    }

    @Override
    public byte[] getAttachmentThumbnail(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentThumbnail");
    }

    @Override
    public byte[] getAttachmentThumbnail(DataRecord a0, User a1, int a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentThumbnail");
    }

    @Override
    public List<AttachmentVersion> getAttachmentVersionList(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAttachmentVersionList");
    }

    @Override
    public DataRecordAttributes getAttributes(DataRecord a0, User a1) throws IoError, RemoteException {
        throw new UnsupportedOperationException("getAttributes");
    }

    @Override
    public boolean getBooleanVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getBooleanVal");
    }

    @Override
    public DataRecordAttributes[] getChildAttributesList(DataRecord a0, User a1) throws IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("getChildAttributesList");
    }

    @Override
    public boolean[] getChildHasChildrenList(DataRecord a0, User a1) throws IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("getChildHasChildrenList");
    }

    @Override
    public List<DataRecord> getChildren(DataRecord a0, User a1) throws IoError, RemoteException, UnrecoverableServerException {
        throw new UnsupportedOperationException("getChildren");
    }

    @Override
    public DataRecordPageResult<DataRecordMultiTypePageId, DataRecord> getChildren(DataRecord a0, DataRecordPageCriteria<DataRecordMultiTypePageId> a1, User a2) throws IoError, RemoteException, UnrecoverableServerException {
        throw new UnsupportedOperationException("getChildren");
    }

    @Override
    public List<DataRecord> getChildrenOfType(DataRecord a0, String a1, User a2) throws IoError, RemoteException, UnrecoverableServerException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> getChildrenOfType(DataRecord a0, String a1, DataRecordPageCriteria<DataRecordPageId> a2, User a3) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public List<DataRecordComment> getCommentList(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getCommentList");
    }

    @Override
    public Object getDataField(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getDataField");
    }

    @Override
    public DataFields getDataFields(DataRecord a0, User a1) throws IoError, RemoteException {
        throw new UnsupportedOperationException("getDataFields");
    }

    @Override
    public DataRecordACL getDataRecordACL(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataRecordACL");
    }

    @Override
    public DateRange getDateRangeVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getDateRangeVal");
    }

    @Override
    public long getDateVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getDateVal");
    }

    @Override
    public List<DataRecord> getDescendantsOfType(DataRecord a0, String a1, User a2) throws RemoteException, IoError, UnrecoverableServerException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> getDescendantsOfType(DataRecord a0, String a1, DataRecordPageCriteria<DataRecordPageId> a2, User a3) throws RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public double getDoubleVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getDoubleVal");
    }

    @Override
    public short getEnumVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getEnumVal");
    }

    @Override
    public Map<String, Object> getFields(DataRecord a0, User a1) throws RemoteException {
        throw new UnsupportedOperationException("getFields");
    }

    @Override
    public String getFileVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getFileVal");
    }

    @Override
    public int getIntegerVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getIntegerVal");
    }

    @Override
    public boolean getLastSavedBooleanVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedBooleanVal");
    }

    @Override
    public Object getLastSavedDataField(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedDataField");
    }

    @Override
    public DateRange getLastSavedDateRangeVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedDateRangeVal");
    }

    @Override
    public long getLastSavedDateVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedDateVal");
    }

    @Override
    public double getLastSavedDoubleVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedDoubleVal");
    }

    @Override
    public short getLastSavedEnumVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedEnumVal");
    }

    @Override
    public String getLastSavedFileVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedFileVal");
    }

    @Override
    public int getLastSavedIntegerVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedIntegerVal");
    }

    @Override
    public long getLastSavedLongVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedLongVal");
    }

    @Override
    public String getLastSavedPickListVal(DataRecord a0, String a1) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getLastSavedPickListVal");
    }

    @Override
    public String getLastSavedSelectionVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedSelectionVal");
    }

    @Override
    public short getLastSavedShortVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedShortVal");
    }

    @Override
    public String getLastSavedStringVal(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedStringVal");
    }

    @Override
    public Object getLastSavedValue(DataRecord a0, String a1) throws RemoteException {
        throw new UnsupportedOperationException("getLastSavedValue");
    }

    @Override
    public long getLongVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getLongVal");
    }

    @Override
    public String getName(DataRecord a0, User a1) throws RemoteException {
        throw new UnsupportedOperationException("getName");
    }

    @Override
    public Set<String> getNonExistentAttachmentChunks(DataRecord a0, Collection<String> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getNonExistentAttachmentChunks");
    }

    @Override
    public List<DataRecord> getParentList(DataRecord a0, User a1) throws IoError, RemoteException, UnrecoverableServerException {
        throw new UnsupportedOperationException("getParentList");
    }

    @Override
    public DataRecordPageResult<DataRecordMultiTypePageId, DataRecord> getParentList(DataRecord a0, DataRecordPageCriteria<DataRecordMultiTypePageId> a1, User a2) throws IoError, RemoteException, UnrecoverableServerException {
        throw new UnsupportedOperationException("getParentList");
    }

    @Override
    public List<DataRecord> getParentsOfType(DataRecord a0, String a1, User a2) throws IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> getParentsOfType(DataRecord a0, String a1, DataRecordPageCriteria<DataRecordPageId> a2, User a3) throws IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public String getPickListVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getPickListVal");
    }

    @Override
    public byte[] getRecordImage(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRecordImage");
    }

    @Override
    public String getRecordImageId(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRecordImageId");
    }

    @Override
    public List<DataRecord> getRemovedChildList(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedChildList");
    }

    @Override
    public List<DataRecord> getRemovedParentList(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedParentList");
    }

    @Override
    public String getSelectionVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getSelectionVal");
    }

    @Override
    public short getShortVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getShortVal");
    }

    @Override
    public String getStringVal(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getStringVal");
    }

    @Override
    public Object getValue(DataRecord a0, String a1, User a2) throws NotFound, RemoteException {
        throw new UnsupportedOperationException("getValue");
    }

    @Override
    public boolean hasAccess(DataRecord a0, User a1, int a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasAccess");
    }

    @Override
    public boolean hasChild(DataRecord a0, long a1, User a2) throws IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("hasChild");
    }

    @Override
    public boolean hasChildren(DataRecord a0, User a1) throws IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("hasChildren");
    }

    @Override
    public boolean hasPendingRelationChanges(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasPendingRelationChanges");
    }

    @Override
    public boolean isAttachment(DataRecord a0) throws RemoteException {
        throw new UnsupportedOperationException("isAttachment");
    }

    @Override
    public boolean isAttachmentAnnotationChanged(DataRecord a0) throws RemoteException {
        throw new UnsupportedOperationException("isAttachmentAnnotationChanged");
    }

    @Override
    public boolean isAttachmentChunkPresent(DataRecord a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isAttachmentChunkPresent");
    }

    @Override
    public boolean isAttachmentDataChanged(DataRecord a0) throws RemoteException {
        throw new UnsupportedOperationException("isAttachmentDataChanged");
    }

    @Override
    public boolean isAttachmentDataPresent(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isAttachmentDataPresent");
    }

    @Override
    public boolean isChanged(DataRecord a0, String[] a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isChanged");
    }

    @Override
    public boolean isChanged(DataRecord a0, String a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isChanged");
    }

    @Override
    public boolean isDeleted(DataRecord a0) throws RemoteException {
        throw new UnsupportedOperationException("isDeleted");
    }

    @Override
    public boolean isNew(DataRecord a0) throws RemoteException {
        throw new UnsupportedOperationException("isNew");
    }

    @Override
    public boolean isReadOnly(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isReadOnly");
    }

    @Override
    public boolean isRecordImageChanged(DataRecord a0) throws RemoteException {
        throw new UnsupportedOperationException("isRecordImageChanged");
    }

    @Override
    public RemoteInputStream openAttachmentChunkInputStream(DataRecord a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("openAttachmentChunkInputStream");
    }

    @Override
    public RemoteInputStream openInputStreamForVersion(DataRecord a0, long a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("openInputStreamForVersion");
    }

    @Override
    public RemoteInputStream openInputStreamForVersion(DataRecord a0, long a1, int a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("openInputStreamForVersion");
    }

    @Override
    public RemoteOutputStream openOutputStream(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("openOutputStream");
    }

    @Override
    public void promoteDraft(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("promoteDraft");
    }

    @Override
    public void reject(DataRecord a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("reject");
    }

    @Override
    public void removeChild(DataRecord a0, DataRecord a1, ClientCallbackRMI a2, User a3) throws IoError, NotFound, RemoteException, ServerException {
        throw new UnsupportedOperationException("removeChild");
    }

    @Override
    public void requestApproval(DataRecord a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("requestApproval");
    }

    @Override
    public void revertDataRecordACL(DataRecord a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("revertDataRecordACL");
    }

    @Override
    public void setAttachmentAnnotation(DataRecord a0, AttachmentAnnotation a1, User a2) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setAttachmentAnnotation");
    }

    @Override
    public void setAttachmentChunkHashes(DataRecord a0, List<String> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setAttachmentChunkHashes");
    }

    @Override
    public void setAttachmentData(DataRecord a0, byte[] a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setAttachmentData");
    }

    @Override
    public void setDataField(DataRecord a0, String a1, Object a2, User a3) throws IoError, InvalidValue, NotFound, RemoteException, ServerException {
        throw new UnsupportedOperationException("setDataField");
    }

    @Override
    public void setDataFields(DataRecord a0, DataFields a1, User a2) throws IoError, InvalidValue, NotFound, RemoteException, ServerException {
        throw new UnsupportedOperationException("setDataFields");
    }

    @Override
    public void setDataRecordACL(DataRecord a0, DataRecordACL a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setDataRecordACL");
    }

    @Override
    public void setDataRecordACL(DataRecord a0, DataRecordACL a1, boolean a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setDataRecordACL");
    }

    @Override
    public void setDraftAttachmentData(DataRecord a0, byte[] a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setDraftAttachmentData");
    }

    @Override
    public void setFields(DataRecord a0, Map<String, Object> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setFields");
    }

    @Override
    public void setRecordImage(DataRecord a0, byte[] a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setRecordImage");
    }

    @Override
    public void uploadAttachmentChunk(DataRecord a0, byte[] a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("uploadAttachmentChunk");
    }

    @Override
    public boolean verifyDataFields(DataRecord a0, List<String> a1, boolean a2, ClientCallbackRMI a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("verifyDataFields");
    }
}
