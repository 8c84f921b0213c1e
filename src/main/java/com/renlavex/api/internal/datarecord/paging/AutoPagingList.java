/*
 * Presents a paged API result as one list that grows on demand. The constructor stores the first
 * page from the given context, and any read past the loaded elements asks the paging method for
 * further pages, replacing the held context with each returned one, until the index is covered or
 * the context reports no next page. get, the iterator, isEmpty and size all go through
 * getOrLoadElement, so any read may trigger remote calls. Page loading runs under one lock object
 * per list.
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
 * A list that loads values from API requests in a lazy manner
 * A specialized way of loading the first page is used and the rest later
 *
 */
public class AutoPagingList<T> extends AbstractList<T> implements Serializable {

    private final PagingLock pagingLock = new PagingLock();
    private final AutoPagingMethod method;
    /**
     * Context of the most recent call, replaced after every page load; its hasNextPage decides
     * whether more can be fetched.
     */
    private AutoPagingMethodContext<? extends Iterable<? extends T>, ?> ctx;
    /**
     * Elements of all pages loaded so far, in page order; elements are only ever appended.
     */
    private List<T> elements = new ArrayList<>();

    public <R extends Iterable<? extends T>> AutoPagingList(AutoPagingMethod method, AutoPagingMethodContext<? extends R, ?> firstCallContext) {
        this.method = method;
        this.ctx = firstCallContext;
        if (firstCallContext != null) {
            addElements(firstCallContext.getCurrentPage());
        }
    }

    /**
     * A Collection page is copied with one addAll, any other iterable element by element, and a
     * null page adds nothing.
     */
    private void addElements(Iterable<? extends T> newElements) {
        if (newElements instanceof Collection) {
            elements.addAll((Collection<? extends T>) newElements);
        } else if (newElements != null) {
            for (T newElement : newElements) {
                elements.add(newElement);
            }
        }
    }

    protected T getOrLoadElement(int idx) {
        if (idx < elements.size()) {
            return elements.get(idx);
        } else {
            // The loop checks the size again inside the lock, so a thread that waited while
            // another loaded the needed page makes no extra call.
            synchronized (pagingLock) {
                // Example: with a first page of 10 and idx 25, this loads page two (size 20) and
                // page three (size 30), then stops; an empty page keeps the loop going while more
                // pages exist.
                while (idx >= elements.size() && ctx.hasNextPage()) {
                    ctx = method.call(ctx);
                    Iterable<? extends T> resultPage = ctx.getCurrentPage();
                    if (resultPage != null) {
                        addElements(resultPage);
                    }
                }
            }
        }

        if (idx < elements.size()) {
            return elements.get(idx);
        } else {
            // Reached once no page remains and the index is still past the end; hasNext and
            // isEmpty rely on this exception.
            throw new NoSuchElementException("Element at " + idx + " doesn't exist");
        }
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
                    // Loading the element is the only way to learn whether it exists, so hasNext
                    // may fetch pages; nextIdx moves only in next.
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
        // With no page left the loaded count is the size; otherwise counting through the iterator
        // loads every remaining page.
        if (!ctx.hasNextPage()) {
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

    public boolean isEmpty() {
        try {
            // Only index 0 is needed, so pages are fetched only until the first non-empty one.
            getOrLoadElement(0);
            return false;
        } catch (NoSuchElementException ex) {
            return true;
        }
    }
}
