/*
 * Every method ignores all of its arguments and throws UnsupportedOperationException whose message
 * is only the method's name, so the overloads of addChildren, getAncestorsOfType, queryDataRecords
 * and the rest all give the same message, and only the stack trace tells them apart. That
 * exception is unchecked, so it passes through callers that catch only the checked types a
 * signature declares, such as RemoteException, ServerException, NotFound or IoError; none of those
 * is ever thrown here. The class is abstract and package-private, so only a subclass in this
 * package can use it, and that subclass must override each method that has to work.
 */
package com.renlavex.standin.server;

import com.renlavex.api.access.DataRecordACL;
import com.renlavex.api.datafield.DataFields;
import com.renlavex.api.datarecord.AlreadyExists;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordApproval;
import com.renlavex.api.datarecord.DataRecordError;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.datarecord.InvalidValue;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.datarecord.paging.DataRecordHierarchyPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.api.datarecord.paging.DataRecordSideLinkPageId;
import com.renlavex.api.exception.recoverability.serverexception.UnrecoverableServerException;
import com.renlavex.api.sqlbuilder.Column;
import com.renlavex.api.sqlbuilder.SqlBuilder;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.util.SortedImmutableList;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server side of DataRecordManager, a host that is not here: the methods of that
 * remote interface that no job here calls, each throwing UnsupportedOperationException (written
 * mechanically from the interface). The methods the jobs call are in StandInDataRecordManager,
 * which repeats "implements DataRecordManager": Dirmi exports an object only through the remote
 * interfaces its own class names.
 */
abstract class UnsupportedDataRecordManager implements DataRecordManager {
    @Override
    public List<DataRecord> accessionExistingRecords(List<DataRecord> records, String typeOfDataRecord, User user) throws ServerException, RemoteException, IoError {
        throw new UnsupportedOperationException("accessionExistingRecords");
    }

    @Override
    public void addChildren(List<DataRecord> parentRecords, List<List<DataRecord>> childRecords, User actionTaker) throws AlreadyExists, NotFound, IoError, RemoteException, UnrecoverableServerException, ServerException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public List<List<DataRecord>> addChildren(String typeOfDataRecord, List<DataRecord> parentRecords, int numberToAdd, User actionTaker) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public List<List<DataRecord>> addChildren(String typeOfDataRecord, List<DataRecord> parentRecords, List<List<Map<String, Object>>> childDataFieldValueMapListList, User actionTaker) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public void addChildrenDataPump(String typeOfDataRecord, List<DataRecord> parentRecords, List<List<Map<String, Object>>> childDataFieldValueMapListList, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildrenDataPump");
    }

    @Override
    public List<List<Long>> addChildrenDataPumpForRecordIds(String typeOfDataRecord, List<DataRecord> parentRecords, List<List<Map<String, Object>>> childDataFieldValueMapListList, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildrenDataPumpForRecordIds");
    }

    @Override
    public void addChildrenIfNotExists(List<DataRecord> parentRecords, List<List<DataRecord>> desiredChildren, User actionTaker) throws AlreadyExists, NotFound, IoError, RemoteException, UnrecoverableServerException, ServerException {
        throw new UnsupportedOperationException("addChildrenIfNotExists");
    }

    @Override
    public DataRecord addDataRecord(String typeOfDataRecord, User user) throws IoError, NotFound, AlreadyExists, InvalidValue, RemoteException, ServerException {
        throw new UnsupportedOperationException("addDataRecord");
    }

    @Override
    public void addDataRecordDataPump(String typeOfDataRecord, List<Map<String, Object>> dataFieldValueList, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecordDataPump");
    }

    @Override
    public List<Long> addDataRecordDataPumpForRecordIds(String typeOfDataRecord, List<Map<String, Object>> dataFieldValueList, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecordDataPumpForRecordIds");
    }

    @Override
    public List<DataRecord> addDataRecords(String typeOfDataRecord, int numberToAdd, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecords");
    }

    @Override
    public List<DataRecord> addDataRecords(String typeOfDataRecord, List<Map<String, Object>> dataFieldValueList, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecords");
    }

