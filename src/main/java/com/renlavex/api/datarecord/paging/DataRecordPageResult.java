/*
 * A read-only collection holding one page of records, a flag for whether another page follows, and
 * an optional next page id. A null collection means empty; size and iterator then report zero
 * elements. The factories wrap the given records in an unmodifiable view, so later changes to the
 * caller's collection still show through. Empty results without an id reuse two shared instances.
 * The with methods derive new results that share the records and cursor, and return this when
 * nothing would change.
 */
package com.renlavex.api.datarecord.paging;

import com.renlavex.util.CollectionHelper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataRecordPageResult<ID, T> extends AbstractCollection<T> implements Serializable, Iterable<T> {

    /**
     * The shared empties hold no records or id, so empty() can cast them to any type parameters.
     */
    private static final DataRecordPageResult<?, ?> EMPTY_NO_NEXT = new DataRecordPageResult<>(null, null, false);

    private static final DataRecordPageResult<?, ?> EMPTY_WITH_NEXT = new DataRecordPageResult<>(null, null, true);

    public static <ID, T> DataRecordPageResult<ID, T> empty(boolean hasNext) {
        if (hasNext) {
            @SuppressWarnings("unchecked")
            DataRecordPageResult<ID, T> page = (DataRecordPageResult<ID, T>) EMPTY_WITH_NEXT;
            return page;
        } else {
            @SuppressWarnings("unchecked")
            DataRecordPageResult<ID, T> page = (DataRecordPageResult<ID, T>) EMPTY_NO_NEXT;
            return page;
        }
    }

    public static <ID, T> DataRecordPageResult<ID, T> emptyLastPage() {
        return empty(false);
    }

    /**
     * Builds a page with no records but with a cursor. A null cursor falls back to the shared
     * empty result that has a next page.
     */
    public static <ID, T> DataRecordPageResult<ID, T> ofInnerPage(ID nextPageId) {
        if (nextPageId == null) {
            return empty(true);
        } else {
            return new DataRecordPageResult<>(null, nextPageId, true);
        }
    }

    public static <ID, T> DataRecordPageResult<ID, T> ofLastPage(Collection<T> recordCollection) {
        if (recordCollection != null) {
            return new DataRecordPageResult<>(Collections.unmodifiableCollection(recordCollection), false);
        } else {
            return DataRecordPageResult.emptyLastPage();
        }
    }

    public static <ID, T> DataRecordPageResult<ID, T> of(Collection<T> recordCollection, boolean hasNext) {
        if (recordCollection != null) {
            return new DataRecordPageResult<>(Collections.unmodifiableCollection(recordCollection), hasNext);
        } else {
            return empty(hasNext);
        }
    }

    /**
     * A non-null collection is wrapped. With no collection, a non-null id still gives a new
     * record-less page, and only when both are null does a shared empty result come back.
     */
    public static <ID, T> DataRecordPageResult<ID, T> of(Collection<T> recordCollection, ID nextPageId, boolean hasNext) {
        if (recordCollection != null) {
            return new DataRecordPageResult<>(Collections.unmodifiableCollection(recordCollection), nextPageId, hasNext);
        } else if (nextPageId != null) {
            return new DataRecordPageResult<>(null, nextPageId, hasNext);
        } else {
            return empty(hasNext);
        }
    }

    protected final Collection<T> resultCollection;
    protected final boolean hasNextPage;
    protected final ID nextPageId;

    protected DataRecordPageResult(Collection<T> resultCollection, boolean hasNextPage) {
        this(resultCollection, null, hasNextPage);
    }

    protected DataRecordPageResult(Collection<T> resultCollection, ID nextPageId, boolean hasNextPage) {
        this.resultCollection = resultCollection;
        this.nextPageId = nextPageId;
        this.hasNextPage = hasNextPage;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    @Override
    public int size() {
        if (resultCollection != null) {
            return resultCollection.size();
        } else {
            return 0;
        }
    }

    /**
     * Only the flag changes. The new result shares the same collection and nextPageId.
     */
    public DataRecordPageResult<ID, T> withNextPage(boolean hasNextPage) {
        if (hasNextPage == this.hasNextPage) {
            return this;
        } else {
            return new DataRecordPageResult<>(this.resultCollection, this.nextPageId, hasNextPage);
        }
    }

    /**
     * When CollectionHelper.isBlank reports the extra records blank, only the flag may change.
     * Otherwise the records are copied into a fresh list, so the original result stays untouched.
     */
    public DataRecordPageResult<ID, T> withAdditionalRecords(Collection<T> additionalRecords, boolean hasNextPage) {
        if (CollectionHelper.isBlank(additionalRecords)) {
            if (hasNextPage == this.hasNextPage) {
                return this;
            } else {
                // Keeps nextPageId, like the non-blank path below.
                return new DataRecordPageResult<>(this.resultCollection, this.nextPageId, hasNextPage);
            }
        } else {
            // The list is sized to the existing records plus the extras: 3 existing and 2 extra
            // give 5, with the existing ones first.
            List<T> newList = new ArrayList<>(this.size() + additionalRecords.size());
            if (resultCollection != null) {
                newList.addAll(resultCollection);
            }
            newList.addAll(additionalRecords);
            return new DataRecordPageResult<>(Collections.unmodifiableCollection(newList), this.nextPageId, hasNextPage);
        }
    }

    @Override
    public Iterator<T> iterator() {
        if (resultCollection == null) {
            return Collections.<T>emptyIterator();
        } else {
            return resultCollection.iterator();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataRecordPageResult<?, ?> that = (DataRecordPageResult<?, ?>) o;

        // All three fields must match. getClass keeps subclass results apart from this class's
        // results.
        if (hasNextPage != that.hasNextPage) return false;
        if (resultCollection != null ? !resultCollection.equals(that.resultCollection) : that.resultCollection != null)
            return false;
        return nextPageId != null ? nextPageId.equals(that.nextPageId) : that.nextPageId == null;
    }

    @Override
    public int hashCode() {
        int result = resultCollection != null ? resultCollection.hashCode() : 0;
        result = 31 * result + (hasNextPage ? 1 : 0);
        result = 31 * result + (nextPageId != null ? nextPageId.hashCode() : 0);
        return result;
    }

    /**
     * The unchecked cast is checked only where the caller assigns the result. For example, asking
     * for a DataRecordSideLinkPageId when a plain DataRecordPageId is stored fails there with a
     * ClassCastException.
     */
    public <N extends ID> N getNextPageId() {
        return (N) nextPageId;
    }
}
