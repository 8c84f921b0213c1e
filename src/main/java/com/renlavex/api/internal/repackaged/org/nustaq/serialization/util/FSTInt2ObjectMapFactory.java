/*
 * Declares a factory that creates FSTInt2ObjectMap instances of any value type, given an initial
 * size.
 */
package com.renlavex.api.internal.repackaged.org.nustaq.serialization.util;

public interface FSTInt2ObjectMapFactory {
    <V> FSTInt2ObjectMap<V> createMap(int initialSize);
}
