/*
 * Form submission details that respond by showing a message, "Thank You!" by default when built,
 * and report DISPLAY_MESSAGE as their type.
 */
package com.renlavex.api.contentbuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
@AllArgsConstructor
public class CbDisplayMessageSubmissionDetails extends CbFormSubmissionDetails {
	
	@Builder.Default
	protected String message = "Thank You!";
	
	@Override
	public CbFormSubmissionType getFormSubmissionType() {
		return CbFormSubmissionType.DISPLAY_MESSAGE;
	}

	/**
	 * Copies the parent's details, then the message string; copy delegates here.
	 */
	public CbDisplayMessageSubmissionDetails(CbDisplayMessageSubmissionDetails toCopy) {
		super(toCopy);
		
		this.message = toCopy.message;
	}
	
	public CbDisplayMessageSubmissionDetails copy() {
		return new CbDisplayMessageSubmissionDetails(this);
	}	
}
