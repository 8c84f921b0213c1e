package com.renlavex.util;

/**
 * A handle to a value that is compared by identity, so the same value pushed twice gets two
 * handles.
 */
public class UniqueHandle<T> {

    private final T value;

    /**
     * equals and hashCode stay those of Object, so two handles to one value are never equal.
     */
    public UniqueHandle(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
