/*
 * Lists the image sizing choices, each pairing display text with the CSS background-size keyword
 * that getBackgroundSizeCss and getCssVal both return.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

public enum CbImageFillType implements Serializable {
    /**
     * Display text and CSS keyword differ, for example "Fill Container" maps to "cover", so only
     * cssVal is a valid background-size value.
     */
    CONTAIN("Show Full Image", "contain")
    , COVER("Fill Container", "cover")
    , INITIAL("Default Size", "initial")
    ;

    private String text;
    private String cssVal;

    private CbImageFillType(String text, String cssVal) {
        this.text = text;
        this.cssVal = cssVal;
    }

    @Override
    public String toString() {
        return this.text;
    }

    public String getBackgroundSizeCss() {
        return this.cssVal;
    }

    /**
     * Matches display text exactly, so "cover" finds nothing; null or unknown text returns null.
     */
    public static CbImageFillType toEnum(String text) {
        CbImageFillType enumVal = null;

        if (text != null) {
            CbImageFillType[] vals = CbImageFillType.values();
            for (CbImageFillType val : vals) {
                String valText = val.toString();
                if (text.equals(valText)) {
                    enumVal = val;
                    break;
                }
            }
        }

        return enumVal;
    }

    public String getText() {
        return text;
    }

    public String getCssVal() {
        return cssVal;
    }
}
