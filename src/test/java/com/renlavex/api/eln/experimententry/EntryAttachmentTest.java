/*
 * Checks that an attachment list stored in an entry's attribute map can be copied between
 * experiment and template attachment entries, in both directions. Each kind of attachment turns
 * into its counterpart on the other side.
 */
package com.renlavex.api.eln.experimententry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import org.junit.jupiter.api.Test;

class EntryAttachmentTest {

    @Test
    void attachmentsConvertBetweenExperimentAndTemplate() {
        ExperimentAttachmentEntry experiment = new ExperimentAttachmentEntry(12, 5, "Files", "Attachment", 1);
        // The two attachments use the two forms of of: a name with a record id, and a name with a
        // checksum string.
        experiment.setEntryAttachmentList(List.of(ExperimentEntryAttachment.of("a.pdf", 5L),
                ExperimentEntryAttachment.of("logo.png", "c0ffee")));

        TemplateAttachmentEntry template = new TemplateAttachmentEntry(1, 5, "Files", "Attachment", 1);
        // The raw stored value is copied from the experiment key to the template key, which shows
        // that both entry types read the same stored format.
        template.setAttribute("TEMPLATE_ENTRY_ATTACHMENT_LIST",
                experiment.getAttributeMap().get("EXPERIMENT_ENTRY_ATTACHMENT_LIST"));
        List<TemplateEntryAttachment> templateAttachments = template.getEntryAttachmentList();
        // The record-bound attachment becomes a placeholder that keeps only its name, while the
        // checksum-based one stays static with its checksum.
        assertEquals("a.pdf", assertInstanceOf(EntryRecordAttachmentPlaceholder.class, templateAttachments.get(0)).getAttachmentName());
        assertEquals("c0ffee", assertInstanceOf(EntryStaticAttachment.class, templateAttachments.get(1)).getStaticAttachmentChecksum());

        ExperimentAttachmentEntry fromTemplate = new ExperimentAttachmentEntry(13, 5, "Files", "Attachment", 1);
        fromTemplate.setAttribute("EXPERIMENT_ENTRY_ATTACHMENT_LIST",
                template.getAttributeMap().get("TEMPLATE_ENTRY_ATTACHMENT_LIST"));
        // Going back, the placeholder becomes a record attachment again. Its record id is null
        // because the template side never kept the id 5.
        EntryRecordAttachment record = assertInstanceOf(EntryRecordAttachment.class, fromTemplate.getEntryAttachmentList().get(0));
        assertEquals("a.pdf", record.getAttachmentName());
        assertNull(record.getRecordId());
        assertEquals(2, fromTemplate.getEntryAttachmentList().size());

        // The cast selects the TemplateEntryAttachment overload of of, which must map null to
        // null.
        assertNull(ExperimentEntryAttachment.of((TemplateEntryAttachment) null));
    }
}
