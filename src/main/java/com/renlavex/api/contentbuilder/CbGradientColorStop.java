/*
 * One color stop of a gradient: a color string and its position in percent, defaulting to
 * "#ffffff" at 0 through both the builder and the no-arg constructor.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Builder.Default;
import lombok.Getter;
import lombok.Setter;

@Builder
@AllArgsConstructor
@Getter
@Setter
public class CbGradientColorStop implements Serializable {

    @Default
    protected String color = "#ffffff";

    @Default
    protected float percent = 0.0F;

    public CbGradientColorStop() {
        this("#ffffff", 0.0F);
    }

    private CbGradientColorStop(CbGradientColorStop toCopy) {
        this.color = toCopy.color;
        this.percent = toCopy.percent;
    }

    /**
     * Copies both fields into a new, independent stop.
     */
    public CbGradientColorStop copy() {
        return new CbGradientColorStop(this);
    }

}
