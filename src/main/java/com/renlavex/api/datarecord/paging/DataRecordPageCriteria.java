/*
 * An immutable paging request made of an optional start id and a page size, where
 * Integer.MAX_VALUE means no limit. The static factories send an unbounded request with no start
 * id to one shared instance. The with and plus methods return this when nothing would change, and
 * otherwise build a new criteria. Equality is by value, so a request built separately still equals
 * all().
 */
package com.renlavex.api.datarecord.paging;

import java.io.Serializable;
import java.util.Objects;

public class DataRecordPageCriteria<ID> implements Serializable {

    /**
     * Its pageId is null, so the unchecked cast in all() can hand it out as any ID type.
     */
    private static final DataRecordPageCriteria<?> ALL = new DataRecordPageCriteria<>(null, Integer.MAX_VALUE);

    @SuppressWarnings("unchecked")
    public static <ID> DataRecordPageCriteria<ID> all() {
        return (DataRecordPageCriteria<ID>) ALL;
    }

    public static <ID> DataRecordPageCriteria<ID> allFrom(ID pageId) {
        if (pageId == null) {
            return all();
        } else {
            return new DataRecordPageCriteria<>(pageId, Integer.MAX_VALUE);
        }
    }

    /**
     * Sizes are not validated, so firstPage(0) or a negative size is kept as given.
     */
    public static <ID> DataRecordPageCriteria<ID> firstPage(int pageSize) {
        if (pageSize == Integer.MAX_VALUE) {
            return all();
        }
        return new DataRecordPageCriteria<>(null, pageSize);
    }

    public static <ID> DataRecordPageCriteria<ID> from(ID pageId, int pageSize) {
        if (pageSize == Integer.MAX_VALUE) {
            return allFrom(pageId);
        } else {
            return new DataRecordPageCriteria<>(pageId, pageSize);
        }
    }

    private final ID pageId;
    private final int pageSize;

    private DataRecordPageCriteria(ID pageId, int pageSize) {
        this.pageId = pageId;
        this.pageSize = pageSize;
    }

    public DataRecordPageCriteria<ID> pageSizePlus() {
        return pageSizePlusAndAfter(pageId);
    }

    public DataRecordPageCriteria<ID> withPageId(ID newPageId) {
        if (!Objects.equals(pageId, newPageId)) {
            return new DataRecordPageCriteria<>(newPageId, pageSize);
        } else {
            return this;
        }
    }

    public DataRecordPageCriteria<ID> withPageSize(int newPageSize) {
        if (pageSize != newPageSize) {
            return new DataRecordPageCriteria<>(pageId, newPageSize);
        } else {
            return this;
        }
    }

    /**
     * Only bounded criteria shrink, and the result is clamped at zero: a size of 10 minus 15 gives
     * 0. An unbounded criteria comes back unchanged.
     */
    public DataRecordPageCriteria<ID> withDecrementedPageSize(int amount) {
        if (isPagingRequired()) {
            int newPageSize = pageSize - amount;
            return new DataRecordPageCriteria<>(pageId, newPageSize < 0 ? 0 : newPageSize);
        }
        return this;
    }

    /**
     * A bounded size grows by one, for example 20 becomes 21, and always yields a new object. An
     * unbounded size stays at MAX_VALUE, because adding one would wrap to Integer.MIN_VALUE; in
     * that case only the id may change.
     */
    public DataRecordPageCriteria<ID> pageSizePlusAndAfter(ID newPageId) {
        if (pageSize != Integer.MAX_VALUE) {
            return new DataRecordPageCriteria<>(newPageId, pageSize + 1);
        } else if (!Objects.equals(pageId, newPageId)) {
            return new DataRecordPageCriteria<>(newPageId, pageSize);
        } else { // pageSize == Integer.MAX_VALUE && Objects.equals(pageId, newPageId)
            return this;
        }
    }

    public boolean isPagingRequired() {
        return pageSize < Integer.MAX_VALUE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataRecordPageCriteria<?> that = (DataRecordPageCriteria<?>) o;

        if (pageSize != that.pageSize) return false;
        return pageId != null ? pageId.equals(that.pageId) : that.pageId == null;
    }

    @Override
    public int hashCode() {
        int result = pageId != null ? pageId.hashCode() : 0;
        result = 31 * result + pageSize;
        return result;
    }

    public ID getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }
}
