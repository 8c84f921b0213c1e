/*
 * Represents one stored record as a lightweight client-side handle holding a record id, a data
 * type name and the DataRecordProxy that serves every operation. The accessors, the identity
 * methods and getCacheReference work locally; every other method forwards to the proxy with this
 * record as the first argument. Behaviour, validation, access checks and thrown exceptions
 * therefore come from the proxy, not from this class. Most calls pass the acting User through
 * unchanged, but the last-saved getters and the deleted, new and changed checks take none.
 * Equality, hashing and ordering depend only on recordId.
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

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ordering and equality agree: compareTo returns 0 exactly when equals is true for two
 * DataRecords, so HashSet and TreeSet treat the same records as duplicates.
 */
public class DataRecord implements Serializable, Comparable<DataRecord>
{
    /**
     * A fixed serialVersionUID keeps the serialized form compatible across builds. Changing it
     * makes streams written earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -922839409164658133L;
    /**
     * A public constant with the value 1 under this name. Nothing in this class gives id 1 any
     * special handling; equals, hashCode and compareTo treat it like any other id.
     */
    public static final long ROOT_RECORDID = 1;

    /**
     * This field is not transient, so the proxy is written out along with the record. Serializing
     * a record therefore throws NotSerializableException unless the proxy's runtime class is
     * serializable. The constructor does not check for null, so a null proxy surfaces as a
     * NullPointerException on the first delegating call.
     */
    private final DataRecordProxy dataRecordProxy;
    /**
     * This is the only value that equals, hashCode and compareTo read. Two handles with the same
     * id are interchangeable in collections even if their type names or proxies differ.
     */
    private final long recordId;
    /**
     * This value is stored and returned by getDataTypeName only. It plays no part in equality, so
     * two records with id 42 but different type names are equal.
     */
    private final String dataTypeName;
    /**
     * This field is transient and final, and Java deserialization does not run this class's
     * constructor. A deserialized record therefore holds null here. In a live record the soft
     * referent may be cleared by the garbage collector when memory is short.
     */
    private final transient Reference<Object> cacheReference;

    /**
     * Wraps the caller's object in a new SoftReference, so this record does not keep that object
     * strongly reachable. A null argument yields a reference whose get() returns null.
     */
    public DataRecord(long recordId, String dataTypeName, Object cacheReference, DataRecordProxy dataRecordProxy)
    {
        super();
        this.recordId = recordId;
        this.dataTypeName = dataTypeName;
        this.dataRecordProxy = dataRecordProxy;
        // The reference is created once per record, and getCacheReference returns this same
        // instance every time.
        this.cacheReference = new SoftReference<Object>(cacheReference);
    }

    public long getRecordId()
    {
        return recordId;
    }

    public DataRecordProxy getDataRecordProxy()
    {
        return dataRecordProxy;
    }

    public String getName(User user) throws RemoteException
    {
        // This shows the delegation pattern used throughout the class: the record object itself,
        // not just its id, is handed to the proxy together with the acting user.
        return dataRecordProxy.getName(this, user);
    }

    public boolean hasChildren(User user) throws IoError, RemoteException, ServerException
    {
        return dataRecordProxy.hasChildren(this, user);
    }

    /**
     * Deprecated array form of getChildList. It makes the same proxy call and only changes the
     * return shape.
     */
    @Deprecated
    public DataRecord[] getChildren(User user) throws IoError, RemoteException, UnrecoverableServerException
    {
        // toArray with a zero-length array allocates a new array of the list's size, so writing
        // into the array does not touch the proxy's list. For an empty list, the zero-length
        // argument array itself is returned.
        return dataRecordProxy.getChildren(this, user).toArray(new DataRecord[0]);
    }

    public List<DataRecord> getChildList(User user) throws IoError, RemoteException, UnrecoverableServerException
    {
        // The list comes straight from the proxy and is not copied here. Any mutation by the
        // caller reaches whatever list object the proxy returned.
        return dataRecordProxy.getChildren(this, user);
    }

    /**
     * The paged child and parent queries use DataRecordMultiTypePageId. The type-filtered paged
     * queries (children, parents, descendants and ancestors of a type) use DataRecordPageId
     * instead, so page criteria cannot be reused across the two groups.
     */
    public DataRecordPageResult<DataRecordMultiTypePageId, DataRecord> getChildList(
            DataRecordPageCriteria<DataRecordMultiTypePageId> pageCriteria, User user)
            throws IoError, RemoteException, UnrecoverableServerException
    {
        return dataRecordProxy.getChildren(this, pageCriteria, user);
    }

