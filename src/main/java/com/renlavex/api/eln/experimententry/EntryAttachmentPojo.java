/*
 * Abstract serializable base that stores the attachment name for the record, placeholder and
 * static attachment classes, which pass it through the protected constructor.
 */
package com.renlavex.api.eln.experimententry;

import java.io.Serializable;

public abstract class EntryAttachmentPojo implements Serializable {
	private String attachmentName;

	protected EntryAttachmentPojo(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(final String attachmentName) {
		this.attachmentName = attachmentName;
	}

}
