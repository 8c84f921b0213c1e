/*
 * Abstract base for a rich-text template: audit metadata, an active flag and an ordered list of
 * sections. Subclasses supply the type and the copy. A new template gets a display name from its
 * type's text and one single-column section. Sections are found by equals lookup, then duplicated
 * in place or removed. Rendering goes through CbHtmlUtils.toHtml. toStringTemplate packs that HTML
 * into a VeloxStringTemplate, with an email's subject placed before it.
 */
package com.renlavex.api.contentbuilder;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.messagetemplate.StringFormat;
import com.renlavex.api.messagetemplate.VeloxStringTemplate;
import com.renlavex.api.messagetemplate.attachment.VeloxTemplateStaticAttachment;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * This object represents a richtext message template.
 * 
 * The template is compromised of sections, which are rows of that that can have 1 to 3 columns.
 * 
 * Each column contains zero or more "entries", which are cells of data
 *
 */
@Getter
@Setter
@SuperBuilder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public abstract class CbTemplate implements Serializable {
	protected String templateId;

	protected String displayName;
	
	protected String lastModifiedBy;

	protected Long lastModifiedDate;

	protected String createdBy;

	protected Long dateCreated;

	protected List<CbSection> sectionList;
	
	/**
	 * Builder.Default makes builder-built templates active unless the builder sets otherwise.
	 */
	@Builder.Default
	protected boolean isActive = true;

	/**
	 * getTemplateType is abstract and runs here, before subclass fields are initialised, so
	 * overrides must not rely on subclass instance state. With Builder.Default, Lombok moves the
	 * field initialiser out of constructors, so isActive must be set explicitly here.
	 */
	protected CbTemplate() {
		setDisplayName("New " + getTemplateType().toString() + " Template");
		addSection();
		this.isActive = true;
	}
	
	public abstract CbTemplateType getTemplateType();

	/**
	 * Null sections are dropped and a null list stays null. Each kept section is copied through
	 * its own copy().
	 */
	protected CbTemplate(CbTemplate toCopy) {		
		this.templateId = toCopy.templateId;
		this.displayName = toCopy.displayName;
		this.lastModifiedBy = toCopy.lastModifiedBy;
		this.lastModifiedDate = toCopy.lastModifiedDate;
		this.createdBy = toCopy.createdBy;
		this.dateCreated = toCopy.dateCreated;
		this.isActive = toCopy.isActive;

		List<CbSection> sectionsToCopy = toCopy.sectionList;

		if (sectionsToCopy != null) {
			this.sectionList = new ArrayList<>();
			for(CbSection section : sectionsToCopy) {
				if (section != null) {
					this.sectionList.add(section.copy());
				}
			}
		}
	}

	/**
	 * A null or empty list is replaced by a new ArrayList. Arrays.asList alone is fixed-size and
	 * would reject later adds. The new section is returned so the caller can fill it.
	 */
	public CbSection addSection() {
		CbSection newSection = new CbSection(1);

		if (this.sectionList == null || this.sectionList.isEmpty()) {
			setSectionList(new ArrayList<CbSection>(Arrays.asList(newSection)));
		} else {
			this.sectionList.add(newSection);

		}		

		return newSection;
	}

	public int indexOf(CbSection section) {
		return (this.sectionList != null && section != null) ? this.sectionList.indexOf(section) : -1;
	}

	/**
	 * The copy is inserted directly after the original, and its index is returned. Returns -1 if
	 * the section is not in the list.
	 */
	public int duplicateSection(CbSection sectionToDuplicate) {
		int indexOfDuplicated = -1;
		int indexToDuplicate = indexOf(sectionToDuplicate);

		if (indexToDuplicate >= 0) {
			indexOfDuplicated = indexToDuplicate + 1;

			CbSection duplicatedSection = sectionToDuplicate.copy();
			this.sectionList.add(indexOfDuplicated, duplicatedSection);
		}

		return indexOfDuplicated;
	}

	/**
	 * Returns the index the section held, or -1 if it was absent.
	 */
	public int removeSection(CbSection section) {
		int indexRemoved = indexOf(section);
		if (indexRemoved >= 0) {
			this.sectionList.remove(indexRemoved);
		}

		return indexRemoved;
	}

	public abstract CbTemplate copy();
	
	public String toHtml(DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
		return CbHtmlUtils.toHtml(this, dataMgmtServer, user);
	}
	
	/**
	 * For EMAIL the string list is [subject, html]; for other types it is [html]. Data type names
	 * and static attachments are null unless the type is EMAIL. The cast assumes an EMAIL template
	 * is a CbEmailTemplate.
	 */
	public VeloxStringTemplate toStringTemplate(DataMgmtServer dataMgmtServer, User user) throws ServerException, RemoteException, NotFound {
		String html = toHtml(dataMgmtServer, user);
		
		List<String> templateStringList = new ArrayList<>();
		
		Collection<String> dataTypeNameSet = null;
		Collection<VeloxTemplateStaticAttachment> staticAttachments = null;
		
		if (CbTemplateType.EMAIL.equals(this.getTemplateType())) {
			CbEmailTemplate emailtemplate = (CbEmailTemplate) this;
			
			//first item is msg subject
			templateStringList.add(emailtemplate.getSubject());
			
			dataTypeNameSet = emailtemplate.getDataTypeNames();
			staticAttachments = emailtemplate.getStaticAttachments();
		}
		
		templateStringList.add(html);
		
		return VeloxStringTemplate.builder()
			.templateId(this.templateId)
			.templateName(this.displayName)
			.templateStringList(templateStringList)
			.createdBy(this.createdBy)
			.dateCreated(this.dateCreated)
			.lastModifiedBy(this.lastModifiedBy)
			.lastModifiedDate(this.lastModifiedDate)
			.dataTypeNameSet(dataTypeNameSet)
			.stringFormat(StringFormat.HTML)
			.staticAttachments(staticAttachments)
			.isActive(this.isActive)
			.build();
		
	}
}
