/*
 * Form submission details for the REDIRECT type, adding only a redirect URL; copy goes through the
 * public copy constructor, which copies the parent's fields via super and then the URL.
 */
package com.renlavex.api.contentbuilder;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
public class CbRedirectFormSubmissionDetails extends CbFormSubmissionDetails {

    protected String redirectUrl;

    public CbRedirectFormSubmissionDetails(CbRedirectFormSubmissionDetails toCopy) {
        super(toCopy);

        this.redirectUrl = toCopy.redirectUrl;
    }

    @Override
    public CbFormSubmissionType getFormSubmissionType() {
        return CbFormSubmissionType.REDIRECT;
    }

    @Override
    public CbRedirectFormSubmissionDetails copy() {
        return new CbRedirectFormSubmissionDetails(this);
    }
}
