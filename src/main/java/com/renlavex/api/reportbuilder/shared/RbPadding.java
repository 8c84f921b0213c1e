package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

/**
 * Inner padding of a report builder entry, one value per side in pixels.
 */
public class RbPadding implements Serializable {
    private static final long serialVersionUID = -4805671929458336127L;

    /**
     * Boxed, so a side may be null; no default replaces a null passed to a constructor or setter.
     */
    protected Integer top;
    protected Integer right;
    protected Integer bottom;
    protected Integer left;

    /**
     * Every side gets the default entry padding.
     */
    public RbPadding() {
        // Goes through the four-argument constructor and so through the setters, which a subclass
        // overriding them sees run before its own fields are initialized.
        this(
                RbConstants.DEFAULT__ENTRY_PADDING,
                RbConstants.DEFAULT__ENTRY_PADDING,
                RbConstants.DEFAULT__ENTRY_PADDING,
                RbConstants.DEFAULT__ENTRY_PADDING
        );
    }

    /**
     * The side values are immutable, so the copy shares nothing with the source. A null source
     * throws.
     */
    public RbPadding(RbPadding paddingToCopy) {
        // Reads through the getters, so a subclass of the source that overrides them decides what
        // is copied.
        this(paddingToCopy.getTop(), paddingToCopy.getRight(), paddingToCopy.getBottom(), paddingToCopy.getLeft());
    }

    /**
     * The order is top, right, bottom, left, matching CSS shorthand.
     */
    public RbPadding(Integer paddingTop, Integer paddingRight, Integer paddingBottom, Integer paddingLeft) {
        setTop(paddingTop);
        setRight(paddingRight);
        setBottom(paddingBottom);
        setLeft(paddingLeft);
    }

    public Integer getTop() {
        return top;
    }

    public Integer getLeft() {
        return left;
    }

    public Integer getRight() {
        return right;
    }

    public Integer getBottom() {
        return bottom;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public void setLeft(Integer left) {
        this.left = left;
    }

    public void setRight(Integer right) {
        this.right = right;
    }

    public void setBottom(Integer bottom) {
        this.bottom = bottom;
    }
}
