/*
 * One inner list of a BatchAutoPagingList, holding the values for one batch position as they
 * arrive over several pages. The outer list creates it with the values from one page, appends
 * later values for the same position through addElements, and marks it fully loaded once a later
 * position appears. A read past the loaded values, while not fully loaded, asks the outer list to
 * load more for this position and then looks again. Once fully loaded the contents are fixed and
 * size is the element count.
 */
package com.renlavex.api.internal.datarecord.paging;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A list that represents a single batch, used internally in {@link BatchAutoPagingList}
 *
 */
public class InternalBatchAutoPagingList<T> extends AbstractList<T> implements Serializable {

    /**
     * Position of this batch in the outer list, passed back when asking it to load more.
     */
    private int externalListIndex;
    private BatchAutoPagingList externalList;
    /**
     * Set by the outer list; once true, addElements ignores input and reads no longer trigger
     * loading.
     */
    private boolean isFullyLoaded;
    protected List<T> elements = new ArrayList<>();

    /**
     * A null page starts the batch empty.
     */
    public <R extends Iterable<? extends T>> InternalBatchAutoPagingList(int externalListIndex, BatchAutoPagingList externalList, Iterable<T> page) {
        this.externalListIndex = externalListIndex;
        this.externalList = externalList;
        this.isFullyLoaded = false;
        if (page != null) {
            addElements(page);
        }
    }

    void setFullyLoaded(boolean isFullyLoaded) {
        this.isFullyLoaded = isFullyLoaded;
    }

    /**
     * @param newElements values to append to this batch, ignored once the batch is fully loaded
     */
    protected void addElements(Iterable<? extends T> newElements) {
        // Once the batch is closed, later values for this position are dropped.
        if (!isFullyLoaded) {
            if (newElements instanceof Collection) {
                elements.addAll((Collection<? extends T>) newElements);
            } else if (newElements != null) {
                for (T newElement : newElements) {
                    elements.add(newElement);
                }
            }
        }
    }

    protected T getOrLoadElement(int idx) {
        if (idx < elements.size()) {
            return elements.get(idx);
        } else {
            if (!isFullyLoaded) {
                // Asks the outer list to load pages for this batch position; that call can itself
                // throw NoSuchElementException when no page supplies the index, before the check
                // below runs.
                externalList.loadNextPageIfAvailable(externalListIndex, idx);

                if (idx < elements.size()) {
                    return elements.get(idx);
                }
            }
        }

        // Also reached directly when the batch is fully loaded and idx is past its end, with no
        // call to the outer list.
        throw new NoSuchElementException("Element at " + idx + " doesn't exist");
    }

    /**
     * @throws NoSuchElementException if index doesn't exist
     */
    public T get(int index) {
        return getOrLoadElement(index);
    }

    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int nextIdx = 0;

            @Override
            public boolean hasNext() {
                try {
                    getOrLoadElement(nextIdx);
                    return true;
                } catch (NoSuchElementException ex) {
                    return false;
                }
            }

            @Override
            public T next() {
                return getOrLoadElement(nextIdx++);
            }
        };
    }

    public int size() {
        // Without the closed flag the count comes from iterating, which may load further pages
        // through the outer list.
        if (isFullyLoaded) {
            return elements.size();
        } else {
            int size = 0;
            Iterator<?> itr = iterator();
            while (itr.hasNext()) {
                itr.next();
                size++;
            }
            return size;
        }
    }

    /**
     * Prints only the values loaded so far and loads nothing.
     */
    public String toString() {
        return elements.toString();
    }
}
