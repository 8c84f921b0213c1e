/*
 * Tests the case-insensitive collections: CiMap's linked and weak maps, and CiHashSet. They check
 * that keys and elements match whatever their case, that keys come back upper-cased in insertion
 * order, and that a weak map keeps an entry while its key is held.
 */
package com.renlavex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class CaseInsensitiveCollectionsTest {

    @Test
    void mapKeysMatchWhateverTheirCase() {
        Map<String, Integer> map = CiMap.createLinkedHashMap(Map.of("Sample", 1));
        map.put("plate", 2);
        assertEquals(1, map.get("SAMPLE"));
        assertEquals(2, map.get("Plate"));
        assertTrue(map.containsKey("sample"));
        // Keys are stored upper-cased and keep insertion order, so the copied "Sample" comes
        // before the later "plate".
        assertEquals(List.of("SAMPLE", "PLATE"), List.copyOf(map.keySet()));
        assertEquals(2, map.remove("PLATE"));
        assertFalse(map.containsKey("plate"));
    }

    @Test
    void aWeakMapKeepsAnEntryWhileTheKeyItWasPutWithIsHeld() {
        Map<String, Integer> map = CiMap.createWeakHashMap();
        // new String makes a key that is not an interned literal; a literal stays reachable for
        // good and would prove nothing about a weak map.
        String key = new String("sample");
        map.put(key, 1);
        for (int i = 0; i < 3; i++) {
            // System.gc is only a request, so it is asked for a few times to give the weak map a
            // real chance to drop an entry it should not.
            System.gc();
        }
        assertEquals(1, map.get("Sample"));
        // Keeps the key strongly reachable up to this point; without it the JVM may treat the key
        // as dead right after put.
        Reference.reachabilityFence(key);
    }

    @Test
    void setElementsMatchWhateverTheirCase() {
        // " Plate " is found by "plate", so the whitespace around an element is ignored as well as
        // its case.
        CiHashSet set = new CiHashSet(List.of("Sample", " Plate "));
        assertTrue(set.contains("SAMPLE"));
        assertTrue(set.containsAll(List.of("plate", "sample")));
        // Adding a different-case spelling of an element already present returns false and does
        // not grow the set.
        assertFalse(set.add("sAmPlE"));
        assertTrue(set.remove("PLATE"));
        assertEquals(1, set.size());
    }
}
