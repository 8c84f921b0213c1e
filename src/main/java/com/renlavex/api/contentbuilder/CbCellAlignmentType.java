/*
 * Vertical alignments, each pairing a display text with a CSS vertical-align value.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.Getter;

@Getter
public enum CbCellAlignmentType implements Serializable {
    TOP("Top", "top"),
    MIDDLE("Middle", "middle"),
    BOTTOM("Bottom", "bottom");

    CbCellAlignmentType(String text, String cssVal) {
        this.text = text;
        this.cssVal = cssVal;
    }

	@Override
    public String toString() {
        return this.text;
    }

    public String getVerticalAlignCss() {
        return cssVal;
    }

    /**
     * Exact, case-sensitive match on display text: "Top" gives TOP, "top" gives null, and null
     * input gives null without looping.
     */
    public static CbCellAlignmentType toEnum(String text) {
        CbCellAlignmentType theEnum = null;
        if (text != null) {
            CbCellAlignmentType[] vals = CbCellAlignmentType.values();
            for (CbCellAlignmentType val : vals) {
                String valText = val.toString();
                if (text.equals(valText)) {
                    theEnum = val;
                    break;
                }
            }
        }
        return theEnum;
    }

    private String text;
    private String cssVal;

}
