/*
 * Lists the gradient directions offered for a background, each with display text;
 * CbGradientBackgroundStyle maps each one to a CSS gradient prefix.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

public enum CbGradientFillType implements Serializable {
    TOP_TO_BOTTOM("Top to Bottom")
    , LEFT_TO_RIGHT("Left to Right")
    , TOP_LEFT_TO_BOTTOM_RIGHT("Top Left to Bottom Right")
    , TOP_RIGHT_TO_BOTTOM_LEFT("Top Right to Bottom Left")
    , RADIAL("Radial")
    ;

    private String text;

    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Unlike the other lookups here, matching ignores case, so "radial" finds RADIAL; null or
     * unknown text yields null because equalsIgnoreCase(null) is false.
     */
    public static CbGradientFillType toEnum(String text) {
        CbGradientFillType theEnum = null;
        CbGradientFillType[] possibilities = CbGradientFillType.values();

        for (CbGradientFillType possibility : possibilities) {
            if (possibility.toString().equalsIgnoreCase(text)) {
                theEnum = possibility;
                break;
            }
        }

        return theEnum;
    }

    public String getText() {
        return text;
    }

    private CbGradientFillType(final String text) {
        this.text = text;
    }
}
