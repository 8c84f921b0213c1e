/*
 * Ready-made setup whose no-argument constructor hands its ObjenesisBase superclass a fresh
 * StdInstantiatorStrategy.
 */
package com.renlavex.api.internal.repackaged.org.objenesis;

import com.renlavex.api.internal.repackaged.org.objenesis.strategy.StdInstantiatorStrategy;

public class ObjenesisStd extends ObjenesisBase {
    public ObjenesisStd() {
        super(new StdInstantiatorStrategy());
    }
}
