package com.renlavex.api.eln.experimententry;

/**
 * Represent an attachment in a template entry.
 */
public interface TemplateEntryAttachment extends EntryAttachmentBase {

    /**
     * Returns {@link TemplateEntryAttachment} instance.<br>
     * If the {@code attachmentPojo} is {@link TemplateEntryAttachment}, returns it as is; if it is
     * {@link EntryRecordAttachment}, returns a new {@link EntryRecordAttachmentPlaceholder} with its name,
     * otherwise returns {@code null}.
     *
     * @param attachmentPojo {@link TemplateEntryAttachment} or {@link EntryRecordAttachment}
     * @return matching instance of {@link TemplateEntryAttachment}, or {@code null}
     */
    static TemplateEntryAttachment of(ExperimentEntryAttachment attachmentPojo) {
        // Instances that already are template attachments are returned as they are, not copied.
        if (attachmentPojo instanceof TemplateEntryAttachment) {
            return (TemplateEntryAttachment) attachmentPojo;
        }

        // A record attachment keeps only its name; the rest of its data is not carried into the
        // template.
        if (attachmentPojo instanceof EntryRecordAttachment) {
            return new EntryRecordAttachmentPlaceholder(((EntryRecordAttachment) attachmentPojo).getAttachmentName());
        }

        // Callers must allow for null here, for example when adding to a list.
        return null;
    }

    /**
     * Returns new instance of {@link EntryRecordAttachmentPlaceholder}.
     *
     * @param attachmentName attachment name
     * @return new instance of {@link EntryRecordAttachmentPlaceholder}.
     */
    static TemplateEntryAttachment of(String attachmentName) {
        return new EntryRecordAttachmentPlaceholder(attachmentName);
    }

    /**
     * Returns new instance of {@link EntryStaticAttachment}.
     *
     * @param attachmentName attachment name
     * @param staticAttachmentChecksum static attachment checksum
     * @return new instance of {@link EntryStaticAttachment}.
     */
    static TemplateEntryAttachment of(String attachmentName, String staticAttachmentChecksum) {
        return new EntryStaticAttachment(attachmentName, staticAttachmentChecksum);
    }

    @Override
    TemplateEntryAttachment copy();
}
