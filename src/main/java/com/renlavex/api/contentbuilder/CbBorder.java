/*
 * Serializable border made of a style type, a colour string and a thickness, with Lombok getters,
 * setters, builder and all-args constructor. The no-args constructor is private, so outside code
 * builds borders through the builder, the all-args constructor or copy.
 */
package com.renlavex.api.contentbuilder;

import com.renlavex.api.reportbuilder.enums.BorderStyleType;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class CbBorder implements Serializable {
    protected com.renlavex.api.reportbuilder.enums.BorderStyleType styleType;

    protected String color;

    protected int thickness;

    /**
     * Copies the three fields; the colour String and style enum are shared, which is fine since
     * neither is mutable.
     */
    private CbBorder(CbBorder borderToCopy) {
        this();
        setStyleType(borderToCopy.getStyleType());
        setThickness(borderToCopy.getThickness());
        setColor(borderToCopy.getColor());
    }

    /**
     * Joins style, thickness with "px" and colour using single spaces; a null part leaves its slot
     * empty, so a null style, thickness 2 and colour "#000" give " 2px #000".
     */
    @Override
    public String toString() {
        String s = "";

        BorderStyleType borderStyleType = getStyleType();
        if (borderStyleType != null) {
            s += borderStyleType.toString();
        }

        s += " ";

        s += getThickness() + "px";

        s += " ";

        String color = getColor();
        if (color != null) {
            s += color;
        }

        return s;
    }

    public CbBorder copy() {
        return new CbBorder(this);
    }
}
