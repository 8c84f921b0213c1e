/*
 * Lists the GDPR consent display choices, each carrying the text shown for it, which toString
 * returns and toEnum matches.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

public enum CbGdprOptionType implements Serializable {
    CONSENT_CHECKBOX("Show Consent Checkbox for Future Communication")
    , CONSENT_CHECKBOXES("Show Consent Checkboxes for Future Communication and Processing Personal Data")
    , PRIVACY_TEXT("Show Privacy Text")
    ;

    private String text;

    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Reverse of toString: scans the constants for an exact, case-sensitive text match and returns
     * null for null or unmatched input, so callers must handle null.
     */
    public static CbGdprOptionType toEnum(String text) {
        CbGdprOptionType theEnum = null;

        if (text != null) {
            CbGdprOptionType[] vals = CbGdprOptionType.values();
            for (CbGdprOptionType val : vals) {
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

    private CbGdprOptionType(final String text) {
        this.text = text;
    }
}
