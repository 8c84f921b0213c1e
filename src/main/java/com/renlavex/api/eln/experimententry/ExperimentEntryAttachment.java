package com.renlavex.api.eln.experimententry;

/**
 * @see ExperimentEntryAttachment#of(String, Long) ExperimentEntryAttachment.of() static factory method
 */
public interface ExperimentEntryAttachment extends EntryAttachmentBase {

    /**
     * Used to convert template object into experiment object so the experiment entry object builders
     * can be agnostic about the types of attachment entry objects they receive. Legacy placeholder
     * entry objects are converted here as well; anything else yields null.
     */
    static ExperimentEntryAttachment of(TemplateEntryAttachment attachmentPojo) {
        // Objects that are already experiment attachments are returned as they are, not copied.
        if (attachmentPojo instanceof ExperimentEntryAttachment) {
            return (ExperimentEntryAttachment) attachmentPojo;
        } else if (attachmentPojo instanceof EntryRecordAttachmentPlaceholder) {
            // A placeholder becomes a record attachment with its name and no record id.
            return new EntryRecordAttachment(
                    ((EntryRecordAttachmentPlaceholder) attachmentPojo).getAttachmentName(), null);
        }
        // Callers have to handle null for any other template attachment type.
        return null;
    }

    static ExperimentEntryAttachment of(String attachmentName, Long recordId) {
        return new EntryRecordAttachment(attachmentName, recordId);
    }

    static ExperimentEntryAttachment of(String attachmentName, String staticAttachmentChecksum) {
        return new EntryStaticAttachment(attachmentName, staticAttachmentChecksum);
    }

    @Override
    ExperimentEntryAttachment copy();

}
