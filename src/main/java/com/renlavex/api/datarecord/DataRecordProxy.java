/*
 * Declares the remote operations a client calls on data records: reading and writing field values,
 * reading and changing parent and child links, access control lists, attachment data and versions,
 * check-out, approvals, comments and record images. It extends java.rmi.Remote and every method
 * declares RemoteException, so any call may fail in transport as well as in the operation itself.
 * Every method takes the target DataRecord as an argument, and most also take the User the call is
 * made for. Several list lookups are paired with paged overloads that take a
 * DataRecordPageCriteria and return a DataRecordPageResult.
 */
package com.renlavex.api.datarecord;

import com.renlavex.api.access.DataRecordACL;
import com.renlavex.api.datafield.DataFields;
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

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface DataRecordProxy extends Remote {
    /**
     * Unlike most members, getName declares no checked exception beyond RemoteException.
     */
    String getName(DataRecord record, User user) throws RemoteException;

    /**
     * Returns only a yes or no, so a caller can test for children without receiving the list that
     * getChildren returns.
     */
    boolean hasChildren(DataRecord record, User user) throws IoError, RemoteException, ServerException;

    List<DataRecord> getChildren(DataRecord record, User user) throws IoError, RemoteException, UnrecoverableServerException;

    /**
     * Pages with DataRecordMultiTypePageId, as the paged getParentList does; the overloads
     * narrowed by a single type name (getChildrenOfType, getParentsOfType, getDescendantsOfType,
     * getAncestorsOfType) page with DataRecordPageId instead.
     */
    DataRecordPageResult<DataRecordMultiTypePageId, DataRecord> getChildren(DataRecord dataRecord, DataRecordPageCriteria<DataRecordMultiTypePageId> pageCriteria, User user) throws IoError, RemoteException, UnrecoverableServerException;

    DataRecordAttributes getAttributes(DataRecord record, User user) throws IoError, RemoteException;

    DataRecordAttributes[] getChildAttributesList(DataRecord record, User user) throws IoError, RemoteException, ServerException;

    /**
     * First of four addChild overloads: from a DataFields bundle, from a type name alone, from an
     * existing DataRecord, and from a type name plus a field map; the first two declare IoError,
     * NotFound, AlreadyExists, InvalidValue and ServerException, while the map form declares only
     * ServerException.
     */
    DataRecord addChild(DataRecord parent, DataFields fields, User user) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException;

    DataRecord addChild(DataRecord parent, String typeName, User user) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException;

    /**
     * Takes a ClientCallbackRMI alongside the User, as delete and verifyDataFields also do.
     */
    void removeChild(DataRecord parent, DataRecord child, ClientCallbackRMI cbr, User user) throws IoError, NotFound, RemoteException, ServerException;

    /**
     * Returns a DataRecord placed under newParent; whether related records travel with it is
     * chosen by copyRelatedRecords.
     */
    DataRecord copyDataRecord(DataRecord oldRecord, DataRecord newParent, boolean copyRelatedRecords, User user) throws IoError, AlreadyExists, InvalidValue, RemoteException;

    DataFields getDataFields(DataRecord record, User user) throws IoError, RemoteException;

    /**
     * Accepts the new value as a plain Object, whatever the field's type; the typed getters
     * further down return a primitive or String per field kind instead.
     */
    void setDataField(DataRecord record, String dataFieldName, Object newValue, User user) throws IoError, InvalidValue, NotFound, RemoteException, ServerException;

    boolean verifyDataFields(DataRecord rec, final List<String> allowedChanges, final boolean autoFix, ClientCallbackRMI cbr, User solveUser) throws ServerException, RemoteException;

    /**
     * hasAccess reports the result as a boolean, while checkAccess below is void, so a negative
     * outcome from checkAccess can reach its caller only as an exception; both take the same int
     * accessType.
     */
    boolean hasAccess(DataRecord dr, User user, int accessType) throws ServerException, RemoteException;

    void checkAccess(DataRecord dr, User user, int accessType) throws ServerException, RemoteException;

    boolean isReadOnly(DataRecord dr, User user) throws ServerException, RemoteException;

    List<DataRecord> getChildrenOfType(DataRecord dataRecord, String childTypeName, User user) throws IoError, RemoteException, UnrecoverableServerException;

    /**
     * Unlike the unpaged form, this overload declares ServerException but not IoError or
     * UnrecoverableServerException.
     */
    DataRecordPageResult<DataRecordPageId, DataRecord> getChildrenOfType(DataRecord dataRecord, String childTypeName, DataRecordPageCriteria<DataRecordPageId> pageCriteria, User user)
            throws RemoteException, ServerException;

    /**
     * Matches on one field name and value pair; the overload below matches on two, and both
     * declare only RemoteException.
     */
    DataRecord findChild(DataRecord dataRecord, String typeName, String fieldName, Object valObj, User user) throws RemoteException;

    DataRecord findChild(DataRecord dataRecord, String typeName, String fieldName1, Object valObj1, String fieldName2, Object valObj2, User user)
            throws RemoteException;

    /**
     * Each typed getter from here through getDataField declares NotFound; getEnumVal and
     * getShortVal both return short, and getDateVal returns a long rather than a date object.
     */
    boolean getBooleanVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    int getIntegerVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    long getLongVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    double getDoubleVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    short getEnumVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    short getShortVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    String getStringVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    String getFileVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    String getSelectionVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    long getDateVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    DateRange getDateRangeVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    Object getDataField(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    /**
     * getValue and getDataField share the same parameters and both return a plain Object.
     */
    Object getValue(DataRecord dataRecord, final String dataFieldName, User user) throws NotFound, RemoteException;

    /**
     * The getLastSaved getters take no User and, apart from getLastSavedPickListVal further down,
     * declare no NotFound, unlike the typed getters above.
     */
    boolean getLastSavedBooleanVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    String getLastSavedSelectionVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    int getLastSavedIntegerVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    long getLastSavedLongVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    double getLastSavedDoubleVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    short getLastSavedEnumVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    short getLastSavedShortVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    String getLastSavedStringVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    String getLastSavedFileVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    long getLastSavedDateVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    DateRange getLastSavedDateRangeVal(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    Object getLastSavedValue(DataRecord dataRecord, final String dataFieldName) throws RemoteException;

    Object getLastSavedDataField(DataRecord dataRecord, String dataFieldName) throws RemoteException;

    /**
     * Writes a whole DataFields bundle in one call; setFields further down does the same from a
     * map with String keys and declares only ServerException and RemoteException.
     */
    void setDataFields(DataRecord record, DataFields fields, User user) throws IoError, InvalidValue, NotFound, RemoteException, ServerException;

    List<DataRecord> getParentList(DataRecord dataRecord, User user) throws IoError, RemoteException, UnrecoverableServerException;

    /**
     * Paged form of getParentList; it pages with the same DataRecordMultiTypePageId as the paged
     * getChildren.
     */
    DataRecordPageResult<DataRecordMultiTypePageId, DataRecord> getParentList(DataRecord dataRecord, DataRecordPageCriteria<DataRecordMultiTypePageId> pageCriteria, User user)
            throws IoError, RemoteException, UnrecoverableServerException;

    /**
     * The deleteChildren flag is an explicit argument, so every caller must choose it.
     */
    void delete(DataRecord dr, ClientCallbackRMI cbr, User user, boolean deleteChildren) throws IoError, NotFound, RemoteException, ServerException;

    DataRecord addChild(DataRecord dr, DataRecord child, User user) throws AlreadyExists, NotFound, IoError, RemoteException, ServerException;

    List<DataRecord> getParentsOfType(DataRecord dataRecord, String parentTypeName, User user) throws IoError, RemoteException, ServerException;

    DataRecordPageResult<DataRecordPageId, DataRecord> getParentsOfType(DataRecord dataRecord, String parentTypeName, DataRecordPageCriteria<DataRecordPageId> pageCriteria, User user)
            throws IoError, RemoteException, ServerException;

    /**
     * isDeleted, isNew and the isChanged overloads take no User.
     */
    boolean isDeleted(DataRecord dr) throws RemoteException;

    boolean[] getChildHasChildrenList(DataRecord record, User user) throws IoError, RemoteException, ServerException;

    boolean isNew(DataRecord record) throws RemoteException;

    /**
     * Takes an array of field names; the overload below takes a single name.
     */
    boolean isChanged(DataRecord dr, String[] dataFieldNames) throws ServerException, RemoteException;

    boolean isChanged(DataRecord dr, String dataFieldName) throws ServerException, RemoteException;

    /**
     * The added and removed parent and child lists and hasPendingRelationChanges each take a User
     * and declare ServerException.
     */
    List<DataRecord> getAddedParentList(DataRecord dr, User user) throws ServerException, RemoteException;

    List<DataRecord> getRemovedParentList(DataRecord dr, User user) throws ServerException, RemoteException;

    List<DataRecord> getAddedChildList(DataRecord dr, User user) throws ServerException, RemoteException;

    List<DataRecord> getRemovedChildList(DataRecord dr, User user) throws ServerException, RemoteException;

    boolean hasPendingRelationChanges(DataRecord dr, User user) throws ServerException, RemoteException;

    List<DataRecord> getDescendantsOfType(DataRecord dr, String childTypeName, User user)
            throws RemoteException, IoError, UnrecoverableServerException;

    /**
     * Declares only RemoteException, as the paged getAncestorsOfType does.
     */
    DataRecordPageResult<DataRecordPageId, DataRecord> getDescendantsOfType(DataRecord dr, String childTypeName,
                                                                            DataRecordPageCriteria<DataRecordPageId> pageCriteria,
                                                                            User user)
            throws RemoteException;

    DataRecordACL getDataRecordACL(DataRecord record, User user) throws ServerException, RemoteException;

    /**
     * The deprecated overload below adds an includeDescendants flag; this form has no such
     * argument.
     */
    void setDataRecordACL(DataRecord record, DataRecordACL acl, User user) throws ServerException, RemoteException;

    @Deprecated
    void setDataRecordACL(DataRecord record, DataRecordACL acl, boolean includeDescendants, User user) throws ServerException, RemoteException;

    /**
     * Takes no ACL argument, only the record and the User.
     */
    void revertDataRecordACL(DataRecord record, User user) throws ServerException, RemoteException;

    /**
     * Returns fields as a map with String keys; setFields and the map form of addChild take the
     * same shape.
     */
    Map<String, Object> getFields(DataRecord dr, User user) throws RemoteException;

    void setFields(DataRecord dr, Map<String, Object> fieldMap, User user) throws ServerException, RemoteException;

    DataRecord addChild(DataRecord dr, String childTypeName, Map<String, Object> fieldMap, User user) throws ServerException, RemoteException;

    /**
     * Creates numChildren records of typeName and returns them as a list; the overload below takes
     * one field map per child instead of a count.
     */
    List<DataRecord> addChildren(DataRecord parent, String typeName, int numChildren, User user) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException;

    List<DataRecord> addChildren(DataRecord parent, String typeName, List<Map<String, Object>> fieldList, User user) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException;

    /**
     * Same parameters as the field-map addChildren but returns void, so the caller gets no handles
     * to the records it creates.
     */
    void addChildrenDataPump(DataRecord parent, String typeName, List<Map<String, Object>> fieldList, User user) throws ServerException, RemoteException;

    List<DataRecord> getAncestorsOfType(DataRecord dr, String ancestorTypeName, User user) throws RemoteException, IoError, ServerException;

    DataRecordPageResult<DataRecordPageId, DataRecord> getAncestorsOfType(DataRecord dr, String ancestorTypeName,
                                                                          DataRecordPageCriteria<DataRecordPageId> pageCriteria,
                                                                          User user)
            throws RemoteException;

    /**
     * Links existing DataRecord objects rather than creating new ones, and returns nothing.
     */
    void addChildren(DataRecord dr, List<DataRecord> children, User user) throws AlreadyExists, NotFound, IoError, RemoteException, ServerException;

    String getPickListVal(DataRecord dataRecord, String dataFieldName, User user) throws NotFound, RemoteException;

    /**
     * The only last-saved getter that declares NotFound.
     */
    String getLastSavedPickListVal(DataRecord dataRecord, String dataFieldName) throws NotFound, RemoteException;

    /**
     * Returns a DataRecord, unlike the void addChildren for existing records, and declares neither
     * AlreadyExists nor NotFound.
     */
    DataRecord addChildIfNotExists(DataRecord dr, DataRecord child, User user) throws IoError, RemoteException, ServerException;

    /**
     * Identifies the child by its long record id rather than by a DataRecord.
     */
    boolean hasChild(DataRecord dataRecord, long childRecId, User user) throws IoError, RemoteException, ServerException;

    boolean isAttachment(DataRecord dataRecord) throws RemoteException;

    boolean isAttachmentDataPresent(DataRecord dataRecord, User user) throws ServerException, RemoteException;

    /**
     * Returns a boxed Long rather than a primitive; the overload below selects an attachment
     * version by int.
     */
    Long getAttachmentDataLength(DataRecord dr, User user) throws ServerException, RemoteException;

    Long getAttachmentDataLength(DataRecord dr, User user, int version) throws ServerException, RemoteException;

    /**
     * Sends the whole attachment as one byte array; setDraftAttachmentData has the same signature,
     * and openOutputStream and the chunk methods below offer other ways to transfer data.
     */
    void setAttachmentData(DataRecord dr, byte[] data, User user) throws ServerException, RemoteException;

    void setDraftAttachmentData(DataRecord dr, byte[] data, User user) throws ServerException, RemoteException;

    byte[] getAttachmentData(DataRecord dr, User user) throws ServerException, RemoteException;

    byte[] getAttachmentData(DataRecord dr, User user, int version) throws ServerException, RemoteException;

    /**
     * Takes a long record id separately from the DataRecord; the overload below also selects an
     * int version.
     */
    RemoteInputStream openInputStreamForVersion(final DataRecord dr, final long recId, final User user) throws ServerException, RemoteException;

    RemoteInputStream openInputStreamForVersion(final DataRecord dr, final long recId, final int version, final User user) throws ServerException, RemoteException;

    RemoteOutputStream openOutputStream(DataRecord dr, User user) throws ServerException, RemoteException;

    /**
     * The chunk methods identify chunks by String hashes; getNonExistentAttachmentChunks takes any
     * Collection of them and returns a Set.
     */
    boolean isAttachmentChunkPresent(DataRecord dr, String chunkHash, User user) throws ServerException, RemoteException;

    Set<String> getNonExistentAttachmentChunks(DataRecord dr, Collection<String> chunkHashes, User user) throws ServerException, RemoteException;

    List<String> getAttachmentChunkHashes(DataRecord dr, User user) throws ServerException, RemoteException;

    List<String> getAttachmentDownloadUrls(DataRecord dr, User user) throws ServerException, RemoteException;

    void setAttachmentChunkHashes(DataRecord dr, List<String> chunkHashes, User user) throws ServerException, RemoteException;

    RemoteInputStream openAttachmentChunkInputStream(DataRecord dr, String chunkHash, User user) throws ServerException, RemoteException;

    /**
     * Takes only the chunk bytes, with no hash argument.
     */
    void uploadAttachmentChunk(DataRecord dr, byte[] chunkData, User user) throws ServerException, RemoteException;

    /**
     * The overload below selects a version by int, as for attachment data and length.
     */
    byte[] getAttachmentThumbnail(DataRecord dr, User user) throws ServerException, RemoteException;

    byte[] getAttachmentThumbnail(DataRecord dr, User user, int version) throws ServerException, RemoteException;

    /**
     * Here the int version comes before the User, while the versioned data and thumbnail getters
     * take it after the User.
     */
    AttachmentAnnotation getAttachmentAnnotation(DataRecord dr, int version, User user) throws RemoteException, ServerException;

    AttachmentAnnotation getAttachmentAnnotation(DataRecord dr, User user) throws RemoteException, ServerException;

    void setAttachmentAnnotation(DataRecord dr, AttachmentAnnotation annotation, User user) throws RemoteException, ServerException;

    /**
     * isAttachmentAnnotationChanged and isAttachmentDataChanged take no User.
     */
    boolean isAttachmentAnnotationChanged(DataRecord record) throws RemoteException;

    boolean isAttachmentDataChanged(DataRecord record) throws RemoteException;

    List<AttachmentVersion> getAttachmentVersionList(DataRecord dr, User user) throws ServerException, RemoteException;

    /**
     * Selects the version by int, the same kind of number used by the versioned attachment
     * getters.
     */
    void deleteAttachmentVersion(DataRecord dr, int version, User user) throws ServerException, RemoteException;

    /**
     * checkOut and cancelCheckOut are the only non-deprecated check-out operations; checkIn and
     * promoteDraft below are marked deprecated.
     */
    void checkOut(DataRecord dr, User user) throws ServerException, RemoteException;

    void cancelCheckOut(DataRecord dr, User user) throws ServerException, RemoteException;

    @Deprecated
    void checkIn(DataRecord dr, User user) throws ServerException, RemoteException;

    @Deprecated
    void promoteDraft(DataRecord dr, User user) throws ServerException, RemoteException;

    /**
     * requestApproval, approve and reject each take a free-text comment String; getApproval
     * returns one DataRecordApproval and getApprovalList returns a list.
     */
    void requestApproval(DataRecord dr, String comment, User user) throws ServerException, RemoteException;

    void approve(DataRecord dr, String comment, User user) throws ServerException, RemoteException;

    void reject(DataRecord dr, String comment, User user) throws ServerException, RemoteException;

    DataRecordApproval getApproval(DataRecord dr, User user) throws ServerException, RemoteException;

    List<DataRecordApproval> getApprovalList(DataRecord dr, User user) throws ServerException, RemoteException;

    /**
     * Returns a DataRecordComment, the same type that addComment, deleteComment and editComment
     * accept.
     */
    DataRecordComment createComment(DataRecord dr, User user) throws ServerException, RemoteException;

    void addComment(DataRecord dr, DataRecordComment dataRecordComment, User user) throws ServerException, RemoteException;

    void deleteComment(DataRecord dr, DataRecordComment dataRecordComment, User user) throws ServerException, RemoteException;

    void editComment(DataRecord dr, DataRecordComment dataRecordComment, User user) throws ServerException, RemoteException;

    List<DataRecordComment> getCommentList(DataRecord dr, User user) throws ServerException, RemoteException;

    /**
     * Returns the image as a byte array; getRecordImageId returns a String and setRecordImage
     * takes a byte array.
     */
    byte[] getRecordImage(DataRecord dr, User user) throws ServerException, RemoteException;

    String getRecordImageId(DataRecord dr, User user) throws ServerException, RemoteException;

    void setRecordImage(DataRecord dr, byte[] recordImageData, User user) throws ServerException, RemoteException;

    boolean isRecordImageChanged(DataRecord dr) throws RemoteException;

}
