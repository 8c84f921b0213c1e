/*
 * Holds a template entry's attachments as a list, plus a copy-bytes flag and separate width and
 * height fit flags, and converts them to and from string attributes. setAttribute parses one key
 * named by the private enum and routes its value to a setter, while getAttributeMap writes only
 * the list, the copy flag and the two fit flags, so deprecated keys are read but never written.
 * The deprecated name and checksum accessors work on the first list element and replace the whole
 * list when it lacks the expected shape.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.eln.experimententry.interfaces.HasStaticAttachment;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents an attachment in a template entry.
 */
public final class TemplateAttachmentEntry extends TemplateEntry implements HasStaticAttachment<TemplateEntryAttachment> {

    @SysLogAttribute(attributeName = "Attachment Name")
    private String attachmentName;

    /**
     * Read and written as the COPY_BYTES_TO_TEMPLATE attribute, parsed with a false fallback.
     */
    @SysLogAttribute(attributeName = "Copy Attachment Bytes to Template")
    private boolean copyAttachmentBytesToTemplate;

    private boolean fitToEntryWidth;
    private boolean fitToEntryHeight;
    /**
     * May be null; the getter then returns a fresh empty list, and the setter copies whatever
     * collection it is given.
     */
    private List<TemplateEntryAttachment> entryAttachmentList;

    public TemplateAttachmentEntry(
            long templateId,
            long templateEntryId,
            String templateEntryName,
            String dataTypeName,
            int order
    ) {
        super(templateId, templateEntryId, templateEntryName, dataTypeName, order, EnbEntryType.TemplateAttachment);
    }

    @Deprecated
    @Override
    public String getAttachmentName() {
        // Only the first attachment's name is reported, so with attachments named a and b this
        // returns a.
        if (!CollectionHelper.isBlank(entryAttachmentList)) {
            return entryAttachmentList.get(0).getAttachmentName();
        }

        return null;
    }

    @Deprecated
    @Override
    public void setAttachmentName(final String attachmentName) {
        // With no attachments or with two or more, the list is replaced by a single placeholder
        // carrying the name, dropping every other attachment; with exactly one, that attachment is
        // renamed in place and keeps its own type.
        if (CollectionHelper.isBlank(entryAttachmentList) || entryAttachmentList.size() > 1) {
            entryAttachmentList = new ArrayList<>();
            entryAttachmentList.add(new EntryRecordAttachmentPlaceholder(attachmentName));
        } else {
            entryAttachmentList.get(0).setAttachmentName(attachmentName);
        }
    }

    @Deprecated
    @Override
    public String getStaticAttachmentChecksum() {
        if (!CollectionHelper.isBlank(entryAttachmentList)
                && entryAttachmentList.get(0) instanceof EntryStaticAttachment) {

            return ((EntryStaticAttachment)entryAttachmentList.get(0)).getStaticAttachmentChecksum();
        }

        return null;
    }

    @Deprecated
    @Override
    public void setStaticAttachmentChecksum(final String staticAttachmentChecksum) {
        // The list is rebuilt unless it holds exactly one element and that element is a static
        // attachment, which is then updated in place.
        if (CollectionHelper.isBlank(entryAttachmentList)
                || entryAttachmentList.size() > 1
                || !(entryAttachmentList.get(0) instanceof EntryStaticAttachment)) {

            // The first attachment's name is carried over, so a placeholder named x becomes a
            // static attachment named x with the new checksum; from several attachments only the
            // first name survives.
            String existingAttachmentName = null;
            if (!CollectionHelper.isBlank(entryAttachmentList)) {
                existingAttachmentName = entryAttachmentList.get(0).getAttachmentName();
            }

            entryAttachmentList = new ArrayList<>();
            entryAttachmentList.add(new EntryStaticAttachment(existingAttachmentName, staticAttachmentChecksum));

        } else {
            ((EntryStaticAttachment)entryAttachmentList.get(0)).setStaticAttachmentChecksum(staticAttachmentChecksum);
        }
    }

    /**
     * Provides list of attachments of the entry.
     */
    @Override
    public List<TemplateEntryAttachment> getEntryAttachmentList() {
        // The empty list returned for a null field is not stored, so adding to it changes nothing;
        // a non-null list is returned directly, so changes to it do reach this entry.
        if (entryAttachmentList == null) {
            return new ArrayList<>();
        }

        return entryAttachmentList;
    }

