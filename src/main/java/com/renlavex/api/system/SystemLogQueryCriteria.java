/*
 * Describes a system log query: the columns to return, optional filters on each column, the sort
 * order and a page window. Instances come from a Lombok builder that fills in the default sort and
 * paging values. Once a page has been fetched, nextPageCriteria copies these settings and moves
 * the offset forward for the next page.
 */
package com.renlavex.api.system;

import com.renlavex.api.datatype.fielddefinition.SortDirection;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.Accessors;

@SuppressWarnings("serial")
@Getter
@Accessors(chain = false)
@Builder(builderClassName = "SystemLogQueryCriteriaBuilder", toBuilder = true)
public class SystemLogQueryCriteria implements Serializable {
    public static final int DEFAULT_LIMIT = 1000;
    public static final SystemLogColumn DEFAULT_SORT_BY = SystemLogColumn.TIMESTAMP;
    public static final SortDirection DEFAULT_SORT_DIRECTION = SortDirection.Descending;

    public enum SystemLogColumn {
        EVENTID,
        EVENTTYPE,
        TIMESTAMP,
        DATATYPENAME,
        RECORDID,
        DESCRIPTION,
        USERNAME,
        FULLNAME,
        USERCOMMENT,
        RECORDNAME,
        DATAFIELDNAME,
        ORIGINALVALUE,
        NEWVALUE
    }

    private List<SystemLogColumn> selectList;

    private Collection<SystemLogEventType> filterEventTypes;
    /**
     * Both time bounds are boxed, so each stays null when the builder does not set it.
     */
    private Long filterNewerThan;
    private Long filterOlderThan;
    private Collection<String> filterDataTypeNames;
    private Collection<Long> filterRecordIds;
    private Collection<String> filterUsernames;
    private Collection<String> filterFullNames;
    private Collection<String> filterUserComments;
    private Collection<String> filterDescriptions;
    private Collection<String> filterRecordNames;
    private Collection<String> filterDataFieldNames;
    private Collection<String> filterOriginalValues;
    private Collection<String> filterNewValues;

    /**
     * If the builder never sets these, they take the defaults; passing an explicit null makes
     * Lombok throw NullPointerException.
     */
    @Builder.Default @NonNull private SystemLogColumn sortBy = DEFAULT_SORT_BY;
    @Builder.Default @NonNull private SortDirection sortDirection = DEFAULT_SORT_DIRECTION;

    /**
     * Without an explicit value, a page holds 1000 rows starting at offset 0.
     */
    @Builder.Default @NonNull private int pageSize = DEFAULT_LIMIT;
    @Builder.Default @NonNull private long offset = 0L;

    public SystemLogQueryCriteria nextPageCriteria(SystemLogQueryResult currentPageResult) {
        // The method returns null when there is no further page, so a paging loop can stop on
        // null; a null currentPageResult throws NullPointerException.
        if (currentPageResult.isHasNextPage() && currentPageResult.getNextOffset() != null) {
            // toBuilder keeps the filters, sort and page size and moves only the offset by the
            // rows actually returned, so offset 0 with 1000 rows gives offset 1000.
            return this
                .toBuilder()
                .offset(this.getOffset() + currentPageResult.getActualPageSize())
                .build();
        }
        else {
            return null;
        }
    }
}
