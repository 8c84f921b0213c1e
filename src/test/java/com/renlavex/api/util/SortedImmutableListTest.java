/*
 * Checks that SortedImmutableListPair sorts its input with null first and keeps index maps both
 * ways, and that SortedImmutableList sorts, answers indexOf and refuses add.
 */
package com.renlavex.api.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class SortedImmutableListTest {

    @Test
    void sortedIndexesMapBackToTheOriginalOnes() {
        SortedImmutableListPair<String> pair = new SortedImmutableListPair<>(Arrays.asList("c", "a", null, "b", "a"));

        assertEquals(Arrays.asList(null, "a", "a", "b", "c"), pair);
        // getSortedIndex takes an original index: original 0 holds "c", which lands at sorted
        // position 4.
        assertEquals(List.of(4, 1, 0, 3, 2), List.of(pair.getSortedIndex(0), pair.getSortedIndex(1),
                pair.getSortedIndex(2), pair.getSortedIndex(3), pair.getSortedIndex(4)));
        // getOriginalIndex is the inverse: sorted position 0 holds null, taken from original 2,
        // and the two "a" values keep their input order, 1 then 4.
        assertEquals(List.of(2, 1, 4, 3, 0), List.of(pair.getOriginalIndex(0), pair.getOriginalIndex(1),
                pair.getOriginalIndex(2), pair.getOriginalIndex(3), pair.getOriginalIndex(4)));
        assertEquals("c", pair.getElementByOriginalIndex(0));

        SortedImmutableList<Integer> list = new SortedImmutableList<>(List.of(3, 1, 2));
        assertEquals(List.of(1, 2, 3), list);
        assertEquals(2, list.indexOf(3));
        // The pair refuses add like the plain list.
        assertThrows(UnsupportedOperationException.class, () -> pair.add("d"));
    }
}