    @Override
    public void commitChanges(String summary, boolean apply, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("commitChanges");
    }

    @Override
    public DataRecord copyDataRecord(DataRecord dataRecordToCopy, boolean isShallowCopy, User actionTaker) throws RemoteException, IoError, ServerException {
        throw new UnsupportedOperationException("copyDataRecord");
    }

    @Override
    public DataFields createDataFields(String dataTypeName, User actionTaker) throws NotFound, ServerException, RemoteException {
        throw new UnsupportedOperationException("createDataFields");
    }

    @Override
    public void deleteDataRecords(List<DataRecord> dataRecords, ClientCallbackRMI callback, boolean detachOnly, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deleteDataRecords");
    }

    @Override
    public List<String> getActualChildTypeList(String parentRecordType, long parentRecordId, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getActualChildTypeList");
    }

    @Override
    public List<List<DataRecord>> getAddedChildLists(List<DataRecord> dataRecords, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedChildLists");
    }

    @Override
    public Map<String, List<DataRecord>> getAddedDataRecords(User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedDataRecords");
    }

    @Override
    public List<List<DataRecord>> getAddedParentLists(List<DataRecord> dataRecords, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedParentLists");
    }

    @Override
    public List<DataRecord> getAllRecordsOfType(String dataTypeName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAllRecordsOfType");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfType(SortedImmutableList<DataRecord> descendantRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfType(List<DataRecord> descendantRecords, String typeOfDataRecord, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfType(List<DataRecord> descendantRecords, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeByHighVolumeId(SortedImmutableList<Long> ids, String typeOfDataRecord, String dataFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeByHighVolumeId(List<Long> ids, String typeOfDataRecord, String dataFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfTypeByHighVolumeId(List<Long> ids, String typeOfDataRecord, String dataFieldName, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeById(SortedImmutableList<Long> ids, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeById(List<Long> ids, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfTypeById(List<Long> ids, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfType(SortedImmutableList<DataRecord> parentRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfType(List<DataRecord> parentRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getChildrenOfType(List<DataRecord> parentRecords, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfTypeById(SortedImmutableList<Long> parentIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfTypeById(List<Long> parentIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getChildrenOfTypeById(List<Long> parentIds, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfTypeById");
    }

    @Override
    public List<DataFields> getDataFields(List<DataRecord> dataRecords, User actionTaker) throws IoError, RemoteException, UnrecoverableServerException {
        throw new UnsupportedOperationException("getDataFields");
    }

    @Override
    public List<DataRecordACL> getDataRecordACL(List<DataRecord> dataRecords, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataRecordACL");
    }

    @Override
    public List<DataRecordACL> getDataRecordACL(String typeOfDataRecords, List<Long> ids, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataRecordACL");
    }

    @Override
    public List<String> getDataTypeNameList(List<DataRecord> recordList, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataTypeNameList");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfType(SortedImmutableList<DataRecord> ancestorRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfType(List<DataRecord> ancestorRecords, String typeOfDataRecord, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfType(List<DataRecord> ancestorRecords, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeById(SortedImmutableList<Long> ancestorIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeById(List<Long> ancestorIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfTypeById(List<Long> ancestorIds, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfType(SortedImmutableList<DataRecord> descendantRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfType(List<DataRecord> descendantRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfType(List<DataRecord> descendantRecords, String dataRecordType, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantDataFieldName, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(SortedImmutableList<Long> descendantIds, String ancestorDataRecordType, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(List<Long> descendantIds, String ancestorDataRecordType, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(List<Long> descendantIds, String ancestorDataRecordType, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfType(SortedImmutableList<DataRecord> parentRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfType(List<DataRecord> parentRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForChildrenOfType(List<DataRecord> parentRecords, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfTypeById(SortedImmutableList<Long> parentIds, String childDataRecordType, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfTypeById(List<Long> parentIds, String childDataRecordType, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForChildrenOfTypeById(List<Long> parentIds, String childDataRecordType, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfType(SortedImmutableList<DataRecord> ancestorRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfType(List<DataRecord> ancestorRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfType(List<DataRecord> ancestorRecords, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantDataFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(SortedImmutableList<Long> ancestorIds, String descendantDataRecordType, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(List<Long> ancestorIds, String descendantDataRecordType, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(List<Long> ancestorIds, String descendantDataRecordType, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfType(SortedImmutableList<DataRecord> childRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfType(List<DataRecord> childRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfType(List<DataRecord> childRecords, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(List<Long> ancestorIds, String descendantDataRecordType, String descendantDataFieldName, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeById(SortedImmutableList<Long> childIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeById(List<Long> childIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfTypeById(List<Long> childIds, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeById");
    }

    @Override
    public List<Map<String, Object>> getFieldsForRecords(List<DataRecord> dataRecords, User actionTaker) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getFieldsForRecords");
    }

    @Override
    public List<Map<String, Object>> getFieldsForRecordsById(List<Long> ids, User actionTaker) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getFieldsForRecordsById");
    }

    @Override
    public List<List<Map<String, Object>>> getOccupiedChildPositions(List<DataRecord> dataRecords, List<String> dataFieldNames, User actionTaker) throws RemoteException, ServerException, NotFound, IoError {
        throw new UnsupportedOperationException("getOccupiedChildPositions");
    }

    @Override
    public List<List<DataRecord>> getParentsOfType(SortedImmutableList<DataRecord> childRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public List<List<DataRecord>> getParentsOfType(List<DataRecord> childRecords, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfType(List<DataRecord> childRecords, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeByHighVolumeId(SortedImmutableList<Long> ancestorIds, String typeOfDataRecord, String dataFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeByHighVolumeId(List<Long> ancestorIds, String typeOfDataRecord, String dataFieldName, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfTypeByHighVolumeId(List<Long> ancestorIds, String typeOfDataRecord, String dataFieldName, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeById(SortedImmutableList<Long> childIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeById(List<Long> childIds, String typeOfDataRecord, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfTypeById(List<Long> childIds, String typeOfDataRecord, DataRecordPageCriteria<DataRecordHierarchyPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeById");
    }

    @Override
    public List<DataRecordApproval> getPendingApprovalList(User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getPendingApprovalList");
    }

    @Override
    public Map<Long, byte[]> getRecordImages(List<DataRecord> records, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRecordImages");
    }

    @Override
    public List<List<DataRecord>> getRemovedChildLists(List<DataRecord> dataRecords, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedChildLists");
    }

    @Override
    public Map<String, List<DataRecord>> getRemovedDataRecords(User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedDataRecords");
    }

    @Override
    public List<List<DataRecord>> getRemovedParentLists(List<DataRecord> dataRecords, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedParentLists");
    }

    @Override
    public List<List<DataRecord>> getSideLinksFrom(SortedImmutableList<DataRecord> sourceRecords, String typeOfSideLink, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksFrom");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, List<DataRecord>> getSideLinksFrom(SortedImmutableList<DataRecord> sourceRecords, String dataRecordSideLink, DataRecordPageCriteria<DataRecordPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksFrom");
    }

    @Override
    public List<List<DataRecord>> getSideLinksTo(SortedImmutableList<DataRecord> targetRecords, String typeOfDataRecord, String typeOfSideLink, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksTo");
    }

    @Override
    public DataRecordPageResult<DataRecordSideLinkPageId, List<DataRecord>> getSideLinksTo(SortedImmutableList<DataRecord> targetRecords, String typeOfDataRecord, String dataRecordSideLink, DataRecordPageCriteria<DataRecordSideLinkPageId> pageCriteria, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksTo");
    }

    @Override
    public List<Object> getValueList(List<DataRecord> dataRecords, String dataFieldName, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getValueList");
    }

    @Override
    public List<Long> hasAccess(String typeOfDataRecord, List<Long> idList, int accessMode, User user) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("hasAccess");
    }

    @Override
    public List<Long> hasChildren(String parentRecordType, long parentRecordId, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasChildren");
    }

    @Override
    public List<Boolean> hasPendingRelationChanges(List<DataRecord> dataRecords, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasPendingRelationChanges");
    }

    @Override
    public List<List<String>> isChanged(List<DataRecord> dataRecords) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isChanged");
    }

    @Override
    public List<Boolean> isNew(List<DataRecord> dataRecords) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isNew");
    }

    @Override
    public List<Long> newRecordList(List<Long> idList, User actionTaker) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("newRecordList");
    }

    @Override
    public List<DataRecord> queryDataRecords(String typeOfDataRecord, String query, User actionTaker) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<DataRecord> queryDataRecords(String[] dataFieldNames, String[] dataComparisonOperators, Object[] dataValues, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<DataRecord> queryDataRecords(String typeOfDataRecord, String query, DataRecordPageCriteria<DataRecordPageId> pageCriteria, User actionTaker) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<DataRecord> queryDataRecords(String typeOfDataRecord, String whereClause, List<Object> whereClauseValues, User actionTaker) throws NotFound, IoError, ServerException, RemoteException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> queryDataRecords(String typeOfDataRecord, String whereClause, Collection<?> whereClauseValues, DataRecordPageCriteria<DataRecordPageId> pageCriteria, User actionTaker) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<Map<Column, Object>> queryDatabase(SqlBuilder sql, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("queryDatabase");
    }

    @Override
    public List<List<Map<String, Object>>> queryForOccupiedPositions(String typeOfDataRecord, List<Object> blockingRecords, List<String> dataFieldNames, User actionTaker) throws RemoteException, ServerException, IoError, NotFound {
        throw new UnsupportedOperationException("queryForOccupiedPositions");
    }

    @Override
    public DataRecord querySystemForRecord(long id, String typeOfDataRecord, User actionTaker) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("querySystemForRecord");
    }

    @Override
    public DataRecord querySystemForRecordId(long id, User actionTaker) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("querySystemForRecordId");
    }

    @Override
    public List<DataRecord> querySystemForRecords(String typeOfDataRecord, SortedImmutableList<Long> ids, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("querySystemForRecords");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> querySystemForRecordsPaged(String typeOfDataRecord, SortedImmutableList<Long> ids, DataRecordPageCriteria<DataRecordPageId> pageCriteria, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("querySystemForRecordsPaged");
    }

    @Override
    public void removeChildren(List<DataRecord> parentRecords, List<List<DataRecord>> childRecords, User actionTaker) throws IoError, NotFound, RemoteException, UnrecoverableServerException, ServerException {
        throw new UnsupportedOperationException("removeChildren");
    }

    @Override
    public void requestPriorMultiUserUpdates(User actionTaker, int numberToExcept) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("requestPriorMultiUserUpdates");
    }

    @Override
    public void revertDataRecordACL(List<DataRecord> dataRecords, User actionTaker) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("revertDataRecordACL");
    }

    @Override
    public void setDataRecordACL(List<DataRecord> dataRecords, List<DataRecordACL> dataRecordACLList, User actionTaker) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setDataRecordACL");
    }

    @Override
    public void setDataRecordACL(List<DataRecord> dataRecords, List<DataRecordACL> accessList, boolean propagate, User actionTaker) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setDataRecordACL");
    }

    @Override
    public void setFieldsForRecords(List<DataRecord> dataRecords, List<Map<String, Object>> keyValueMapList, User actionTaker) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setFieldsForRecords");
    }

    @Override
    public List<DataRecordError> setFieldsForRecords(List<DataRecord> records, List<Map<String, Object>> keyValueMapList, boolean allowDynamicChanges, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setFieldsForRecords");
    }

    @Override
    public void storeAndCommit(String summary, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeAndCommit");
    }

    @Override
    public void storeAndCommit(String summary, ClientCallbackRMI callback, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeAndCommit");
    }

    @Override
    public void storeAndCommit(String summary, ClientCallbackRMI callback, Object identifier, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeAndCommit");
    }

    @Override
    public void storeDataFieldChanges(User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeDataFieldChanges");
    }

    @Override
    public void storeDataFieldChanges(ClientCallbackRMI callback, User user) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeDataFieldChanges");
    }
}
