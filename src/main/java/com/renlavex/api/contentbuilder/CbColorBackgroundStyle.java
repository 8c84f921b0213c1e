/*
 * Background style of a single colour string. It reports COLOR as its type, and copy returns a new
 * instance with the same colour.
 */
package com.renlavex.api.contentbuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class CbColorBackgroundStyle extends CbBackgroundStyle {
    @Builder.Default
    protected String color = null;

    /**
     * The String colour is shared rather than copied, which is safe because strings are immutable.
     */
    private CbColorBackgroundStyle(CbColorBackgroundStyle toCopy) {
        super(toCopy);
        this.color = toCopy.color;
    }

    @Override
    public CbBackgroundStyleType getBackgroundStyleType() {
        return CbBackgroundStyleType.COLOR;
    }

    @Override
    public CbColorBackgroundStyle copy() {
        return new CbColorBackgroundStyle(this);
    }
}