    public DataRecordAttributes getAttributes(User user) throws IoError, RemoteException
    {
        return dataRecordProxy.getAttributes(this, user);
    }

    public DataRecordAttributes[] getChildAttributesList(User user) throws IoError, RemoteException, ServerException
    {
        // Returns an array rather than a List, unlike the child list methods above.
        return dataRecordProxy.getChildAttributesList(this, user);
    }

    /**
     * Deprecated overload that takes a DataFields object. The typed alternatives take a data type
     * name, optionally with a field map.
     */
    @Deprecated
    public DataRecord addChild(DataFields dataFields, User user) throws IoError, NotFound, AlreadyExists,
            InvalidValue, ServerException, RemoteException
    {

        return dataRecordProxy.addChild(this, dataFields, user);
    }

    public DataRecord addChild(String dataTypeName, User user) throws IoError, NotFound, AlreadyExists, InvalidValue,
            ServerException, RemoteException
    {
        // The proxy receives this record as the parent along with the child's type name. The new
        // child record the proxy returns is passed back unchanged.
        return dataRecordProxy.addChild(this, dataTypeName, user);
    }

    public void removeChild(DataRecord child, ClientCallbackRMI clientCallbackRMI, User user)
            throws IoError, NotFound, RemoteException, ServerException
    {
        // The callback is forwarded as given. Any progress reporting or cancellation through it
        // happens inside the proxy.
        dataRecordProxy.removeChild(this, child, clientCallbackRMI, user);
    }

    public DataRecord copyDataRecord(DataRecord dataRecord, boolean withChildren, User user)
            throws IoError, AlreadyExists, InvalidValue, RemoteException
    {
        // The proxy receives this record first and the argument record second. withChildren is
        // forwarded unchanged, so which record is the source and how children are copied are
        // decided by the proxy.
        return dataRecordProxy.copyDataRecord(this, dataRecord, withChildren, user);
    }

    public DataFields getDataFields(User user) throws IoError, RemoteException
    {
        return dataRecordProxy.getDataFields(this, user);
    }

    public void setDataField(String dataFieldName, Object newValue, User user)
            throws IoError, InvalidValue, NotFound, RemoteException, ServerException
    {
        // Writes a single field by name. setDataFields and setFields write several at once through
        // separate proxy calls.
        dataRecordProxy.setDataField(this, dataFieldName, newValue, user);
    }

    public boolean verifyDataFields(List<String> dataFieldNameList, boolean recurseChildren,
            ClientCallbackRMI clientCallbackRMI, User user) throws ServerException, RemoteException
    {
        // Returns a boolean result from the proxy. recurseChildren and the callback are passed
        // through without interpretation.
        return dataRecordProxy.verifyDataFields(this, dataFieldNameList, recurseChildren, clientCallbackRMI, user);
    }

    public boolean hasAccess(User user, int accessTypeId) throws ServerException, RemoteException
    {
        // Returns the access decision as a boolean. checkAccess below returns nothing for the same
        // inputs.
        return dataRecordProxy.hasAccess(this, user, accessTypeId);
    }

    public void checkAccess(User user, int accessTypeId) throws ServerException, RemoteException
    {
        // Because this method returns void, a caller learns the outcome only from whether it
        // throws.
        dataRecordProxy.checkAccess(this, user, accessTypeId);
    }

    public boolean isReadOnly(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.isReadOnly(this, user);
    }

    /**
     * Deprecated array form of getChildListOfType. It uses the same toArray conversion as
     * getChildren.
     */
    @Deprecated
    public DataRecord[] getChildrenOfType(String dataTypeName, User user)
            throws IoError, RemoteException, UnrecoverableServerException
    {
        return dataRecordProxy.getChildrenOfType(this, dataTypeName, user).toArray(new DataRecord[0]);
    }

    public List<DataRecord> getChildListOfType(String dataTypeName, User user)
            throws IoError, RemoteException, UnrecoverableServerException
    {
        return dataRecordProxy.getChildrenOfType(this, dataTypeName, user);
    }

