/*
 * Describes an entry with an experiment entry id and a typed attachment list; the
 * single-attachment checksum and name accessors are deprecated.
 */
package com.renlavex.api.eln.experimententry.interfaces;

import com.renlavex.api.eln.experimententry.EntryAttachmentBase;

import java.util.Collection;
import java.util.List;

public interface HasStaticAttachment<T extends EntryAttachmentBase> extends HasExperimentEntryId {
	@Deprecated
	public String getStaticAttachmentChecksum();

	@Deprecated
	public void setStaticAttachmentChecksum(String attachmentChecksum);

	@Deprecated
	public String getAttachmentName();

	@Deprecated
	public void setAttachmentName(String attachmentName);

	public List<T> getEntryAttachmentList();

	/**
	 * Accepts any Collection, while the getter hands back a List.
	 */
	public void setEntryAttachmentList(Collection<T> entryAttachments);
}