    @Override
    public void setEntryAttachmentList(final Collection<TemplateEntryAttachment> entryAttachmentPojoList) {
        // Copying into a new list keeps later changes to the caller's collection from reaching
        // this entry; null clears the list.
        if (entryAttachmentPojoList != null) {
            this.entryAttachmentList = new ArrayList<>(entryAttachmentPojoList);
        } else {
            this.entryAttachmentList = null;
        }
    }

    /**
     * Is the Entry Fit To Entry
     * @return boolean
     * @deprecated use {@link #isFitToEntryWidth()} and {@link #isFitToEntryHeight()} instead
     */
    @Deprecated
    public boolean isFitToEntry() {
        // True only when both flags are set; width true and height false gives false.
        return this.isFitToEntryWidth() && this.isFitToEntryHeight();
    }

    /**
     * Sets both the fit-to-entry-width and the fit-to-entry-height indicators to the given value.
     * @param isFitToEntry the value for both indicators
     * @deprecated use {@link #setFitToEntryWidth(boolean)} and {@link #setFitToEntryHeight(boolean)} instead
     */
    @Deprecated
    public void setFitToEntry(boolean isFitToEntry) {
        // Both branches give the two flags the same value, so isFitToEntry afterwards returns
        // exactly the value passed in.
        if (isFitToEntry) {
            this.setFitToEntryHeight(true);
            this.setFitToEntryWidth(true);
        } else {
            this.setFitToEntryWidth(false);
            this.setFitToEntryHeight(false);
        }
    }

    @Override
    public void setAttribute(String key, String value) {
        // Keys that are not exact constant names are ignored without error.
        if (StringHelper.isInEnum(key, TemplateAttachmentAttributes.class)) {
            TemplateAttachmentAttributes attachmentAttribute = TemplateAttachmentAttributes.valueOf(key);
            switch (attachmentAttribute) {
                case TEMPLATE_ENTRY_ATTACHMENT_LIST:
                    // A decoded value that is not a List leaves the current attachments unchanged.
                    final Object entryAttachmentList = decodeSerializedObject(value);
                    if (entryAttachmentList instanceof List) {
                        final List<TemplateEntryAttachment> templateEntryAttachmentList = new ArrayList<>();
                        // Template attachments are kept as they are, experiment attachments are
                        // converted through TemplateEntryAttachment.of, and elements of any other
                        // type are dropped.
                        for (EntryAttachmentPojo attachmentPojo: (List<EntryAttachmentPojo>)entryAttachmentList) {
                            if (attachmentPojo instanceof TemplateEntryAttachment) {
                                templateEntryAttachmentList.add((TemplateEntryAttachment)attachmentPojo);
                            } else if (attachmentPojo instanceof ExperimentEntryAttachment) {
                                templateEntryAttachmentList
                                        .add(TemplateEntryAttachment.of((ExperimentEntryAttachment) attachmentPojo));
                            }
                        }
                        setEntryAttachmentList(templateEntryAttachmentList);
                    }
                    break;
                case STATIC_ATTACHMENT_CHECKSUM:
                    // A blank checksum is skipped so it cannot rebuild the attachment list.
                    if (StringHelper.isNotBlank(value)) {
                        setStaticAttachmentChecksum(value);
                    }
                    break;
                case COPY_BYTES_TO_TEMPLATE:
                    setCopyAttachmentBytesToTemplate(DataFieldHelper.parseBoolean(value, false));
                    break;
                case FIT_TO_ENTRY:
                    // Sets both fit flags, so when keys arrive one by one, whichever of
                    // FIT_TO_ENTRY, FIT_TO_ENTRY_WIDTH and FIT_TO_ENTRY_HEIGHT is applied last
                    // decides the affected flag.
                    setFitToEntry(DataFieldHelper.parseBoolean(value, false));
                    break;
                case FIT_TO_ENTRY_HEIGHT:
                    setFitToEntryHeight(DataFieldHelper.parseBoolean(value, false));
                    break;
                case FIT_TO_ENTRY_WIDTH:
                    setFitToEntryWidth(DataFieldHelper.parseBoolean(value, false));
                    break;
                case ATTACHMENTNAME:
                    // Applied after a two-element TEMPLATE_ENTRY_ATTACHMENT_LIST, this collapses
                    // the list to one placeholder, so the order in which keys are applied matters.
                    setAttachmentName(value);
                    break;
            }
        }
    }

