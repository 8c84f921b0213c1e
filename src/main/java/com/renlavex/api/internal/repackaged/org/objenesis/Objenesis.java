/*
 * Declares the lookup that hands out an ObjectInstantiator for a given class.
 */
package com.renlavex.api.internal.repackaged.org.objenesis;

import com.renlavex.api.internal.repackaged.org.objenesis.instantiator.ObjectInstantiator;

public interface Objenesis {
    <T> ObjectInstantiator<T> getInstantiatorOf(Class<T> type);
}