    /**
     * The paged variant declares only RemoteException and ServerException, while the list variant
     * also declares IoError.
     */
    public DataRecordPageResult<DataRecordPageId, DataRecord> getChildrenOfType(String dataTypeName,
            DataRecordPageCriteria<DataRecordPageId> pageCriteria,
            User user) throws RemoteException, ServerException
    {
        return dataRecordProxy.getChildrenOfType(this, dataTypeName, pageCriteria, user);
    }

    /**
     * Declares only RemoteException, so "no match" cannot be reported through a checked NotFound
     * here. What is returned in that case is up to the proxy.
     */
    public DataRecord findChild(String dataTypeName, String dataFieldName, Object dataFieldValue, User user)
            throws RemoteException
    {
        return dataRecordProxy.findChild(this, dataTypeName, dataFieldName, dataFieldValue, user);
    }

    /**
     * The same lookup as the single-pair form, but with two field name and value pairs passed to
     * the proxy.
     */
    public DataRecord findChild(String dataTypeName, String dataFieldName1, Object dataFieldValue1, String dataFieldName2, Object dataFieldValue2, User user)
            throws RemoteException
    {
        return dataRecordProxy.findChild(this, dataTypeName, dataFieldName1, dataFieldValue1, dataFieldName2, dataFieldValue2, user);
    }

    public String getDataTypeName()
    {
        return dataTypeName;
    }