    @Override
    public Map<String, String> getAttributeMap() {
        Map<String, String> attributeMap = new HashMap<>();
        // Walks every constant but keeps only those handled below, so the map always has exactly
        // four keys.
        for (TemplateAttachmentAttributes attachmentAttribute : TemplateAttachmentAttributes.values()) {
            String value = null;
            boolean skip = false;
            switch (attachmentAttribute) {
                case TEMPLATE_ENTRY_ATTACHMENT_LIST:
                    // Going through the getter means a null list is serialized as an empty one.
                    value = serializeObject(getEntryAttachmentList());
                    break;
                case COPY_BYTES_TO_TEMPLATE:
                    value = Boolean.toString(this.isCopyAttachmentBytesToTemplate());
                    break;
                case FIT_TO_ENTRY_HEIGHT:
                    value = Boolean.toString(this.isFitToEntryHeight());
                    break;
                case FIT_TO_ENTRY_WIDTH:
                    value = Boolean.toString(this.isFitToEntryWidth());
                    break;
                // ATTACHMENTNAME, STATIC_ATTACHMENT_CHECKSUM and FIT_TO_ENTRY land here and are
                // left out of the map.
                default:
                    skip = true;
            }

            if (!skip) {
                attributeMap.put(attachmentAttribute.name(), value);
            }
        }

        return attributeMap;
    }

    /**
     * Each TemplateAttachmentEntry attribute is represented as enum member.
     */
    private enum TemplateAttachmentAttributes {
        /**
         * Constant names double as the attribute keys read by setAttribute and written by
         * getAttributeMap, so renaming one changes the stored keys.
         */
        TEMPLATE_ENTRY_ATTACHMENT_LIST,

        //Do not use this anymore, use TEMPLATE_ENTRY_ATTACHMENT_LIST
        @Deprecated
        ATTACHMENTNAME,

        //Do not use this anymore
        @Deprecated
        STATIC_ATTACHMENT_CHECKSUM,
        COPY_BYTES_TO_TEMPLATE,

        //This has been deprecated, use FIT_TO_ENTRY_WIDTH or FIT_TO_ENTRY_HEIGHT instead
        @Deprecated
        FIT_TO_ENTRY,

        FIT_TO_ENTRY_WIDTH,
        FIT_TO_ENTRY_HEIGHT
    }

    @Override
    public TemplateAttachmentEntry clone() {
        // The attachments are copied one by one so the clone can rename or change them without
        // affecting this entry; an empty list is also replaced by a new one, and a null list stays
        // null in the clone.
        final TemplateAttachmentEntry templateAttachmentEntry = (TemplateAttachmentEntry)super.clone();
        if (this.entryAttachmentList != null) {
            templateAttachmentEntry.entryAttachmentList = new ArrayList<>();
            for (TemplateEntryAttachment attachment: this.entryAttachmentList) {
                templateAttachmentEntry.entryAttachmentList.add(attachment.copy());
            }
        }
        return templateAttachmentEntry;
    }

    public boolean isCopyAttachmentBytesToTemplate() {
        return copyAttachmentBytesToTemplate;
    }

    public void setCopyAttachmentBytesToTemplate(final boolean copyAttachmentBytesToTemplate) {
        this.copyAttachmentBytesToTemplate = copyAttachmentBytesToTemplate;
    }

    public boolean isFitToEntryWidth() {
        return fitToEntryWidth;
    }

    /**
     * Setting only one fit flag leaves the other as it was, and isFitToEntry reports true only
     * once both are set.
     */
    public void setFitToEntryWidth(final boolean fitToEntryWidth) {
        this.fitToEntryWidth = fitToEntryWidth;
    }

    public boolean isFitToEntryHeight() {
        return fitToEntryHeight;
    }

    public void setFitToEntryHeight(final boolean fitToEntryHeight) {
        this.fitToEntryHeight = fitToEntryHeight;
    }
}
