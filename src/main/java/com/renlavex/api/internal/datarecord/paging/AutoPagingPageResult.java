/*
 * Read-only collection holding one page of records plus paging state: whether another page exists
 * and an optional identifier for requesting it. Static factories wrap given collections in
 * unmodifiable views and fall back to two shared empty instances when there are no records, or for
 * ofInnerPage no identifier, so such empty results share identity. The with methods leave the
 * instance as it is and return either it or a new one; withAdditionalRecords merges records into a
 * new list, letting callers gather pages.
 */
package com.renlavex.api.internal.datarecord.paging;

import com.renlavex.util.CollectionHelper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AutoPagingPageResult<ID, T> extends AbstractCollection<T> implements Serializable, Iterable<T> {
    /**
     * Shared empty results; the unchecked casts in empty can yield no wrongly typed value because
     * these hold no records and no id.
     */
    private static final AutoPagingPageResult<?, ?> EMPTY_NO_NEXT = new AutoPagingPageResult<>(null, null, false);
    private static final AutoPagingPageResult<?, ?> EMPTY_WITH_NEXT = new AutoPagingPageResult<>(null, null, true);

    /**
     * Null for the empty and inner-page instances; size and iterator treat null as no records.
     */
    protected final Collection<T> resultCollection;
    protected final boolean hasNextPage;
    protected final ID nextPageId;

    public static <ID, T> AutoPagingPageResult<ID, T> empty(boolean hasNextPage) {
        if (hasNextPage) {
            return (AutoPagingPageResult<ID, T>) EMPTY_WITH_NEXT;
        } else {
            return (AutoPagingPageResult<ID, T>) EMPTY_NO_NEXT;
        }
    }

    public static <ID, T> AutoPagingPageResult<ID, T> emptyLastPage() {
        return empty(false);
    }

    /**
     * An inner page carries only an id: no records, but a next page.
     */
    public static <ID, T> AutoPagingPageResult<ID, T> ofInnerPage(ID nextPageId) {
        // a null id yields the shared empty instance
        if (nextPageId == null) {
            return empty(true);
        } else {
            return new AutoPagingPageResult<>(null, nextPageId, true);
        }
    }

    public static <ID, T> AutoPagingPageResult<ID, T> ofLastPage(Collection<T> resultCollection) {
        if (resultCollection != null) {
            // Unmodifiable view: later changes to the caller's collection still show through, but
            // this result cannot change it.
            return new AutoPagingPageResult<>(Collections.unmodifiableCollection(resultCollection), false);
        } else {
            return emptyLastPage();
        }
    }

    public static <ID, T> AutoPagingPageResult<ID, T> of(Collection<T> resultCollection, boolean hasNextPage) {
        if (resultCollection != null) {
            return new AutoPagingPageResult<>(Collections.unmodifiableCollection(resultCollection), hasNextPage);
        } else {
            return empty(hasNextPage);
        }
    }

    /**
     * A null collection drops the given nextPageId as well, returning a shared empty instance
     * without an id.
     */
    public static <ID, T> AutoPagingPageResult<ID, T> of(Collection<T> resultCollection, ID nextPageId, boolean hasNextPage) {
        if (resultCollection != null) {
            return new AutoPagingPageResult<>(Collections.unmodifiableCollection(resultCollection), nextPageId, hasNextPage);
        } else {
            return empty(hasNextPage);
        }
    }

    protected AutoPagingPageResult(Collection<T> resultCollection, boolean hasNextPage) {
        this(resultCollection, null, hasNextPage);
    }

    protected AutoPagingPageResult(Collection<T> resultCollection, ID nextPageId, boolean hasNextPage) {
        this.resultCollection = resultCollection;
        this.nextPageId = nextPageId;
        this.hasNextPage = hasNextPage;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public int size() {
        if (resultCollection != null) {
            return resultCollection.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns this when the flag already matches, otherwise a copy keeping records and id.
     */
    public AutoPagingPageResult<ID, T> withNextPage(boolean hasNextPage) {
        if (hasNextPage == this.hasNextPage) return this;
        return new AutoPagingPageResult<ID, T>(this.resultCollection, this.nextPageId, hasNextPage);
    }

    public AutoPagingPageResult<ID, T> withAdditionalRecords(Collection<T> additionalRecords, boolean hasNextPage) {
        // Blank additions, as judged by the helper, leave the records as they are; only a changed
        // flag makes a new instance.
        if (CollectionHelper.isBlank(additionalRecords)) {
            if (hasNextPage == this.hasNextPage) return this;
            return new AutoPagingPageResult<ID, T>(this.resultCollection, hasNextPage);
        } else {
            // Example: 3 held records plus 2 added give a new list of 5 in that order, sized up
            // front and wrapped read-only, keeping this page's id.
            List<T> newList = new ArrayList<>(this.size() + additionalRecords.size());
            if (this.resultCollection != null) {
                newList.addAll(this.resultCollection);
            }
            newList.addAll(additionalRecords);
            return new AutoPagingPageResult<ID,T>(Collections.unmodifiableCollection(newList), this.nextPageId, hasNextPage);
        }
    }

    public Iterator<T> iterator() {
        if (resultCollection == null) {
            return Collections.emptyIterator();
        } else {
            return resultCollection.iterator();
        }
    }

    public ID getNextPageId() {
        return nextPageId;
    }
}
