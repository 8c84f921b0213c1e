/*
 * Background style kinds, each carrying a display text and its concrete style class; Lombok
 * generates the getters and the two-argument constructor.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CbBackgroundStyleType implements Serializable {
    COLOR("Color", CbColorBackgroundStyle.class),
    GRADIENT("Gradient", CbGradientBackgroundStyle.class),
    IMAGE("Image", CbImageBackgroundStyle.class);

    @Override
    public String toString() {
        return text;
    }

    /**
     * Compares the text case-insensitively with each constant's display text, so "gradient" yields
     * GRADIENT. Unknown text or null yields null, since equalsIgnoreCase is false for null.
     */
    public static CbBackgroundStyleType toEnum(String text) {
        CbBackgroundStyleType theEnum = null;
        CbBackgroundStyleType possibilites[] = CbBackgroundStyleType.values();
        for (CbBackgroundStyleType possibility : possibilites) {
            if (possibility.toString().equalsIgnoreCase(text)) {
                theEnum = possibility;
                break;
            }
        }
        return theEnum;
    }

    private String text;
    private Class<? extends CbBackgroundStyle> backgroundStyleClazz;
}
