/*
 * Holds four optional CbBorder sides. copy deep-copies each side, and toString lists them in top,
 * right, bottom, left order.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class CbBorders implements Serializable {
    protected CbBorder top;
    protected CbBorder right;
    protected CbBorder bottom;
    protected CbBorder left;

    /**
     * The cast picks the single-border constructor over the copy constructor, leaving all four
     * sides null.
     */
    public CbBorders() {
        this((CbBorder) null);
    }

    /**
     * Each non-null side is copied separately; null sides stay null from this().
     */
    private CbBorders(CbBorders bordersToCopy) {
        this();
        if (bordersToCopy.getTop() != null) {
            setTop(bordersToCopy.getTop().copy());
        }
        if (bordersToCopy.getRight() != null) {
            setRight(bordersToCopy.getRight().copy());
        }
        if (bordersToCopy.getBottom() != null) {
            setBottom(bordersToCopy.getBottom().copy());
        }
        if (bordersToCopy.getLeft() != null) {
            setLeft(bordersToCopy.getLeft().copy());
        }
    }

    /**
     * All four sides get the same instance, so changing it through one side changes every side.
     */
    public CbBorders(CbBorder border) {
        this(border, border, border, border);
    }

    /**
     * Sides are separated by ", " and a missing side becomes an empty string, so a border only on
     * top gives "<top>, , , ".
     */
    @Override
    public String toString() {
        String s = "";

        String topString = top != null ? top.toString() : "";
        s += topString + ", ";

        String rightString = right != null ? right.toString() : "";
        s += rightString + ", ";

        String bottomString = bottom != null ? bottom.toString() : "";
        s += bottomString + ", ";


        String leftString = left != null ? left.toString() : "";
        s += leftString;

        return s;
    }

    public CbBorders copy() {
        return new CbBorders(this);
    }
}
