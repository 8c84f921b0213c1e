/*
 * Contract for a named attachment that can produce an independent copy of itself.
 */
package com.renlavex.api.eln.experimententry;

public interface EntryAttachmentBase {
	public String getAttachmentName();

	public void setAttachmentName(String attachmentName);

	public EntryAttachmentBase copy();
}
