/*
 * Lists the nine image anchor positions of a 3x3 grid, each pairing display text with a CSS
 * background-position value; toEnum maps display text back to a constant.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

public enum CbImageAlignmentType implements Serializable {

    /**
     * The CSS value puts the horizontal keyword first and the vertical second, so TOP_LEFT's
     * display text reads vertical-first but its CSS is "left top".
     */
    TOP_LEFT("Top Left", "left top")
    , TOP_CENTER("Top Center", "center top")
    , TOP_RIGHT("Top Right", "right top")
    , MIDDLE_LEFT("Middle Left", "left center")
    , CENTERED("Centered", "center center")
    , MIDDLE_RIGHT("Middle Right", "right center")
    , BOTTOM_LEFT("Bottom Left", "left bottom")
    , BOTTOM_CENTER("Bottom Center", "center bottom")
    , BOTTOM_RIGHT("Bottom Right", "right bottom")
    ;

    private String text;
    private String cssVal;

    private CbImageAlignmentType(String text, String cssVal) {
        this.text = text;
        this.cssVal = cssVal;
    }

    @Override
    public String toString() {
        return this.text;
    }

    public String getBackgroundPositionCss() {
        return this.cssVal;
    }

    /**
     * Exact, case-sensitive match; null or unknown text returns null.
     */
    public static CbImageAlignmentType toEnum(String text) {
        CbImageAlignmentType theEnum = null;

        if (text != null) {
            CbImageAlignmentType[] vals = CbImageAlignmentType.values();
            for (CbImageAlignmentType val : vals) {
                String valText = val.toString();
                if (text.equals(valText)) {
                    theEnum = val;
                    break;
                }
            }
        }

        return theEnum;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the same value as getBackgroundPositionCss.
     */
    public String getCssVal() {
        return cssVal;
    }
}
