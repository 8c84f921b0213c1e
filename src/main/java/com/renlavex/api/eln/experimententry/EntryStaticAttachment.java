/*
 * Attachment usable on both experiment and template entries that stores a name and a checksum
 * string. Its copy uses the private copy constructor to make a new object with the same name and
 * checksum.
 */
package com.renlavex.api.eln.experimententry;

import java.io.Serializable;

public class EntryStaticAttachment extends EntryAttachmentPojo implements ExperimentEntryAttachment, TemplateEntryAttachment, Serializable {
	/**
	 * Stored exactly as passed in; nothing in this class computes or checks the checksum.
	 */
	private String staticAttachmentChecksum;

	public EntryStaticAttachment(String attachmentName, String staticAttachmentChecksum) {
		super(attachmentName);
		this.staticAttachmentChecksum = staticAttachmentChecksum;
	}

	private EntryStaticAttachment(EntryStaticAttachment attachment) {
		super(attachment.getAttachmentName());
		this.staticAttachmentChecksum = attachment.getStaticAttachmentChecksum();
	}

	@Override
	public EntryStaticAttachment copy() {
		return new EntryStaticAttachment(this);
	}

	public String getStaticAttachmentChecksum() {
		return staticAttachmentChecksum;
	}

	public void setStaticAttachmentChecksum(final String staticAttachmentChecksum) {
		this.staticAttachmentChecksum = staticAttachmentChecksum;
	}
}
