package com.renlavex.util;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map over a backing map whose keys pass through formatKey before every access.
 */
public abstract class AbstractFormattedKeyMap<K, V> extends AbstractMap<K, V> {

    private final Map<K, V> internalMap;

    protected AbstractFormattedKeyMap(Map<K, V> internalMap) {
        this.internalMap = internalMap;
    }

    /**
     * @return the key in the form it is stored under.
     */
    public abstract <T> T formatKey(T key);

    @Override
    public V put(K key, V value) {
        // The formatted key is what gets stored. If formatKey lowercases, put("A", v) followed by
        // get("a") finds v.
        return internalMap.put(formatKey(key), value);
    }

    @Override
    public V get(Object key) {
        // get, containsKey and remove pass Object keys, so formatKey must accept keys of any type.
        return internalMap.get(formatKey(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return internalMap.containsKey(formatKey(key));
    }

    @Override
    public V remove(Object key) {
        return internalMap.remove(formatKey(key));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Entries expose the stored, formatted keys. AbstractMap methods built on entrySet see the
        // backing map without formatting.
        return internalMap.entrySet();
    }
}
