/*
 * Template attachment carrying only a name, with no record id. Its copy builds a new instance with
 * the same name through the private copy constructor.
 */
package com.renlavex.api.eln.experimententry;

import java.io.Serializable;

public class EntryRecordAttachmentPlaceholder extends EntryAttachmentPojo implements TemplateEntryAttachment, Serializable {
	public EntryRecordAttachmentPlaceholder(String attachmentName) {
		super(attachmentName);
	}

	private EntryRecordAttachmentPlaceholder(EntryRecordAttachmentPlaceholder attachment) {
		super(attachment.getAttachmentName());
	}

	@Override
	public EntryRecordAttachmentPlaceholder copy() {
		return new EntryRecordAttachmentPlaceholder(this);
	}
}
