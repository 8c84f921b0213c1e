package com.renlavex.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A case-independent Map implementation.
 * <p>
 * All String keys added to the map will be returned in upper case.<p>
 */
public class CiMap<V> extends AbstractFormattedKeyMap<String, V> {

    /**
     * Creates a new instance of HashMap with default initial capacity and load factor.
     * @param <V> the value type.
     * @return a new instance of HashMap.
     */
    public static <V> CiMap<V> createHashMap() {
        return new CiMap<>(new HashMap<String, V>());
    }

    /**
     * Creates a new instance of HashMap with the given initial capacity and default load factor.
     * @param initialCapacity the initial HashMap capacity.
     * @param <V> the value type.
     * @return a new instance of HashMap.
     */
    public static <V> CiMap<V> createHashMap(int initialCapacity) {
        return new CiMap<>(new HashMap<String, V>(initialCapacity));
    }

    /**
     * Creates a new instance of HashMap with the given map size and default load factor. The
     * initial capacity is calculated using the given map size.
     * @param map the map to collect the elements.
     * @param <V> the map value type.
     * @return a new instance of HashMap.
     */
    public static <V> CiMap<V> createHashMap(Map<? extends String, ? extends V> map) {
        // Entries are copied through this wrapper's putAll after construction, not handed to the
        // backing map's constructor. The size only sets the initial capacity.
        CiMap<V> newMap = new CiMap<>(new HashMap<String, V>(map.size()));
        newMap.putAll(map);
        return newMap;
    }

    /**
     * Creates a new instance of LinkedHashMap with default initial capacity
     * and load factor and in Insertion Order mode.
     * @param <V> the value type.
     * @return a new instance of LinkedHashMap.
     */
    public static <V> CiMap<V> createLinkedHashMap() {
        // Iteration follows insertion order, and putting an existing key again does not move it.
        return new CiMap<>(new LinkedHashMap<String, V>());
    }

    /**
     * Creates a new instance of LinkedHashMap with the given initial capacity
     * and default load factor and in Insertion Order mode.
     * @param initialCapacity the initial LinkedHashMap capacity.
     * @param <V> the value type.
     * @return a new instance of LinkedHashMap.
     */
    public static <V> CiMap<V> createLinkedHashMap(int initialCapacity) {
        return new CiMap<>(new LinkedHashMap<String, V>(initialCapacity));
    }

    /**
     * Creates a new instance of LinkedHashMap with the given map size and default load factor
     * and in Insertion Order mode. The initial capacity is calculated using the given map size.
     * @param map the map to collect the elements.
     * @param <V> the map value type.
     * @return a new instance of LinkedHashMap.
     */
    public static <V> CiMap<V> createLinkedHashMap(Map<? extends String, ? extends V> map) {
        CiMap<V> newMap = new CiMap<>(new LinkedHashMap<String, V>(map.size()));
        newMap.putAll(map);
        return newMap;
    }

    /**
     * Creates a new instance of WeakHashMap with default initial capacity and load factor.
     * @param <V> the map value type.
     * @return a new instance of WeakHashMap.
     */
    public static <V> CiMap<V> createWeakHashMap() {
        // An entry lasts while the key it was put with is strongly reachable elsewhere; after that
        // it can disappear without any remove call.
        return new CiMap<>(new WeakHashMap<String, V>());
    }

    /**
     * Creates a new instance of WeakHashMap with the given initial capacity and default load factor.
     * @param initialCapacity the initial WeakHashMap capacity.
     * @param <V> the map value type.
     * @return a new instance of WeakHashMap.
     */
    public static <V> CiMap<V> createWeakHashMap(int initialCapacity) {
        return new CiMap<>(new WeakHashMap<String, V>(initialCapacity));
    }

    /**
     * Creates a new instance of WeakHashMap with the given map size and default load factor. The
     * initial capacity is calculated using the given map size.
     * @param map the map to collect the elements.
     * @param <V> the map value type.
     * @return a new instance of WeakHashMap.
     */
    public static <V> CiMap<V> createWeakHashMap(Map<? extends String, ? extends V> map) {
        CiMap<V> newMap = new CiMap<>(new WeakHashMap<String, V>(map.size()));
        newMap.putAll(map);
        return newMap;
    }

    /**
     * For a weak backing map: the upper-cased key each caller's key is stored under, held by the
     * caller's key so that the entry lasts as long as that key does.
     */
    private final Map<String, String> storedKeys;

    /**
     * Private, so instances come only from the factories, each of which supplies a new, empty
     * backing map.
     */
    private CiMap(Map<String, V> internalMap) {
        super(internalMap);
        this.storedKeys = (internalMap instanceof WeakHashMap) ? new WeakHashMap<>() : null;
    }

    /**
     * Formats the key to meet our storage requirement. It will convert the String key case to upper case.
     * @param key   - the original key
     * @param <T> the key Type.
     * @return an upper cased key.
     */
    @Override
    public <T> T formatKey(T key) {
        // Only String keys are upper-cased. Any other key, including null, is returned unchanged.
        if (key instanceof String) {
            // The unchecked cast holds because key was just shown to be a String, so T is String
            // at runtime.
            String upperCasedKey = StringHelper.upperCase((String) key);
            if (storedKeys != null && !upperCasedKey.equals(key)) {
                return (T) storedKeys.computeIfAbsent((String) key, callerKey -> upperCasedKey);
            }
            return (T) upperCasedKey;
        }

        return key;
    }
}
