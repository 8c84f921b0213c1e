package com.renlavex.util;

import java.util.Collection;
import java.util.HashSet;

/**
 * A case-independent HashSet.
 * <p>
 */
public class CiHashSet extends HashSet<String> {

    /**
     * Constructs an empty hash set.
     */
    public CiHashSet() {
        super();
    }

    /**
     * Constructs an empty set with the specified initial capacity.
     * @param initialCapacity the initial capacity.
     */
    public CiHashSet(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Constructs a new set with elements from the specified collection.
     * @param items the input collection.
     */
    public CiHashSet(Collection<? extends String> items) {
        // Goes through the overridden addAll, so every copied element is lower-cased and trimmed.
        addAll(items);
    }

    /**
     * Returns true if (and only if) object is contained in the set. The
     * search is insensitive to case as all strings are converted to lower case.
     * @param item the item to check.
     * @return true if the item presents. 
     */
    @Override
    public boolean contains(Object item) {
        // Only String lookups are normalised. Stored elements are always normalised strings or
        // null.
        if (item instanceof String) {
            //do a case insensitive search
            return super.contains(getFormattedString((String)item));
        }

        return super.contains(item);
    }

    /**
     * Returns true if (and only if) all the elements in collection are contained in the
     * set. The comparison is case-insensitive. The collection must not be empty.
     * @param items  A collection of items
     *
     * @return true if all the members present in the set.
     */
    @Override
    public boolean containsAll(Collection<?> items) {
        boolean result = true;
        for (Object item : items) {
            result &= contains(item);
            //if result became false, then no need to continue the loop
            if (!result) {
                break;
            }
        }

        // An empty collection returns false, unlike the usual Set contract where it is true.
        return result && items.size() > 0; // to ensure we did not have an empty collection
    }

    @Override
    public boolean add(String item) {
        return super.add(getFormattedString(item));
    }

    @Override
    public boolean addAll(Collection<? extends String> items) {
        boolean result = false;
        for (String item : items) {
            // add must be evaluated before the ||. Otherwise short-circuiting would skip the
            // remaining items once result is true.
            result = add(item) || result; // the order is important for evaluation
        }
        return result;
    }

    @Override
    public boolean remove(Object o) {
        if (o instanceof String) {
            String formattedString = getFormattedString((String) o);
            return super.remove(formattedString);
        }
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> objects) {
        boolean result = false;
        for (Object o : objects) {
            // remove must be evaluated before the ||, so every item is removed even after result
            // turns true.
            result = remove(o) || result; // the order is important for evaluation
        }

        return result;
    }

    /**
     * Lower-cases and trims, so "  Abc " and "abc" are the same element. Null passes through
     * unchanged and is stored as null.
     */
    private String getFormattedString(String key) {
        // by design nulls are accepted.
        return key != null ? key.toLowerCase().trim() : key;
    }

}
