/*
 * Email template that adds a subject, a set of data type names and static attachments to the base
 * template, and reports EMAIL as its type. copy goes through the private copy constructor, which
 * gives the copy its own sets, and the custom builder fills in a display name when none was set.
 */
package com.renlavex.api.contentbuilder;

import com.renlavex.api.messagetemplate.attachment.VeloxTemplateStaticAttachment;
import com.renlavex.util.CollectionHelper;

import java.util.HashSet;
import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CbEmailTemplate extends CbTemplate {
	
	protected String subject;
	
	protected Set<String> dataTypeNames;

	private Set<VeloxTemplateStaticAttachment> staticAttachments;

	/**
	 * Creates the set lazily on the first add; adding an attachment equal to one already held
	 * leaves the set unchanged.
	 */
	public void addStaticTemplateAttachment(VeloxTemplateStaticAttachment staticTemplateAttachment) {
		if (staticAttachments == null)
			staticAttachments = new HashSet<>();
		staticAttachments.add(staticTemplateAttachment);
	}
	
	@Override
	public CbTemplateType getTemplateType() {
		return CbTemplateType.EMAIL;
	}
	
	private CbEmailTemplate(CbEmailTemplate toCopy) {
		super(toCopy);
		
		this.subject = toCopy.subject;
		
		// We do _not_ want to share the same set, but instead create a new instance with the same values
		this.dataTypeNames = null;
		Set<String> dataTypeNamesToCopy = toCopy.dataTypeNames;
		if (dataTypeNamesToCopy != null) {
			this.dataTypeNames = new HashSet<String>(dataTypeNamesToCopy);
		}

		// The copy always gets a non-null attachment set, empty when the source's is null or
		// blank, and each attachment is rebuilt through its builder rather than shared.
		Set<VeloxTemplateStaticAttachment> staticAttachmentsToCopy = toCopy.getStaticAttachments();
		this.staticAttachments = new HashSet<>();
		if (!CollectionHelper.isBlank(staticAttachmentsToCopy)) {
			for (VeloxTemplateStaticAttachment staticAttachmentToCopy : staticAttachmentsToCopy) {
				this.staticAttachments.add(staticAttachmentToCopy.toBuilder().build());
			}
		}
	}

	public CbEmailTemplate copy() {
		return new CbEmailTemplate(this);
	}

	public static class CbEmailTemplateBuilderImpl extends CbEmailTemplateBuilder<CbEmailTemplate, CbEmailTemplateBuilderImpl> {

		/**
		 * A template built without a display name gets the default one, as the no-argument
		 * constructor gives it, e.g. "New " + EMAIL's text + " Template".
		 */
		@Override
		public CbEmailTemplate build() {
			CbEmailTemplate template = new CbEmailTemplate(this);
			if (template.getDisplayName() == null) {
				template.setDisplayName("New " + CbTemplateType.EMAIL.toString() + " Template");
			}
			return template;
		}
	}
}
