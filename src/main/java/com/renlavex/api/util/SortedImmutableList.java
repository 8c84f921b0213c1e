package com.renlavex.api.util;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;
import java.util.stream.Collectors;

/**
 * Wrapper class for an ArrayList that holds the elements of the input collection in sorted order
 *
 * @param <ElementType> The type of element to be sorted in the list
 */
public class SortedImmutableList<ElementType extends Comparable<? super ElementType>> extends AbstractList<ElementType>
                                                                                      implements Serializable, RandomAccess {
    /**
     * Always kept in sorted order; the class overrides no mutators, so AbstractList rejects add,
     * set and remove with UnsupportedOperationException.
     */
    protected final ArrayList<ElementType> innerList;

    /**
     * This class's constructor
     *
     * @param elementCollection  The collection of elements to be sorted and included in the list; null gives an empty list
     */
    public SortedImmutableList(final Collection<ElementType> elementCollection) {
        if (elementCollection == null) {
            this.innerList = new ArrayList<>();
        } else {
            // Sorting uses natural order, so a null element throws NullPointerException here;
            // equal elements keep their input order because the stream sort is stable.
            this.innerList = elementCollection.stream()
                    .sorted()
                    .collect(Collectors.toCollection(ArrayList::new));
        }
    }

    /**
     * Alternate constructor
     *
     * This class's constructor is used by a child class to do the actual sorting
     */
    protected SortedImmutableList() {
        // Left empty for a subclass to fill; innerList is final, so the subclass clears and
        // refills it and cannot replace it.
        this.innerList = new ArrayList<>();
    }

    /**
     * Gets element at index
     *
     * @param index idx to look at
     *
     * @return Element to be returned
     */
    @Override
    public ElementType get(int index) {
        return this.innerList.get(index);
    }

    /**
     * Gets the inner list size
     *
     * @return Size of the inner list
     */
    @Override
    public int size() {
        return this.innerList.size();
    }

    /**
     * Gets the index of the element in the list
     *
     * @param query the element to find
     *
     * @return index
     */
    public int indexOf(ElementType query) {
        // Returns the first match by equals, or -1, using a linear scan rather than a binary
        // search.
        return this.innerList.indexOf(query);
    }
}
