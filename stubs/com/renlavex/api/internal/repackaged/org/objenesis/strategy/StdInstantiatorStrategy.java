package com.renlavex.api.internal.repackaged.org.objenesis.strategy;

import com.renlavex.api.internal.repackaged.org.objenesis.ObjenesisException;
import com.renlavex.api.internal.repackaged.org.objenesis.instantiator.ObjectInstantiator;

/**
 * Stand-in for the shaded standard strategy, which the tree lacks: it hands the work on to the
 * open-source org.objenesis standard strategy, which creates instances without calling a
 * constructor.
 */
public class StdInstantiatorStrategy extends BaseInstantiatorStrategy {

    private final org.objenesis.strategy.StdInstantiatorStrategy delegate = new org.objenesis.strategy.StdInstantiatorStrategy();

    @Override
    public <T> ObjectInstantiator<T> newInstantiatorOf(Class<T> type) {
        org.objenesis.instantiator.ObjectInstantiator<T> instantiator = delegate.newInstantiatorOf(type);
        return () -> {
            try {
                return instantiator.newInstance();
            } catch (RuntimeException e) {
                // Wraps org.objenesis's exception again, one cause deeper than Objenesis itself
                // throws.
                throw new ObjenesisException(e);
            }
        };
    }
}
