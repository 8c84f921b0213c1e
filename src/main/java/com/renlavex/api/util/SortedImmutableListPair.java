package com.renlavex.api.util;

import lombok.Getter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Provides the functionality of retrieving objects based on the original unsorted index and the sorted index
 */
public class SortedImmutableListPair<ElementType extends Comparable<ElementType>> extends SortedImmutableList<ElementType> {

    /**
     * Both maps are filled together in init and stay exact inverses; every index from 0 to size
     * minus 1 appears once in each.
     */
    private HashMap<Integer, Integer> originalIndexToSortedIndexMap = new HashMap<>();
    private HashMap<Integer, Integer> sortedIndexToOriginalIndexMap = new HashMap<>();
    private List<ElementType> unsortedList;
    public SortedImmutableListPair(final List<ElementType> unsortedList) {
        //build combined list, sort, and build maps

        //  Special case if the incoming list is null. Instead of having to check for null every time around, we'll
        //  force it to be an empty list.
        if (unsortedList == null) {
            init(new ArrayList<>());
        //  incoming list is not null
        } else {
            //  Careful reader will note the new ArrayList clone. Cloning it here allows any List to be passed in
            //  and keeps the stored unsorted list as an ArrayList.
            init(new ArrayList<>(unsortedList));
        }
    }

    /**
     * Pairs each element with its position before sorting, so the original index survives the
     * sort. For example, input [c, a, b] sorts to [a, b, c], giving originalToSorted {0=2, 1=0,
     * 2=1} and sortedToOriginal {0=1, 1=2, 2=0}.
     */
    private void init(List<ElementType> unsortedList) {
        ArrayList<ObjectIndexPair<ElementType>> unsortedListPair = new ArrayList<>();
        for (int index = 0; index < unsortedList.size(); index ++) {
            ElementType object = unsortedList.get(index);
            unsortedListPair.add(ObjectIndexPair.of(object, index));
        }
        // The stable sort plus compareTo returning 0 for equal objects means duplicates keep their
        // original relative order, so the lower original index gets the lower sorted index.
        List<ObjectIndexPair<ElementType>> sortedListPair = unsortedListPair.stream().sorted().collect(Collectors.toList());
        innerList.clear();    //  need to clear the list before we start building
        for (int sortedIndex = 0; sortedIndex < sortedListPair.size(); sortedIndex++) {
            ObjectIndexPair<ElementType> pair = sortedListPair.get(sortedIndex);
            ElementType object = pair.getObject();
            int originalIndex = pair.originalIndex;
            innerList.add(object);
            originalIndexToSortedIndexMap.put(originalIndex, sortedIndex);
            sortedIndexToOriginalIndexMap.put(sortedIndex, originalIndex);
        }
        // Holds the private ArrayList copy made in the constructor, so later changes to the
        // caller's list do not affect lookups.
        this.unsortedList = unsortedList;
    }

    /**
     * Looks up the @ElementType by the sorted index
     * @param sortedIndex the sorted index
     * @return @ElementType
     */
    public ElementType getElementBySortedIndex(int sortedIndex) {
        return this.get(sortedIndex);
    }

    /**
     * Looks up the @ElementType by the original index
     * @param originalIndex the original index
     * @return @ElementType
     */
    public ElementType getElementByOriginalIndex(int originalIndex) {
        // Throws IndexOutOfBoundsException when originalIndex is outside 0 to size minus 1.
        return this.unsortedList.get(originalIndex);
    }

    /**
     * Looks up the sorted index by the original index
     * @param originalIndex the original index
     * @return  the sorted index
     */
    public int getSortedIndex(int originalIndex) {
        // Unboxing the map value throws NullPointerException for an index that is out of range,
        // rather than IndexOutOfBoundsException.
        return this.originalIndexToSortedIndexMap.get(originalIndex);
    }

    /**
     * Looks up the original index by the sorted index
     * @param sortedIndex  the sorted index
     * @return the original index
     */
    public int getOriginalIndex(int sortedIndex) {
        return this.sortedIndexToOriginalIndexMap.get(sortedIndex);
    }




    @Getter
    private static class ObjectIndexPair<ElementType extends Comparable<ElementType>> implements Comparable<ObjectIndexPair<ElementType>> {
        private ElementType object;
        private int originalIndex;
        private ObjectIndexPair(ElementType object, int originalIndex) {
            this.object = object;
            this.originalIndex = originalIndex;
        }
        private static <ElementType extends Comparable<ElementType>> ObjectIndexPair<ElementType> of(ElementType object, int originalIndex) {
            return new ObjectIndexPair<ElementType>(object, originalIndex);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ObjectIndexPair<?> that = (ObjectIndexPair<?>) o;
            return originalIndex == that.originalIndex && Objects.equals(object, that.object);
        }

        @Override
        public int hashCode() {
            return Objects.hash(object, originalIndex);
        }

        /**
         * Unlike SortedImmutableList, this ordering accepts null elements and places them first;
         * originalIndex is not compared, which is why ties keep stable order.
         */
        @Override
        public int compareTo(ObjectIndexPair<ElementType> other) {
            // handle equal objects, including the case where both are null
            if (Objects.equals(this.object, other.object)) {
                return 0;
            }
            // handle the case where either is null, use the convention of null's being "lesser" than non-nulls
            if (this.object == null) {
                return -1;
            }
            if (other.object == null) {
                return 1;
            }
            // at this point we know neither are null
            return this.object.compareTo(other.object);
        }
    }

}
