/*
 * Groups four page margins, one per side, and converts them to and from comma-separated text in
 * the one-to-four-value shorthand of top, right, bottom, left. Constructors that take fewer than
 * four margins fill the missing sides by repetition, and the sides they fill hold the same object.
 * The copy constructor and the no-arg constructor give each side its own instance. mergeColors
 * fills blank side colors from another set, and toString and toPageMargins rely on RbPageMargin's
 * text form for each side.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RbPageMargins implements Serializable {
    private static final long serialVersionUID = 834245192557773129L;

    protected RbPageMargin top;
    protected RbPageMargin left;
    protected RbPageMargin right;
    protected RbPageMargin bottom;

    /**
     * Builds each side from RbConstants defaults, passed in top, right, bottom, left order to the
     * four-argument constructor.
     */
    public RbPageMargins() {
        this(
                new RbPageMargin(RbConstants.DEFAULT__PAGE_MARGIN_TOP_VALUE, RbConstants.DEFAULT__PAGE_MARGIN_UNITS, RbConstants.DEFAULT__MARGIN_TOP_BACKGROUND_COLOR),
                new RbPageMargin(RbConstants.DEFAULT__PAGE_MARGIN_RIGHT_VALUE, RbConstants.DEFAULT__PAGE_MARGIN_UNITS, RbConstants.DEFAULT__MARGIN_RIGHT_BACKGROUND_COLOR),
                new RbPageMargin(RbConstants.DEFAULT__PAGE_MARGIN_BOTTOM_VALUE, RbConstants.DEFAULT__PAGE_MARGIN_UNITS, RbConstants.DEFAULT__MARGIN_BOTTOM_BACKGROUND_COLOR),
                new RbPageMargin(RbConstants.DEFAULT__PAGE_MARGIN_LEFT_VALUE, RbConstants.DEFAULT__PAGE_MARGIN_UNITS, RbConstants.DEFAULT__MARGIN_LEFT_BACKGROUND_COLOR)
        );
    }

    /**
     * Each side is copied, so edits to a side of the copy leave the source alone. A null source
     * throws.
     */
    public RbPageMargins(RbPageMargins marginsToCopy) {
        this(new RbPageMargin(marginsToCopy.getTop()), new RbPageMargin(marginsToCopy.getRight()),
                new RbPageMargin(marginsToCopy.getBottom()), new RbPageMargin(marginsToCopy.getLeft()));
    }

    /**
     * All four sides refer to the same object, so setting the color or value through one side
     * changes every side.
     */
    public RbPageMargins(RbPageMargin margin) {
        this(margin, margin, margin, margin);
    }

    /**
     * Two-value shorthand: the first margin goes to top and bottom, the second to left and right.
     * Each pair shares one object.
     */
    public RbPageMargins(RbPageMargin marginTopAndBottom, RbPageMargin marginLeftAndRight) {
        this(marginTopAndBottom, marginLeftAndRight, marginTopAndBottom, marginLeftAndRight);
    }

    /**
     * Three-value shorthand: top, then one shared margin for left and right, then bottom.
     */
    public RbPageMargins(RbPageMargin marginTop, RbPageMargin marginLeftAndRight, RbPageMargin marginBottom) {
        this(marginTop, marginLeftAndRight, marginBottom, marginLeftAndRight);
    }

    /**
     * Parameter order is top, right, bottom, left, which is the order toString writes and
     * toPageMargins reads.
     */
    public RbPageMargins(RbPageMargin marginTop, RbPageMargin marginRight, RbPageMargin marginBottom,
            RbPageMargin marginLeft) {
        setTop(marginTop);
        setRight(marginRight);
        setBottom(marginBottom);
        setLeft(marginLeft);
    }

    public RbPageMargin getTop() {
        return top;
    }

    public RbPageMargin getLeft() {
        return left;
    }

    public RbPageMargin getRight() {
        return right;
    }

    public RbPageMargin getBottom() {
        return bottom;
    }

    public void setTop(RbPageMargin top) {
        this.top = top;
    }

    public void setLeft(RbPageMargin left) {
        this.left = left;
    }

    public void setRight(RbPageMargin right) {
        this.right = right;
    }

    public void setBottom(RbPageMargin bottom) {
        this.bottom = bottom;
    }

    /**
     * For each side present in both sets, copies the other side's color only when this side's
     * color is null or only whitespace. Non-blank colors are kept, a null argument does nothing,
     * and the copied color may itself be null. When sides share one object, the first side that
     * gets filled also fills the others, so later sides are seen as non-blank.
     */
    public void mergeColors(RbPageMargins otherMargins) {
        if (otherMargins != null) {
            RbPageMargin otherTop = otherMargins.getTop();

            if (top != null && otherTop != null) {
                String bgColor = top.getBackgroundColor();
                if (bgColor == null || bgColor.trim().equals("")) {
                    top.setBackgroundColor(otherTop.getBackgroundColor());
                }
            }

            RbPageMargin otherLeft = otherMargins.getLeft();

            if (left != null && otherLeft != null) {
                String bgColor = left.getBackgroundColor();
                if (bgColor == null || bgColor.trim().equals("")) {
                    left.setBackgroundColor(otherLeft.getBackgroundColor());
                }
            }

            RbPageMargin otherRight = otherMargins.getRight();

            if (right != null && otherRight != null) {
                String bgColor = right.getBackgroundColor();
                if (bgColor == null || bgColor.trim().equals("")) {
                    right.setBackgroundColor(otherRight.getBackgroundColor());
                }
            }


            RbPageMargin otherBottom = otherMargins.getBottom();

            if (bottom != null && otherBottom != null) {
                String bgColor = bottom.getBackgroundColor();
                if (bgColor == null || bgColor.trim().equals("")) {
                    bottom.setBackgroundColor(otherBottom.getBackgroundColor());
                }
            }
        }
    }

    /**
     * Returns "" unless all four sides print non-empty text. Otherwise it picks the shortest
     * shorthand: one value if all four match; "T, L" if top equals bottom and left equals right;
     * "T, L, B" if only left equals right; else all four. For example, top "1.0" with the other
     * sides at "2.0" gives "1.0, 2.0, 1.0"? No: bottom differs from top, so it gives "1.0, 2.0,
     * 2.0". When top equals bottom but left differs from right, all four are written.
     */
    public String toString() {
        String topString = top != null ? top.toString() : "";
        String rightString = right != null ? right.toString() : "";
        String bottomString = bottom != null ? bottom.toString() : "";
        String leftString = left != null ? left.toString() : "";

        String s = "";

        if (topString != null && !topString.equals("") &&	// top isn't blank
                rightString != null && !rightString.equals("") &&		// right isn't blank
                bottomString != null && !bottomString.equals("") &&	// bottom isn't blank
                leftString != null && !leftString.equals("")) {		// left isn't blank
            List<String> strings = new ArrayList<>();

            if (Objects.equals(topString, rightString) &&		// top and right are the same
                    Objects.equals(topString, bottomString) &&	// top and bottom are the same
                    Objects.equals(topString, leftString)) {	// top and left are the same
                strings.add(topString);
            } else if (Objects.equals(topString, bottomString) &&	// top and bottom are the same
                    Objects.equals(leftString, rightString)) {	// left and right are the same
                strings.add(topString);
                strings.add(leftString);
            } else if (Objects.equals(leftString, rightString)) {	// left and right are the same
                strings.add(topString);
                strings.add(leftString);
                strings.add(bottomString);
            } else {
                strings.add(topString);
                strings.add(rightString);
                strings.add(bottomString);
                strings.add(leftString);
            }

            // Joins the chosen values with ", " between them and none before the first.
            int sIdx = 0;

            for (String string : strings) {
                if (sIdx > 0) {
                    s = s + ", ";
                }

                s = s + string;

                sIdx++;
            }
        }

        return s;
    }

    /**
     * Splits on commas, trims each piece and parses it with no background color. Pieces that don't
     * parse are dropped silently, so "10, x, 20" yields two margins, which become top and bottom
     * 10 with left and right 20. Values past the fourth are ignored. The result is null when s is
     * null or no piece parses.
     */
    public static RbPageMargins toPageMargins(String s) {
        RbPageMargins m = null;

        if (s != null) {
            String[] marginStringsArray = s.split(",");
            List<RbPageMargin> margins = new ArrayList<>();

            for (String marginString : marginStringsArray) {
                RbPageMargin margin = RbPageMargin.toPageMargin(null, marginString.trim());

                if (margin != null) {
                    margins.add(margin);
                }
            }

            int marginsCount = margins.size();

            if (marginsCount > 0) {
                if (marginsCount == 1) {
                    m = new RbPageMargins(margins.get(0));
                } else if (marginsCount == 2) {
                    m = new RbPageMargins(margins.get(0), margins.get(1));
                } else if (marginsCount == 3) {
                    m = new RbPageMargins(margins.get(0), margins.get(1), margins.get(2));
                } else {
                    m = new RbPageMargins(margins.get(0), margins.get(1), margins.get(2), margins.get(3));
                }
            }
        }

        return m;
    }
}
