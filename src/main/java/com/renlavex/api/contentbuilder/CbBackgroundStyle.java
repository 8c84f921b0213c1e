/*
 * Serializable base for background styles. Subclasses report their kind through
 * getBackgroundStyleType and return copies through copy, and their copy constructors call the
 * empty one here, which holds no state.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class CbBackgroundStyle implements Serializable {
    public CbBackgroundStyle(CbBackgroundStyle toCopy) {
    }

    public abstract CbBackgroundStyle copy();

    public abstract CbBackgroundStyleType getBackgroundStyleType();
}
