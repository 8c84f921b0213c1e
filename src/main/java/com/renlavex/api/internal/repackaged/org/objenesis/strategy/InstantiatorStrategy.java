/*
 * Declares the strategy that builds an ObjectInstantiator for a requested class.
 */
package com.renlavex.api.internal.repackaged.org.objenesis.strategy;

import com.renlavex.api.internal.repackaged.org.objenesis.instantiator.ObjectInstantiator;

public interface InstantiatorStrategy {
    <T> ObjectInstantiator<T> newInstantiatorOf(Class<T> type);
}
