/*
 * Experiment attachment that pairs a name with a record id. Its copy goes through a private copy
 * constructor that duplicates both fields into a new object.
 */
package com.renlavex.api.eln.experimententry;

import java.io.Serializable;

public class EntryRecordAttachment extends EntryAttachmentPojo implements ExperimentEntryAttachment, Serializable {
	/**
	 * Boxed, so a null record id is allowed and copy keeps it.
	 */
	private Long recordId;

	public EntryRecordAttachment(String attachmentName, Long recordId) {
		super(attachmentName);
		this.recordId = recordId;
	}

	private EntryRecordAttachment(EntryRecordAttachment attachment) {
		super(attachment.getAttachmentName());
		this.recordId = attachment.getRecordId();
	}

	@Override
	public EntryRecordAttachment copy() {
		return new EntryRecordAttachment(this);
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(final Long recordId) {
		this.recordId = recordId;
	}

}