    /**
     * Each typed getter reads the current value of one field for the given user and can throw
     * NotFound. The primitive return types mean the proxy must supply a value or throw.
     */
    public boolean getBooleanVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getBooleanVal(this, dataFieldName, user);
    }

    public int getIntegerVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getIntegerVal(this, dataFieldName, user);
    }

    public long getLongVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getLongVal(this, dataFieldName, user);
    }

    public double getDoubleVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getDoubleVal(this, dataFieldName, user);
    }

    /**
     * Returns a short like getShortVal but goes through a separate proxy method, so the two are
     * not interchangeable.
     */
    public short getEnumVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getEnumVal(this, dataFieldName, user);
    }

    public short getShortVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getShortVal(this, dataFieldName, user);
    }

    public String getStringVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getStringVal(this, dataFieldName, user);
    }
    
    public String getFileVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getFileVal(this, dataFieldName, user);
    }
    
    public String getSelectionVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getSelectionVal(this, dataFieldName, user);
    }
    
    /**
     * Returns the date as a long, not as a Date object.
     */
    public long getDateVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getDateVal(this, dataFieldName, user);
    }
    
    public DateRange getDateRangeVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getDateRangeVal(this, dataFieldName, user);
    }

    /**
     * getDataField and getValue reach different proxy methods. Both return Object, so the caller
     * must cast the result.
     */
    public Object getDataField(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getDataField(this, dataFieldName, user);
    }

    public Object getValue(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getValue(this, dataFieldName, user);
    }

    /**
     * The last-saved getters take no User, so the proxy receives only the record and the field
     * name. Apart from getLastSavedPickListVal, they declare only RemoteException.
     */
    public boolean getLastSavedBooleanVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedBooleanVal(this, dataFieldName);
    }

    public String getLastSavedSelectionVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedSelectionVal(this, dataFieldName);
    }

    public int getLastSavedIntegerVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedIntegerVal(this, dataFieldName);
    }

    public long getLastSavedLongVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedLongVal(this, dataFieldName);
    }

    public double getLastSavedDoubleVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedDoubleVal(this, dataFieldName);
    }

    public short getLastSavedEnumVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedEnumVal(this, dataFieldName);
    }

    public short getLastSavedShortVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedShortVal(this, dataFieldName);
    }

    public String getLastSavedStringVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedStringVal(this, dataFieldName);
    }

    public String getLastSavedFileVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedFileVal(this, dataFieldName);
    }

    public long getLastSavedDateVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedDateVal(this, dataFieldName);
    }

    public DateRange getLastSavedDateRangeVal(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedDateRangeVal(this, dataFieldName);
    }

    public Object getLastSavedValue(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedValue(this, dataFieldName);
    }

    public Object getLastSavedDataField(String dataFieldName) throws RemoteException
    {
        return dataRecordProxy.getLastSavedDataField(this, dataFieldName);
    }

    public void setDataFields(DataFields newDataFields, User user)
            throws IoError, InvalidValue, NotFound, RemoteException, ServerException
    {
        // Takes a DataFields object. setFields below takes a Map of field name to value.
        dataRecordProxy.setDataFields(this, newDataFields, user);
    }

    public List<DataRecord> getParentList(User user) throws IoError, RemoteException, UnrecoverableServerException
    {
        // Unpaged parent list. The paged overload below takes multi-type page criteria.
        return dataRecordProxy.getParentList(this, user);
    }

    public DataRecordPageResult<DataRecordMultiTypePageId, DataRecord> getParentList(
            DataRecordPageCriteria<DataRecordMultiTypePageId> pageCriteria, User user)
            throws IoError, RemoteException, UnrecoverableServerException
    {
        return dataRecordProxy.getParentList(this, pageCriteria, user);
    }

    public void delete(ClientCallbackRMI clientCallbackRMI, User user, boolean recurse) throws IoError, NotFound, RemoteException, ServerException
    {
        // The callback comes first and the recurse flag last. removeChild orders its parameters
        // differently and has no recurse flag.
        dataRecordProxy.delete(this, clientCallbackRMI, user, recurse);
    }

    public DataRecord addChild(DataRecord childDataRecord, User user) throws AlreadyExists, NotFound, IoError, RemoteException, ServerException
    {
        // Links an existing record as a child, unlike the overloads that take a type name and
        // create a new one. The proxy's return value is passed back.
        return dataRecordProxy.addChild(this, childDataRecord, user);
    }

    public List<DataRecord> getParentsOfType(String parentDataTypeName, User user)
            throws IoError, RemoteException, ServerException
    {
        return dataRecordProxy.getParentsOfType(this, parentDataTypeName, user);
    }

    public DataRecordPageResult<DataRecordPageId, DataRecord> getParentsOfType(String parentDataTypeName,
            DataRecordPageCriteria<DataRecordPageId> pageCriteria,
            User user) throws IoError, RemoteException, ServerException
    {
        return dataRecordProxy.getParentsOfType(this, parentDataTypeName, pageCriteria, user);
    }

    public boolean isDeleted() throws RemoteException
    {
        // This check and isNew, isChanged and the other is...Changed methods take no User, so they
        // are answered from the record alone on the proxy side.
        return dataRecordProxy.isDeleted(this);
    }

    public boolean[] getChildHasChildrenList(User user) throws IoError, RemoteException, ServerException
    {
        // Returns a primitive boolean array. How its positions line up with the children is
        // defined by the proxy.
        return dataRecordProxy.getChildHasChildrenList(this, user);
    }

    public boolean isNew() throws RemoteException
    {
        return dataRecordProxy.isNew(this);
    }

    public boolean isChanged(String[] dataFieldNameList) throws ServerException, RemoteException
    {
        // The array overload and the single-name overload reach separate proxy methods.
        return dataRecordProxy.isChanged(this, dataFieldNameList);
    }

    public boolean isChanged(String dataFieldName) throws ServerException, RemoteException
    {
        return dataRecordProxy.isChanged(this, dataFieldName);
    }

    public List<DataRecord> getAddedParentList(User user) throws ServerException, RemoteException
    {
        // The added and removed parent and child lists and hasPendingRelationChanges all forward
        // the record and the user to their own proxy methods.
        return dataRecordProxy.getAddedParentList(this, user);
    }

    public List<DataRecord> getRemovedParentList(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getRemovedParentList(this, user);
    }

    public List<DataRecord> getAddedChildList(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getAddedChildList(this, user);
    }

    public List<DataRecord> getRemovedChildList(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getRemovedChildList(this, user);
    }

    public boolean hasPendingRelationChanges(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.hasPendingRelationChanges(this, user);
    }

    public List<DataRecord> getDescendantsOfType(String descendantTypeName, User user)
            throws RemoteException, IoError, UnrecoverableServerException
    {
        return dataRecordProxy.getDescendantsOfType(this, descendantTypeName, user);
    }

    /**
     * The paged variant declares only RemoteException, so IoError and UnrecoverableServerException
     * cannot escape it as checked exceptions.
     */
    public DataRecordPageResult<DataRecordPageId, DataRecord> getDescendantsOfType(String descendantTypeName,
            DataRecordPageCriteria<DataRecordPageId> pageCriteria,
            User user) throws RemoteException
    {
        return dataRecordProxy.getDescendantsOfType(this, descendantTypeName, pageCriteria, user);
    }

    public DataRecordACL getDataRecordACL(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getDataRecordACL(this, user);
    }

    public void setDataRecordACL(DataRecordACL dataRecordACL, User authorizingUser) throws ServerException, RemoteException
    {
        // The user parameter is named authorizingUser here but is forwarded in the same position
        // as user elsewhere.
        dataRecordProxy.setDataRecordACL(this, dataRecordACL, authorizingUser);
    }
    
    @Deprecated
    public void setDataRecordACL(DataRecordACL dataRecordACL, boolean forceInherit, User authorizingUser) throws ServerException, RemoteException
    {
        dataRecordProxy.setDataRecordACL(this, dataRecordACL, forceInherit, authorizingUser);
    }

    public void revertDataRecordACL(User user) throws RemoteException, ServerException
    {
        // Forwards to the proxy's revertDataRecordACL with only the record and the user.
        dataRecordProxy.revertDataRecordACL(this, user);
    }

    public Map<String, Object> getFields(User user) throws RemoteException
    {
        // Returns a Map keyed by field name. It declares only RemoteException, unlike
        // getDataFields.
        return dataRecordProxy.getFields(this, user);
    }

    public void setFields(Map<String, Object> fieldMap, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.setFields(this, fieldMap, user);
    }

    public DataRecord addChild(String dataTypeName, Map<String, Object> fieldMap, User user)
            throws ServerException, RemoteException
    {
        // Creates a child of the given type and supplies its field values in one call.
        return dataRecordProxy.addChild(this, dataTypeName, fieldMap, user);
    }

    public List<DataRecord> addChildren(String dataTypeName, int numberToAdd, User user)
            throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException
    {
        // numberToAdd is passed through unchecked. Zero or negative counts are handled, or
        // rejected, by the proxy.
        return dataRecordProxy.addChildren(this, dataTypeName, numberToAdd, user);
    }

    public List<DataRecord> addChildren(String dataTypeName, List<Map<String, Object>> fieldMapList, User user)
            throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException
    {
        // One map per child to create. The list of created records is passed back as the proxy
        // returns it.
        return dataRecordProxy.addChildren(this, dataTypeName, fieldMapList, user);
    }

    public void addChildrenDataPump(String dataTypeName, List<Map<String, Object>> fieldMapList, User user)
            throws ServerException, RemoteException
    {
        // Unlike addChildren with maps, this returns nothing, so the caller gets no handles for
        // the records it adds.
        dataRecordProxy.addChildrenDataPump(this, dataTypeName, fieldMapList, user);
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false. It is true for subclasses,
        // so any DataRecord subtype with the same id is equal.
        if (obj instanceof DataRecord)
        {
            DataRecord otherRecord = (DataRecord)obj;
            return otherRecord.recordId == recordId;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Long.hashCode folds the two 32-bit halves with XOR. For example, id 1 hashes to 1, and
        // id 4294967296 (2^32) also hashes to 1, since (2^32 ^ 1) truncated to int is 1.
        return Long.hashCode(recordId);
    }

    public List<DataRecord> getAncestorsOfType(String ancestorTypeName, User user)
            throws RemoteException, IoError, ServerException
    {
        return dataRecordProxy.getAncestorsOfType(this, ancestorTypeName, user);
    }

    public DataRecordPageResult<DataRecordPageId, DataRecord> getAncestorsOfType(String ancestorTypeName,
            DataRecordPageCriteria<DataRecordPageId> pageCriteria,
            User user) throws RemoteException
    {
        // The paged variant declares only RemoteException.
        return dataRecordProxy.getAncestorsOfType(this, ancestorTypeName, pageCriteria, user);
    }

    public void addChildren(List<DataRecord> childList, User user) throws AlreadyExists, NotFound, IoError, RemoteException, ServerException
    {
        // Links existing records in bulk and returns nothing, unlike the single addChild overload
        // that takes a DataRecord.
        dataRecordProxy.addChildren(this, childList, user);
    }

    public String getLastSavedPickListVal(String dataFieldName) throws NotFound, RemoteException
    {
        // Unlike the other last-saved getters, this one also declares NotFound.
        return dataRecordProxy.getLastSavedPickListVal(this, dataFieldName);
    }

    public String getPickListVal(String dataFieldName, User user) throws NotFound, RemoteException
    {
        return dataRecordProxy.getPickListVal(this, dataFieldName, user);
    }

    public DataRecord addChildIfNotExists(DataRecord childRecord, User user) throws IoError, RemoteException, ServerException
    {
        // Returns the record the proxy gives back. Whether that is the argument or an existing
        // link is decided by the proxy.
        return dataRecordProxy.addChildIfNotExists(this, childRecord, user);
    }

    public boolean hasChild(long childRecordId, User user) throws IoError, RemoteException, ServerException
    {
        // Checks by id rather than by a DataRecord, so the caller does not need a handle for the
        // child.
        return dataRecordProxy.hasChild(this, childRecordId, user);
    }

    public boolean isAttachment() throws RemoteException
    {
        // Takes no User, like the other state checks.
        return dataRecordProxy.isAttachment(this);
    }
    
    public void setAttachmentData(byte[] attachmentData, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.setAttachmentData(this, attachmentData, user);
    }
    
    public void setDraftAttachmentData(byte[] attachmentData, User user) throws ServerException, RemoteException
    {
        // Writes through the proxy's draft-specific method. setAttachmentData above uses a
        // different proxy method.
        dataRecordProxy.setDraftAttachmentData(this, attachmentData, user);
    }
    
    public byte[] getAttachmentData(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getAttachmentData(this, user);
    }

    public byte[] getAttachmentData(User user, int version) throws ServerException, RemoteException
    {
        // In this overload the user comes before the version. getAttachmentLength takes them in
        // the opposite order.
        return dataRecordProxy.getAttachmentData(this, user, version);
    }

    public Long getAttachmentLength(User user) throws ServerException, RemoteException
    {
        // Forwards to the proxy's getAttachmentDataLength. The boxed Long return allows a null
        // result from the proxy.
        return dataRecordProxy.getAttachmentDataLength(this, user);
    }

    public Long getAttachmentLength(int version, User user) throws ServerException, RemoteException
    {
        // The public parameters are (version, user) but are passed to the proxy as (user,
        // version). Keep that order when editing either signature.
        return dataRecordProxy.getAttachmentDataLength(this, user, version);
    }

    public boolean isAttachmentDataPresent(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.isAttachmentDataPresent(this, user);
    }

    public InputStream openAttachmentDataInputStream(User user) throws ServerException, RemoteException
    {
        // Starts reading at offset 0, the beginning of the attachment data.
        return openAttachmentDataInputStream(0L, user);
    }

    public InputStream openAttachmentDataInputStream(long startPosition, User user) throws ServerException, RemoteException
    {
        // This overload calls the proxy's openInputStreamForVersion without a version argument.
        // The handle it returns is turned into a java.io.InputStream by
        // RemoteInputStream.localInputStream.
        return RemoteInputStream.localInputStream(dataRecordProxy.openInputStreamForVersion(this, startPosition, user));
    }

    public InputStream openAttachmentDataInputStreamForVersion(int version, User user) throws ServerException, RemoteException
    {
        // The version overload also starts at offset 0.
        return openAttachmentDataInputStreamForVersion(0L, version, user);
    }

    public InputStream openAttachmentDataInputStreamForVersion(long startPosition, int version, User user) throws ServerException, RemoteException
    {
        return RemoteInputStream.localInputStream(dataRecordProxy.openInputStreamForVersion(this, startPosition, version, user));
    }

    public OutputStream openAttachmentDataOutputStream(User user) throws ServerException, RemoteException
    {
        // The proxy handle is turned into a java.io.OutputStream by
        // RemoteOutputStream.localOutputStream. Closing that stream is the caller's job.
        return RemoteOutputStream.localOutputStream(dataRecordProxy.openOutputStream(this, user));
    }

    /**
     * The chunk methods each make one proxy call and enforce no sequencing between checking,
     * uploading and setting chunk hashes here.
     */
    public boolean isAttachmentChunkPresent(String chunkHash, User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.isAttachmentChunkPresent(this, chunkHash, user);
    }

    public Set<String> getNonExistentAttachmentChunks(Collection<String> chunkHashes, User user) throws ServerException, RemoteException
    {
        // Passes the hash collection through as given. The returned set is whatever the proxy
        // reports as absent.
        return dataRecordProxy.getNonExistentAttachmentChunks(this, chunkHashes, user);
    }

    public List<String> getAttachmentChunkHashes(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getAttachmentChunkHashes(this, user);
    }

    public List<String> presignAttachmentChunkDownloadUrls(User user) throws ServerException, RemoteException
    {
        // Forwards to the proxy method getAttachmentDownloadUrls, whose name differs from this
        // one.
        return dataRecordProxy.getAttachmentDownloadUrls(this, user);
    }

    public void setAttachmentDataWithChunks(List<String> chunkHashes, User user) throws ServerException, RemoteException
    {
        // Forwards to the proxy method setAttachmentChunkHashes, whose name differs from this one.
        dataRecordProxy.setAttachmentChunkHashes(this, chunkHashes, user);
    }

    public InputStream openAttachmentChunkInputStream(String chunkHash, User user) throws ServerException, RemoteException
    {
        // Wraps the single chunk's stream with the same RemoteInputStream.localInputStream helper
        // as the whole-attachment streams.
        return RemoteInputStream.localInputStream(dataRecordProxy.openAttachmentChunkInputStream(this, chunkHash, user));
    }

    public void uploadAttachmentChunk(byte[] chunkData, User user) throws ServerException, RemoteException
    {
        // Only the chunk bytes are sent, with no hash argument.
        dataRecordProxy.uploadAttachmentChunk(this, chunkData, user);
    }

    public byte[] getAttachmentThumbnail(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getAttachmentThumbnail(this, user);
    }

    public byte[] getAttachmentThumbnail(User user, int version) throws ServerException, RemoteException
    {
        // In this overload the user comes before the version, matching getAttachmentData.
        return dataRecordProxy.getAttachmentThumbnail(this, user, version);
    }
    
    public AttachmentAnnotation getAttachmentAnnotation(int version, User user) throws ServerException, RemoteException
    {
        // In this overload the version comes before the user, the reverse of
        // getAttachmentThumbnail.
        return dataRecordProxy.getAttachmentAnnotation(this, version, user);
    }
    
    public AttachmentAnnotation getAttachmentAnnotation(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getAttachmentAnnotation(this, user);
    }
    
    public void setAttachmentAnnotation(AttachmentAnnotation annotation, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.setAttachmentAnnotation(this, annotation, user);
    }

    public boolean isAttachmentAnnotationChanged() throws RemoteException
    {
        return dataRecordProxy.isAttachmentAnnotationChanged(this);
    }

    public boolean isAttachmentDataChanged() throws RemoteException
    {
        return dataRecordProxy.isAttachmentDataChanged(this);
    }
    
    public List<AttachmentVersion> getAttachmentVersionList(User user) throws ServerException, RemoteException
    {
        // Returns the proxy's list of attachment versions. The int values it holds are what the
        // version parameters elsewhere in this class take.
        return dataRecordProxy.getAttachmentVersionList(this, user);
    }
    
    public void deleteAttachmentVersion(int version, User user) throws RemoteException, ServerException
    {
        // Declares RemoteException before ServerException, but callers must handle both exceptions
        // all the same.
        dataRecordProxy.deleteAttachmentVersion(this, version, user);
    }
    
    public byte[] getRecordImage(User user) throws RemoteException, ServerException
    {
        // getRecordImage returns the raw bytes, and getRecordImageId below returns a String
        // identifier through a separate proxy call.
        return dataRecordProxy.getRecordImage(this, user);
    }

    public String getRecordImageId(User user) throws RemoteException, ServerException
    {
        return dataRecordProxy.getRecordImageId(this, user);
    }
    
    public void setRecordImage(byte[] recordImageBytes, User user) throws RemoteException, ServerException
    {
        dataRecordProxy.setRecordImage(this, recordImageBytes, user);
    }
    
    public boolean isRecordImageChanged() throws RemoteException
    {
        // Takes no User, like isAttachmentDataChanged.
        return dataRecordProxy.isRecordImageChanged(this);
    }

    // -----Data Records API used to "check out" and "check in" (promote) "draft" attachments
    /**
     * Creates a draft copy of this record and its attachment data.
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void checkOut(User user) throws ServerException, RemoteException
    {
        // Passes only the record and the user. Everything described in the comment above is
        // carried out by the proxy.
        dataRecordProxy.checkOut(this, user);
    }
    
    /**
     * Removes the draft copy of this record and its attachment data.
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void cancelCheckOut(User user) throws ServerException, RemoteException
    {
        dataRecordProxy.cancelCheckOut(this, user);
    }
    
    /**
     * Copy the draft field values and attachment data back onto the original record.
     * This -should- be called on the origin record, not the draft, although it will
     * try to find the origin record if the draft is called.
     * It will then remove the draft copy.
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    public void checkIn(User user) throws ServerException, RemoteException
    {
        // Deprecated, and it forwards to a separate proxy method from promoteDraft below.
        dataRecordProxy.checkIn(this, user);
    }
    
    /**
     * Promotes the draft field values and attachment data back onto the active record in place of the original field values.
     * This -must- be called on the draft record, if it is called on the active record iteslf then no action will be taken
     * and an IllegalStateException will be thrown.
     * If no draft copy exists for this record, it is treated as a new record, and IllegalStateException will be thrown
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    public void promoteDraft(User user) throws ServerException, RemoteException
    {
        dataRecordProxy.promoteDraft(this, user);
    }
    
    /**
     * 
     * @param approvalReason A user-specified description the nature of the approval they are requesting.
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void requestApproval(String approvalReason, User user) throws ServerException, RemoteException
    {
        // The reason string is forwarded unchanged. approve and reject below likewise forward the
        // approver comment.
        dataRecordProxy.requestApproval(this, approvalReason, user);
    }
    
    public void approve(String approverComment, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.approve(this, approverComment, user);
    }
    
    public void reject(String approverComment, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.reject(this, approverComment, user);
    }
    
    public DataRecordApproval getApproval(User user) throws ServerException, RemoteException
    {
        // getApproval returns a single DataRecordApproval, and getApprovalList returns all of them
        // through a separate proxy call.
        return dataRecordProxy.getApproval(this, user);
    }

    public List<DataRecordApproval> getApprovalList(User user) throws ServerException, RemoteException
    {
        return dataRecordProxy.getApprovalList(this, user);
    }

    // ------ Feed API Calls
    /**
     * Creates local state for a new comment, it must still be save onto the server via @addComment.
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public DataRecordComment createComment(User user) throws ServerException, RemoteException
    {
        // Returns the comment object the proxy builds. Per the note above it is not persisted
        // until addComment is called with it.
        return dataRecordProxy.createComment(this, user);
    }
    
    /**
     * Save the comment in the database and add it to the activity feed for this record.
     * @param dataRecordComment must have a text body. Commenting on behalf of another user is not allowed.
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void addComment(DataRecordComment dataRecordComment, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.addComment(this, dataRecordComment, user);
    }
    
    /**
     * Delete a comment, as users can only delete their own comments, the user in the comment must match the user used to call this method.
     * @param dataRecordComment
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void deleteComment(DataRecordComment dataRecordComment, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.deleteComment(this, dataRecordComment, user);
    }
    
    /**
     * Edit an existing comment, users can only edit their own comments, so the user associated with the comment must match the user used to call this method.
     * @param dataRecordComment
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void editComment(DataRecordComment dataRecordComment, User user) throws ServerException, RemoteException
    {
        dataRecordProxy.editComment(this, dataRecordComment, user);
    }
    
    /**
     * Return a list of comments for this record in order of when the comments were posted.
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public List<DataRecordComment> getCommentList(User user) throws ServerException, RemoteException
    {
        // The order of the list is whatever the proxy returns.
        return dataRecordProxy.getCommentList(this, user);
    }

    @Override
    public int compareTo(DataRecord o)
    {
        // Long.compare avoids the overflow that subtracting ids could cause. Comparing
        // Long.MIN_VALUE with 1 correctly gives a negative result. A null argument throws
        // NullPointerException when o.recordId is read.
        return Long.compare(this.recordId, o.recordId);
    }

	public Reference<Object> getCacheReference()
	{
		// Returns null on a deserialized record, because the transient field is not restored. On a
		// live record, get() can return null once the referent has been cleared or if it was
		// constructed with null.
		return cacheReference;
	}
}
