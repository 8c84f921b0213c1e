/*
 * Abstract base for what happens when a form is submitted. Subclasses report their submission type
 * and give their own copy, which form entries use when they are copied.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@NoArgsConstructor(access = AccessLevel.PROTECTED)
@SuperBuilder
public abstract class CbFormSubmissionDetails implements Serializable {

    protected CbFormSubmissionDetails(CbFormSubmissionDetails toCopy) {}

    public abstract CbFormSubmissionType getFormSubmissionType();

    public abstract CbFormSubmissionDetails copy();

}
