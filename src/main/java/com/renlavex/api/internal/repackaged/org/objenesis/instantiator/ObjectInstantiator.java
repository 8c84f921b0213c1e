/*
 * Single-method interface whose newInstance call produces an object of type T.
 */
package com.renlavex.api.internal.repackaged.org.objenesis.instantiator;

public interface ObjectInstantiator<T> {
    T newInstance();
}
