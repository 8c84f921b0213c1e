package com.renlavex.util;

import java.lang.ref.WeakReference;

/**
 * An immutable stack frame: the frame below it and a weakly held value. Once the value is no
 * longer held elsewhere, get() returns null.
 */
public class WeakReferenceStack<T> {

    private final WeakReferenceStack<T> prev;
    private final WeakReference<T> value;

    public WeakReferenceStack(WeakReferenceStack<T> prev, T value) {
        this.prev = prev;
        // Only the value is weak. prev is held strongly, so every frame below stays reachable
        // while this one is.
        this.value = new WeakReference<>(value);
    }

    public T get() {
        return value.get();
    }

    public WeakReferenceStack<T> getPrev() {
        return prev;
    }
}
