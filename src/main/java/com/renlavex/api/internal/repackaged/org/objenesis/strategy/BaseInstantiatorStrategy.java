/*
 * Abstract base that adds nothing to InstantiatorStrategy, so subclasses still implement
 * newInstantiatorOf.
 */
package com.renlavex.api.internal.repackaged.org.objenesis.strategy;

public abstract class BaseInstantiatorStrategy implements InstantiatorStrategy {
}
