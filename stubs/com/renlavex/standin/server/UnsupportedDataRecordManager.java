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
    public List<DataRecord> accessionExistingRecords(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException, IoError {
        throw new UnsupportedOperationException("accessionExistingRecords");
    }

    @Override
    public void addChildren(List<DataRecord> a0, List<List<DataRecord>> a1, User a2) throws AlreadyExists, NotFound, IoError, RemoteException, UnrecoverableServerException, ServerException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public List<List<DataRecord>> addChildren(String a0, List<DataRecord> a1, int a2, User a3) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public List<List<DataRecord>> addChildren(String a0, List<DataRecord> a1, List<List<Map<String, Object>>> a2, User a3) throws IoError, NotFound, AlreadyExists, InvalidValue, ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildren");
    }

    @Override
    public void addChildrenDataPump(String a0, List<DataRecord> a1, List<List<Map<String, Object>>> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildrenDataPump");
    }

    @Override
    public List<List<Long>> addChildrenDataPumpForRecordIds(String a0, List<DataRecord> a1, List<List<Map<String, Object>>> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addChildrenDataPumpForRecordIds");
    }

    @Override
    public void addChildrenIfNotExists(List<DataRecord> a0, List<List<DataRecord>> a1, User a2) throws AlreadyExists, NotFound, IoError, RemoteException, UnrecoverableServerException, ServerException {
        throw new UnsupportedOperationException("addChildrenIfNotExists");
    }

    @Override
    public DataRecord addDataRecord(String a0, User a1) throws IoError, NotFound, AlreadyExists, InvalidValue, RemoteException, ServerException {
        throw new UnsupportedOperationException("addDataRecord");
    }

    @Override
    public void addDataRecordDataPump(String a0, List<Map<String, Object>> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecordDataPump");
    }

    @Override
    public List<Long> addDataRecordDataPumpForRecordIds(String a0, List<Map<String, Object>> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecordDataPumpForRecordIds");
    }

    @Override
    public List<DataRecord> addDataRecords(String a0, int a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecords");
    }

    @Override
    public List<DataRecord> addDataRecords(String a0, List<Map<String, Object>> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("addDataRecords");
    }

    @Override
    public void commitChanges(String a0, boolean a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("commitChanges");
    }

    @Override
    public DataRecord copyDataRecord(DataRecord a0, boolean a1, User a2) throws RemoteException, IoError, ServerException {
        throw new UnsupportedOperationException("copyDataRecord");
    }

    @Override
    public DataFields createDataFields(String a0, User a1) throws NotFound, ServerException, RemoteException {
        throw new UnsupportedOperationException("createDataFields");
    }

    @Override
    public void deleteDataRecords(List<DataRecord> a0, ClientCallbackRMI a1, boolean a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("deleteDataRecords");
    }

    @Override
    public List<String> getActualChildTypeList(String a0, long a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getActualChildTypeList");
    }

    @Override
    public List<List<DataRecord>> getAddedChildLists(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedChildLists");
    }

    @Override
    public Map<String, List<DataRecord>> getAddedDataRecords(User a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedDataRecords");
    }

    @Override
    public List<List<DataRecord>> getAddedParentLists(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAddedParentLists");
    }

    @Override
    public List<DataRecord> getAllRecordsOfType(String a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAllRecordsOfType");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfType");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeByHighVolumeId(SortedImmutableList<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, DataRecordPageCriteria<DataRecordHierarchyPageId> a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getAncestorsOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getAncestorsOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getAncestorsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getChildrenOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfType");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getChildrenOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getChildrenOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getChildrenOfTypeById");
    }

    @Override
    public List<DataFields> getDataFields(List<DataRecord> a0, User a1) throws IoError, RemoteException, UnrecoverableServerException {
        throw new UnsupportedOperationException("getDataFields");
    }

    @Override
    public List<DataRecordACL> getDataRecordACL(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataRecordACL");
    }

    @Override
    public List<DataRecordACL> getDataRecordACL(String a0, List<Long> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataRecordACL");
    }

    @Override
    public List<String> getDataTypeNameList(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDataTypeNameList");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfType");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeByHighVolumeId(SortedImmutableList<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, DataRecordPageCriteria<DataRecordHierarchyPageId> a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getDescendantsOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getDescendantsOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getDescendantsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(SortedImmutableList<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, DataRecordPageCriteria<DataRecordHierarchyPageId> a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForAncestorsOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForAncestorsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForChildrenOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForChildrenOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForChildrenOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForChildrenOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(SortedImmutableList<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, DataRecordPageCriteria<DataRecordHierarchyPageId> a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForDescendantsOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForDescendantsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfType");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(SortedImmutableList<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, DataRecordPageCriteria<DataRecordHierarchyPageId> a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeById");
    }

    @Override
    public List<List<Map<String, Object>>> getFieldsForParentsOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<Map<String, Object>>> getFieldsForParentsOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getFieldsForParentsOfTypeById");
    }

    @Override
    public List<Map<String, Object>> getFieldsForRecords(List<DataRecord> a0, User a1) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getFieldsForRecords");
    }

    @Override
    public List<Map<String, Object>> getFieldsForRecordsById(List<Long> a0, User a1) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("getFieldsForRecordsById");
    }

    @Override
    public List<List<Map<String, Object>>> getOccupiedChildPositions(List<DataRecord> a0, List<String> a1, User a2) throws RemoteException, ServerException, NotFound, IoError {
        throw new UnsupportedOperationException("getOccupiedChildPositions");
    }

    @Override
    public List<List<DataRecord>> getParentsOfType(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public List<List<DataRecord>> getParentsOfType(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfType(List<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfType");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeByHighVolumeId(SortedImmutableList<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeByHighVolumeId");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfTypeByHighVolumeId(List<Long> a0, String a1, String a2, DataRecordPageCriteria<DataRecordHierarchyPageId> a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeByHighVolumeId");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeById(SortedImmutableList<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeById");
    }

    @Override
    public List<List<DataRecord>> getParentsOfTypeById(List<Long> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeById");
    }

    @Override
    public DataRecordPageResult<DataRecordHierarchyPageId, List<DataRecord>> getParentsOfTypeById(List<Long> a0, String a1, DataRecordPageCriteria<DataRecordHierarchyPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getParentsOfTypeById");
    }

    @Override
    public List<DataRecordApproval> getPendingApprovalList(User a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getPendingApprovalList");
    }

    @Override
    public Map<Long, byte[]> getRecordImages(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRecordImages");
    }

    @Override
    public List<List<DataRecord>> getRemovedChildLists(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedChildLists");
    }

    @Override
    public Map<String, List<DataRecord>> getRemovedDataRecords(User a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedDataRecords");
    }

    @Override
    public List<List<DataRecord>> getRemovedParentLists(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getRemovedParentLists");
    }

    @Override
    public List<List<DataRecord>> getSideLinksFrom(SortedImmutableList<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksFrom");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, List<DataRecord>> getSideLinksFrom(SortedImmutableList<DataRecord> a0, String a1, DataRecordPageCriteria<DataRecordPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksFrom");
    }

    @Override
    public List<List<DataRecord>> getSideLinksTo(SortedImmutableList<DataRecord> a0, String a1, String a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksTo");
    }

    @Override
    public DataRecordPageResult<DataRecordSideLinkPageId, List<DataRecord>> getSideLinksTo(SortedImmutableList<DataRecord> a0, String a1, String a2, DataRecordPageCriteria<DataRecordSideLinkPageId> a3, User a4) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getSideLinksTo");
    }

    @Override
    public List<Object> getValueList(List<DataRecord> a0, String a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("getValueList");
    }

    @Override
    public List<Long> hasAccess(String a0, List<Long> a1, int a2, User a3) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("hasAccess");
    }

    @Override
    public List<Long> hasChildren(String a0, long a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasChildren");
    }

    @Override
    public List<Boolean> hasPendingRelationChanges(List<DataRecord> a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("hasPendingRelationChanges");
    }

    @Override
    public List<List<String>> isChanged(List<DataRecord> a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isChanged");
    }

    @Override
    public List<Boolean> isNew(List<DataRecord> a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("isNew");
    }

    @Override
    public List<Long> newRecordList(List<Long> a0, User a1) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("newRecordList");
    }

    @Override
    public List<DataRecord> queryDataRecords(String a0, String a1, User a2) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<DataRecord> queryDataRecords(String[] a0, String[] a1, Object[] a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<DataRecord> queryDataRecords(String a0, String a1, DataRecordPageCriteria<DataRecordPageId> a2, User a3) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<DataRecord> queryDataRecords(String a0, String a1, List<Object> a2, User a3) throws NotFound, IoError, ServerException, RemoteException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> queryDataRecords(String a0, String a1, Collection<?> a2, DataRecordPageCriteria<DataRecordPageId> a3, User a4) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("queryDataRecords");
    }

    @Override
    public List<Map<Column, Object>> queryDatabase(SqlBuilder a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("queryDatabase");
    }

    @Override
    public List<List<Map<String, Object>>> queryForOccupiedPositions(String a0, List<Object> a1, List<String> a2, User a3) throws RemoteException, ServerException, IoError, NotFound {
        throw new UnsupportedOperationException("queryForOccupiedPositions");
    }

    @Override
    public DataRecord querySystemForRecord(long a0, String a1, User a2) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("querySystemForRecord");
    }

    @Override
    public DataRecord querySystemForRecordId(long a0, User a1) throws NotFound, IoError, RemoteException, ServerException {
        throw new UnsupportedOperationException("querySystemForRecordId");
    }

    @Override
    public List<DataRecord> querySystemForRecords(String a0, SortedImmutableList<Long> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("querySystemForRecords");
    }

    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> querySystemForRecordsPaged(String a0, SortedImmutableList<Long> a1, DataRecordPageCriteria<DataRecordPageId> a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("querySystemForRecordsPaged");
    }

    @Override
    public void removeChildren(List<DataRecord> a0, List<List<DataRecord>> a1, User a2) throws IoError, NotFound, RemoteException, UnrecoverableServerException, ServerException {
        throw new UnsupportedOperationException("removeChildren");
    }

    @Override
    public void requestPriorMultiUserUpdates(User a0, int a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("requestPriorMultiUserUpdates");
    }

    @Override
    public void revertDataRecordACL(List<DataRecord> a0, User a1) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("revertDataRecordACL");
    }

    @Override
    public void setDataRecordACL(List<DataRecord> a0, List<DataRecordACL> a1, User a2) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setDataRecordACL");
    }

    @Override
    public void setDataRecordACL(List<DataRecord> a0, List<DataRecordACL> a1, boolean a2, User a3) throws RemoteException, ServerException {
        throw new UnsupportedOperationException("setDataRecordACL");
    }

    @Override
    public void setFieldsForRecords(List<DataRecord> a0, List<Map<String, Object>> a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setFieldsForRecords");
    }

    @Override
    public List<DataRecordError> setFieldsForRecords(List<DataRecord> a0, List<Map<String, Object>> a1, boolean a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("setFieldsForRecords");
    }

    @Override
    public void storeAndCommit(String a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeAndCommit");
    }

    @Override
    public void storeAndCommit(String a0, ClientCallbackRMI a1, User a2) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeAndCommit");
    }

    @Override
    public void storeAndCommit(String a0, ClientCallbackRMI a1, Object a2, User a3) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeAndCommit");
    }

    @Override
    public void storeDataFieldChanges(User a0) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeDataFieldChanges");
    }

    @Override
    public void storeDataFieldChanges(ClientCallbackRMI a0, User a1) throws ServerException, RemoteException {
        throw new UnsupportedOperationException("storeDataFieldChanges");
    }
}
