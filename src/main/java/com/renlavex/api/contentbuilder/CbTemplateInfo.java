/*
 * Carries a template's metadata (id, name, type, audit fields, active flag) without its sections.
 * It can be built from a type, from another info or from a full CbTemplate. It converts to a
 * VeloxStringTemplate that holds no template strings or data type names.
 */
package com.renlavex.api.contentbuilder;

import com.renlavex.api.messagetemplate.StringFormat;
import com.renlavex.api.messagetemplate.VeloxStringTemplate;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * This object contains metadata related to a richtext message template.
 * 
 */
@Getter
@SuperBuilder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class CbTemplateInfo implements Serializable {
	@Setter
	protected String templateId;

	@Setter
	protected String displayName;
	
	/**
	 * No setter: the type is fixed by a constructor or the builder.
	 */
	protected CbTemplateType templateType;
	
	@Setter
	protected String lastModifiedBy;

	@Setter
	protected Long lastModifiedDate;

	@Setter
	protected String createdBy;

	@Setter
	protected Long dateCreated;
	
	/**
	 * No setter, and unlike CbTemplate it defaults to false in the no-argument and type
	 * constructors.
	 */
	protected boolean isActive;

	/**
	 * Example: EMAIL gives the display name "New Email Template", since toString returns the
	 * type's text.
	 */
	public CbTemplateInfo(CbTemplateType templateType) {
		setDisplayName("New " + templateType.toString() + " Template");
		this.templateType = templateType;
	}

	protected CbTemplateInfo(CbTemplateInfo toCopy) {		
		this.templateId = toCopy.templateId;
		this.displayName = toCopy.displayName;
		this.templateType = toCopy.templateType;
		this.lastModifiedBy = toCopy.lastModifiedBy;
		this.lastModifiedDate = toCopy.lastModifiedDate;
		this.createdBy = toCopy.createdBy;
		this.dateCreated = toCopy.dateCreated;
		this.isActive = toCopy.isActive;
	}
	
	/**
	 * Copies only the metadata from a full template; its sections are not carried over.
	 */
	protected CbTemplateInfo(CbTemplate toCopy) {
		this.templateId = toCopy.templateId;
		this.displayName = toCopy.displayName;
		this.templateType = toCopy.getTemplateType();
		this.lastModifiedBy = toCopy.lastModifiedBy;
		this.lastModifiedDate = toCopy.lastModifiedDate;
		this.createdBy = toCopy.createdBy;
		this.dateCreated = toCopy.dateCreated;
		this.isActive = toCopy.isActive;
	}

	public CbTemplateInfo copy() {
		return new CbTemplateInfo(this);
	}
	
	public VeloxStringTemplate toStringTemplateInfo() {
		return VeloxStringTemplate.builder()
				.templateId(this.templateId)
				.templateName(this.displayName)
				.createdBy(this.createdBy)
				.dateCreated(this.dateCreated)
				.lastModifiedBy(this.lastModifiedBy)
				.lastModifiedDate(this.lastModifiedDate)
				.stringFormat(StringFormat.HTML)
				.isActive(this.isActive)
				.staticAttachments()
				.build();
	}
}
