package com.renlavex.standin.server;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the server's DataRecordManager, a host that is not here: over the stand-in's own
 * records (in record id order), the paged getAllRecordsOfType, and rollbackChanges, which has
 * nothing to undo since the stand-in keeps no pending changes.
 */
final class StandInDataRecordManager extends UnsupportedDataRecordManager implements DataRecordManager {

    private final StandInServer server;

    StandInDataRecordManager(StandInServer server) {
        this.server = server;
    }

    @Override
    public void rollbackChanges(User user) throws ServerException {
        StandInUser.requireLoggedIn(user);
    }

    /**
     * One page: the records of the type after the page id, at most pageSize of them; the next
     * page id is the last record's id while more remain.
     */
    @Override
    public DataRecordPageResult<DataRecordPageId, DataRecord> getAllRecordsOfType(String dataTypeName,
            DataRecordPageCriteria<DataRecordPageId> pageCriteria, User user) throws ServerException {
        StandInUser.requireLoggedIn(user);
        DataRecordPageCriteria<DataRecordPageId> criteria = pageCriteria != null ? pageCriteria : DataRecordPageCriteria.all();
        long after = criteria.getPageId() != null ? criteria.getPageId().getAfterTargetRecordId() : Long.MIN_VALUE;
        List<DataRecord> page = new ArrayList<>();
        boolean hasNext = false;
        for (DataRecord record : server.getRecords()) {
            if (!record.getDataTypeName().equals(dataTypeName) || record.getRecordId() <= after) {
                continue;
            }
            if (page.size() == criteria.getPageSize()) {
                hasNext = true;
                break;
            }
            page.add(record);
        }
        DataRecordPageId nextPageId = hasNext ? DataRecordPageId.after(page.get(page.size() - 1).getRecordId()) : null;
        return DataRecordPageResult.of(page, nextPageId, hasNext);
    }
}
