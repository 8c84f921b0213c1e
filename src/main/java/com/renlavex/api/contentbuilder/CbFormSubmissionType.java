/*
 * Names the ways a form submission can be handled, pairing each with display text and the details
 * class that holds its settings; CbRedirectFormSubmissionDetails reports REDIRECT back, so type
 * and class point at each other.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

public enum CbFormSubmissionType implements Serializable {
    REDIRECT("Redirect", CbRedirectFormSubmissionDetails.class)
    , DISPLAY_MESSAGE("Display Message", CbDisplayMessageSubmissionDetails.class)
    ;

    private String text;
    private Class<? extends CbFormSubmissionDetails> formSubmissionClazz;

    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Looks up a constant by its display text with an exact, case-sensitive match, so "Redirect"
     * finds REDIRECT but "redirect", an unknown text or null gives null.
     */
    public static CbFormSubmissionType toEnum(String text) {
        CbFormSubmissionType theEnum = null;

        if (text != null) {
            CbFormSubmissionType[] vals = CbFormSubmissionType.values();
            for (CbFormSubmissionType val : vals) {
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

    public Class<? extends CbFormSubmissionDetails> getFormSubmissionClazz() {
        return formSubmissionClazz;
    }

    private CbFormSubmissionType(final String text,
                            final Class<? extends CbFormSubmissionDetails> formSubmissionClazz) {
        this.text = text;
        this.formSubmissionClazz = formSubmissionClazz;
    }
}
