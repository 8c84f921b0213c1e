package com.renlavex.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Null-safe collection tests and helpers for maps of sets and lists.
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    /**
     * @return true if the collection is null or empty.
     */
    public static boolean isBlank(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <K, V> void addValueToSetMap(K key, V value, Map<K, Set<V>> map) {
        // The set is created on the first value for a key. Duplicate values collapse.
        map.computeIfAbsent(key, k -> new HashSet<>()).add(value);
    }

    public static <K, V> void addAllValuesToSetMap(K key, Collection<V> values, Map<K, Set<V>> map) {
        // An empty values collection still leaves an empty set under the key.
        map.computeIfAbsent(key, k -> new HashSet<>()).addAll(values);
    }

    public static <K, V> void addValueToListMap(K key, V value, Map<K, List<V>> map) {
        // Lists keep insertion order and duplicate values.
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
