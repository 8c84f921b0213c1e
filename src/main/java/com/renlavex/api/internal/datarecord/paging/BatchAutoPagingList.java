package com.renlavex.api.internal.datarecord.paging;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.StreamSupport;

/**
 * A list that loads values from API requests in a lazy manner. Represents a list of lists. A specialized way of loading the values is used and the rest is loaded only when needed.
 *
 */
public class BatchAutoPagingList<R> extends AbstractList<List<R>> implements Serializable {

    private final PagingLock pagingLock = new PagingLock();
    private final AutoPagingMethod method;
    private AutoPagingMethodContext<List<List<R>>, ?> ctx;
    private List<InternalBatchAutoPagingList<R>> elements = new ArrayList<>();

    /**
     * The first page is marked last when its context has no next-call parameters.
     */
    public BatchAutoPagingList(AutoPagingMethod method, AutoPagingMethodContext<List<List<R>>, ?> firstCallContext) {
        this.method = method;
        this.ctx = firstCallContext;
        if (firstCallContext != null) {
            addElements(firstCallContext.getCurrentPage(), !firstCallContext.hasNextPage());
        }
    }

    /**
     * @param newElements batches returned in query
     * @param isLastPage flag indicating if this is last page of results
     */
    private void addElements(Iterable<List<R>> newElements, boolean isLastPage) {
        // Each page holds one list per batch by position; later pages append to the batch with the
        // same position.
        if (newElements != null) {
            int i = 0;
            boolean foundValues = false;
            long lastValueIndex = 0;
            // On the last page every position counts, so no batch is skipped even if empty.
            if (isLastPage) {
                lastValueIndex = StreamSupport.stream(newElements.spliterator(), false).count();
            } else {
                // Otherwise lastValueIndex is the last position whose list has values. Example:
                // sizes [3,0,2,0] give 2, so position 3 is not created yet.
                int j = 0;
                for (List<R> list: newElements) {
                    if (list.size()>0) {
                        lastValueIndex = j;
                    }
                    j++;
                }
            }

            for (List<R> list: newElements) {
                if (i>=elements.size()) {
                    // Empty trailing lists past the last value do not create batches, so the batch
                    // count only grows once values exist.
                    if (i>lastValueIndex && list.size()==0) {
                        // do not add more subbatches if there are no values
                    } else {
                        // A new batch after position i-1 means batch i-1 will get no more values,
                        // so it is marked fully loaded.
                        if (i>0) {
                            elements.get(i-1).setFullyLoaded(true);
                        }
                        elements.add(new InternalBatchAutoPagingList<R>(i, this, list));
                    }
                } else{
                    if (list.size()>0) {
                        elements.get(i).addElements(list);
                    }
                }
                i++;
            }
        }
    }

    /**
     * @param idx .. index of the requested stored batch
     * @param innerIndex .. index of the requested value in the stored batch
     */
    protected List<R> getOrLoadElement(int idx, Integer innerIndex) {
        // innerIndex null asks only that batch idx exists; otherwise it also asks for that element
        // inside the batch.
        if (idx < elements.size() && (innerIndex==null || innerIndex < elements.get(idx).elements.size())) {
            return elements.get(idx);
        } else {
            synchronized (pagingLock) {
                do {
                    // For an inner index, a page is loaded only if idx is the last known batch,
                    // since earlier batches are already complete.
                    if (ctx.hasNextPage() && (innerIndex==null || (idx >= elements.size()-1 && innerIndex >= elements.get(idx).elements.size()))) {
                        ctx = method.call(ctx);
                        Iterable<List<R>> resultPage = ctx.getCurrentPage();
                        if (resultPage != null) {
                            addElements(resultPage, !ctx.hasNextPage());
                        }
                    }
                    // An earlier batch is returned even if innerIndex is past its end; the caller
                    // then finds the element missing.
                    if (idx < elements.size() && (innerIndex==null || idx < elements.size()-1 || innerIndex < elements.get(idx).elements.size())) {
                        return elements.get(idx);
                    }

                } while(ctx.hasNextPage());
            }
        }

        throw new NoSuchElementException("Element at " + idx + " doesn't exist");
    }

    /**
     * @throws NoSuchElementException if index doesn't exist
     */
    public List<R> get(int index) {
        return getOrLoadElement(index,null);
    }

    public Iterator<List<R>> iterator() {
        return new Iterator<List<R>>() {
            int nextIdx = 0;

            @Override
            public boolean hasNext() {
                try {
                    getOrLoadElement(nextIdx,null);
                    return true;
                } catch (NoSuchElementException ex) {
                    return false;
                }
            }

            @Override
            public List<R> next() {
                return getOrLoadElement(nextIdx++,null);
            }
        };
    }

    public int size() {
        if (!ctx.hasNextPage()) {
            // this is the last page, we can determine the size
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
     * Called by a batch that needs element idx; it loads pages until that batch has it or paging
     * ends.
     */
    public void loadNextPageIfAvailable(int externalListIndex, int idx) {
        getOrLoadElement(externalListIndex, idx);
    }

    public String toString() {
        return elements.toString();
    }
}
