/*
 * Holds the styling, field list, GDPR option, captcha flag and submission behaviour of a form
 * entry, with defaults for the heading, labels, input fields and submit button. Instances come
 * from the Lombok builder, the no-argument constructor or the copy constructor. copy() goes
 * through the copy constructor, so the field list and submission details of the result are new
 * objects rather than shared with the source.
 */
package com.renlavex.api.contentbuilder;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Entry which represents a "form" in the Content Builder.
 */
@Getter
@Setter
@SuperBuilder
@AllArgsConstructor(access = AccessLevel.PROTECTED)
public class CbFormEntry extends CbEntry {

    @Builder.Default
    protected String headingText = "Register Now";
    /**
     * Has no default, so it is null unless set through the builder, a setter or a copy.
     */
    protected String headingBackgroundColor;
    @Builder.Default
    protected String headingFontColor = "#444444";
    @Builder.Default
    protected int headingFontSize = 24;
    @Builder.Default
    protected String labelFontColor = "#444444";
    @Builder.Default
    protected int labelFontSize = 16;
    @Builder.Default
    protected List<CbFormFieldDescriptor> fieldsToShow = new ArrayList<>();
    @Builder.Default
    protected String fieldBackgroundColor = "#ffffff";
    @Builder.Default
    protected String fieldFontColor = "#444444";
    @Builder.Default
    protected String fieldBorderColor = "#cccccc";
    @Builder.Default
    protected int fieldFontSize = 16;
    @Builder.Default
    protected String submitButtonText = "Submit";
    @Builder.Default
    protected String submitButtonBackgroundColor = "#eeeeee";
    @Builder.Default
    protected String submitButtonFontColor = "#444444";
    @Builder.Default
    protected int submitButtonFontSize = 20;
    /**
     * Has no default and stays null unless set; the copy constructor assigns it directly from the
     * source.
     */
    protected CbGdprOptionType gdprOptionType;
    @Builder.Default
    protected boolean isShowCaptcha = false;
    @Builder.Default
    protected CbFormSubmissionDetails formSubmissionDetails = new CbDisplayMessageSubmissionDetails();

    public CbFormEntry() {
        headingText = "Register Now";
        headingFontColor = "#444444";
        headingFontSize = 24;
        labelFontColor = "#444444";
        labelFontSize = 16;
        fieldsToShow = new ArrayList<>();
        fieldBackgroundColor = "#ffffff";
        fieldBorderColor = "#cccccc";
        fieldFontColor = "#444444";
        fieldFontSize = 16;
        submitButtonText = "Submit";
        submitButtonBackgroundColor = "#eeeeee";
        submitButtonFontColor = "#444444";
        submitButtonFontSize = 20;
        isShowCaptcha = false;
        formSubmissionDetails = new CbDisplayMessageSubmissionDetails();
    }

    public CbFormEntry(CbFormEntry toCopy) {
        super(toCopy);
        headingText = toCopy.headingText;
        headingBackgroundColor = toCopy.headingBackgroundColor;
        headingFontColor = toCopy.headingFontColor;
        headingFontSize = toCopy.headingFontSize;
        labelFontColor = toCopy.labelFontColor;
        labelFontSize = toCopy.labelFontSize;
        List<CbFormFieldDescriptor> fieldsToShowToCopy = toCopy.fieldsToShow;
        // A null source list leaves this field unassigned here. Each non-null descriptor is copied
        // by its own copy() and null elements are dropped, so a source of [a, null, b] gives a
        // list of two copies.
        if(fieldsToShowToCopy != null) {
            fieldsToShow = new ArrayList<>();
            for (CbFormFieldDescriptor fieldToShow : fieldsToShowToCopy) {
                if(fieldToShow != null) {
                    fieldsToShow.add(fieldToShow.copy());
                }
            }
        }
        fieldBackgroundColor = toCopy.fieldBackgroundColor;
        fieldBorderColor = toCopy.fieldBorderColor;
        fieldFontColor = toCopy.fieldFontColor;
        fieldFontSize = toCopy.fieldFontSize;
        submitButtonText = toCopy.submitButtonText;
        submitButtonFontColor = toCopy.submitButtonFontColor;
        submitButtonBackgroundColor = toCopy.submitButtonBackgroundColor;
        submitButtonFontColor = toCopy.submitButtonFontColor;
        submitButtonFontSize = toCopy.submitButtonFontSize;
        gdprOptionType = toCopy.gdprOptionType;
        isShowCaptcha = toCopy.isShowCaptcha;
        CbFormSubmissionDetails formSubmissionDetailsToCopy = toCopy.formSubmissionDetails;
        // The details are copied through their own copy() so the two entries never share one
        // object; a null source leaves this field unassigned.
        if (formSubmissionDetailsToCopy != null) {
            formSubmissionDetails = formSubmissionDetailsToCopy.copy();
        }
    }

    @Override
    public CbEntryType getEntryType() {
        // The type is fixed for every instance, whatever its fields hold.
        return CbEntryType.FORM;
    }

    @Override
    public CbFormEntry copy() {
        // Changing the returned entry's field list or submission details does not affect this
        // entry.
        return new CbFormEntry(this);
    }

}
