/*
 * Defines a map keyed by primitive int, with put, get and clear.
 */
package com.renlavex.api.internal.repackaged.org.nustaq.serialization.util;

public interface FSTInt2ObjectMap<V> {
    void put(int number, V x);
    V get(int number);
    void clear();
}
