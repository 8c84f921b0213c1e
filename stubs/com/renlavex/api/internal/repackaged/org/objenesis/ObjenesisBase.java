package com.renlavex.api.internal.repackaged.org.objenesis;

import com.renlavex.api.internal.repackaged.org.objenesis.instantiator.ObjectInstantiator;
import com.renlavex.api.internal.repackaged.org.objenesis.strategy.InstantiatorStrategy;

/**
 * Stand-in for the shaded Objenesis base class, which the tree lacks: it hands each type to the
 * strategy it was built with. The instantiation itself is done by the open-source
 * org.objenesis library (see strategy.StdInstantiatorStrategy).
 */
public class ObjenesisBase implements Objenesis {

    protected final InstantiatorStrategy strategy;

    public ObjenesisBase(InstantiatorStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public <T> ObjectInstantiator<T> getInstantiatorOf(Class<T> type) {
        // No per-class cache here, unlike Objenesis's ObjenesisBase, which caches by default.
        return strategy.newInstantiatorOf(type);
    }
}
