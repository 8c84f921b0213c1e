/*
 * Implements an attachment-type experiment entry that holds a list of attachments, plus flags for
 * copying attachment bytes to a template and for fitting to the entry's width and height. The
 * deprecated single-attachment accessors read the first list element or edit it in place. When the
 * list holds more than one element, or an element of the wrong kind, they replace it with a new
 * one-element list instead. setAttribute and getAttributeMap convert this state to and from string
 * pairs keyed by AttachmentAttributes constant names. clone gives the copy its own attachment
 * objects.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.eln.experimententry.interfaces.HasStaticAttachment;
import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExperimentAttachmentEntry extends ExperimentEntry implements HasStaticAttachment<ExperimentEntryAttachment> {


    /**
     * Stays null until something sets it. Code in this class guards every read with
     * CollectionHelper.isBlank or a null check.
     */
    private List<ExperimentEntryAttachment> entryAttachmentList;

    private boolean copyAttachmentBytesToTemplate = false;

    private boolean fitToEntryWidth;

    private boolean fitToEntryHeight;

    public ExperimentAttachmentEntry(long notebookExperimentId, long experimentEntryId, String experimentEntryName,
                                     String dataTypeName, int order) {
        super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, order,
                EnbEntry.EnbEntryType.Attachment);
    }


    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#getEntryAttachmentList()}.
     */
    @Deprecated
    public long getRecordId() {
        // Only a first element that is an EntryRecordAttachment with a non-null id counts. A null
        // or blank list, a static first attachment, or a null id all give -1, so -1 means "no
        // record id".
        if (!CollectionHelper.isBlank(entryAttachmentList)
                && entryAttachmentList.get(0) instanceof EntryRecordAttachment
                && ((EntryRecordAttachment) entryAttachmentList.get(0)).getRecordId()
                    != null) {
            return ((EntryRecordAttachment) entryAttachmentList.get(0)).getRecordId();
        }
        return -1;
    }

    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#setEntryAttachmentList(Collection)}.
     */
    @Deprecated
    public void setRecordId(long recordId) {
        // The in-place update needs a non-blank list of at most one element, and that element must
        // be a record attachment. Anything else replaces the whole list. For example, [static
        // "a.png"] becomes [record(null, recordId)], which drops the existing name.
        if (!CollectionHelper.isBlank(entryAttachmentList) && entryAttachmentList.size() <= 1
                && entryAttachmentList.get(0) instanceof EntryRecordAttachment) {
            ((EntryRecordAttachment) entryAttachmentList.get(0)).setRecordId(recordId);
        } else {
            entryAttachmentList = new ArrayList<>();
            entryAttachmentList.add(new EntryRecordAttachment(null, recordId));
        }
    }

    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#getEntryAttachmentList()}.
     */
    @Override
    @Deprecated
    public String getAttachmentName() {
        if (!CollectionHelper.isBlank(entryAttachmentList)) {
            return entryAttachmentList.get(0).getAttachmentName();
        }
        return null;
    }

    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#setEntryAttachmentList(Collection)}.
     */
    @Override
    @Deprecated
    public void setAttachmentName(String attachmentName) {
        // Unlike the record id and checksum setters, this one edits a single attachment of either
        // kind. The (Long) cast picks the constructor that takes a record id, so a replacement is
        // always a record attachment with no id.
        if (!CollectionHelper.isBlank(entryAttachmentList) && entryAttachmentList.size() <= 1) {
            entryAttachmentList.get(0).setAttachmentName(attachmentName);
        } else {
            entryAttachmentList = new ArrayList<>();
            entryAttachmentList.add(new EntryRecordAttachment(attachmentName, (Long) null));
        }
    }

    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#getEntryAttachmentList()}.
     */
    @Override
    @Deprecated
    public String getStaticAttachmentChecksum() {
        // Returns null when the first attachment is a record attachment, even if a later element
        // is static.
        if (!CollectionHelper.isBlank(entryAttachmentList)
                && entryAttachmentList.get(0) instanceof EntryStaticAttachment) {
            return ((EntryStaticAttachment) entryAttachmentList.get(0)).getStaticAttachmentChecksum();
        }
        return null;
    }

    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#setEntryAttachmentList(Collection)}.
     */
    @Override
    @Deprecated
    public void setStaticAttachmentChecksum(String staticAttachmentChecksum) {
        // When the list is replaced, the old first element's name is kept. For example, [record
        // "a.pdf", id 7] becomes [static("a.pdf", checksum)], and the record id is lost.
        if (!CollectionHelper.isBlank(entryAttachmentList) && entryAttachmentList.size() <= 1
                && entryAttachmentList.get(0) instanceof EntryStaticAttachment) {
            ((EntryStaticAttachment) entryAttachmentList.get(0)).setStaticAttachmentChecksum(staticAttachmentChecksum);
        } else {
            String existingAttachmentName = null;
            if (!CollectionHelper.isBlank(entryAttachmentList)) {
                existingAttachmentName = entryAttachmentList.get(0).getAttachmentName();
            }
            entryAttachmentList = new ArrayList<>();
            entryAttachmentList.add(new EntryStaticAttachment(existingAttachmentName, staticAttachmentChecksum));
        }
    }

    /**
     * @return the attachments of this entry, or an empty list if none have been set
     */
    @Override
    public List<ExperimentEntryAttachment> getEntryAttachmentList() {
        // The empty list returned here is not stored, so adding to it does not change the entry. A
        // non-null list is returned directly and can be changed by the caller.
        if (entryAttachmentList == null) {
            return new ArrayList<>();
        }
        return entryAttachmentList;
    }

    /**
     * Copies the given collection into a new ArrayList, so later changes to the caller's
     * collection do not reach this entry. Passing null clears the list.
     */
    @Override
    public void setEntryAttachmentList(Collection<ExperimentEntryAttachment> entryAttachmentPojoList) {
        if (entryAttachmentPojoList != null) {
            entryAttachmentList = new ArrayList<>(entryAttachmentPojoList);
        } else {
            this.entryAttachmentList = null;
        }
    }

    /**
     * @return true also when no attachments are set for this entry
     */
    @Override
    public boolean isTemplateFulfilledRequired() {
        // A null or blank attachment list makes this true, whatever the superclass decides.
        return super.isTemplateFulfilledRequired() || CollectionHelper.isBlank(entryAttachmentList);
    }

    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#isFitToEntryWidth()} and
     * {@link ExperimentAttachmentEntry#isFitToEntryHeight()} instead.
     */
    @Deprecated
    public boolean isFitToEntry() {
        // Returns true only when both flags are set. Width alone or height alone gives false.
        return isFitToEntryWidth() && isFitToEntryHeight();
    }

    /**
     * @deprecated Please use {@link ExperimentAttachmentEntry#setFitToEntryWidth(boolean)} and
     * {@link ExperimentAttachmentEntry#setFitToEntryHeight(boolean)} instead.
     */
    @Deprecated
    public void setFitToEntry(boolean isFitToEntry) {
        // Both branches set width and height to the same value. Only the order of the two calls
        // differs.
        if (isFitToEntry) {
            setFitToEntryHeight(true);
            setFitToEntryWidth(true);
        } else {
            setFitToEntryWidth(false);
            setFitToEntryHeight(false);
        }
    }


    @Override
    public void setAttribute(String key, String value) {
        // Keys that are not AttachmentAttributes names are ignored. The deprecated keys act on
        // whatever list is present at the time of the call. So the order in which pairs are
        // applied matters: ATTACHMENTNAME applied after EXPERIMENT_ENTRY_ATTACHMENT_LIST renames
        // the single decoded attachment, while applied before it the name is overwritten by the
        // list.
        if (StringHelper.isInEnum(key, AttachmentAttributes.class)) {
            AttachmentAttributes attachmentAttribute = AttachmentAttributes.valueOf(key);
            switch (attachmentAttribute) {
            case EXPERIMENT_ENTRY_ATTACHMENT_LIST:
                Object entryAttachmentList = decodeSerializedObject(value);
                // A decoded value that is not a List leaves the current attachments unchanged.
                // Elements of a List are kept as they are if they are already experiment
                // attachments, converted through ExperimentEntryAttachment.of if they are template
                // attachments, and dropped otherwise.
                if (entryAttachmentList instanceof List) {
                    List<ExperimentEntryAttachment> experimentEntryAttachmentList = new ArrayList<>();
                    for (EntryAttachmentPojo attachmentPojo : (List<EntryAttachmentPojo>) entryAttachmentList) {
                        if (attachmentPojo instanceof ExperimentEntryAttachment) {
                            experimentEntryAttachmentList.add((ExperimentEntryAttachment) attachmentPojo);
                        } else if (attachmentPojo instanceof TemplateEntryAttachment) {
                            experimentEntryAttachmentList
                                    .add(ExperimentEntryAttachment.of((TemplateEntryAttachment) attachmentPojo));
                        }
                    }
                    this.setEntryAttachmentList(experimentEntryAttachmentList);
                }
                break;
            case STATIC_ATTACHMENT_CHECKSUM:
                // A blank checksum is ignored rather than replacing the list with a static
                // attachment.
                if (StringHelper.isNotBlank(value)) {
                    setStaticAttachmentChecksum(value);
                }
                break;
            case RECORDID:
                // A value that is not a number is skipped like a blank one.
                Long recordId = DataFieldHelper.parseLong(value);
                if (recordId != null) {
                    setRecordId(recordId);
                }
                break;
            case ATTACHMENTNAME:
                // The value is passed on even when null or blank, so this key can clear the first
                // attachment's name.
                setAttachmentName(value);
                break;
            case COPY_BYTES_TO_TEMPLATE:
                // Each boolean key passes false as parseBoolean's default.
                setCopyAttachmentBytesToTemplate(DataFieldHelper.parseBoolean(value, false));
                break;
            case FIT_TO_ENTRY:
                // The deprecated key sets both fit flags at once. A later FIT_TO_ENTRY_WIDTH or
                // FIT_TO_ENTRY_HEIGHT pair can still override one of them.
                setFitToEntry(DataFieldHelper.parseBoolean(value, false));
                break;
            case FIT_TO_ENTRY_WIDTH:
                setFitToEntryWidth(DataFieldHelper.parseBoolean(value, false));
                break;
            case FIT_TO_ENTRY_HEIGHT:
                setFitToEntryHeight(DataFieldHelper.parseBoolean(value, false));
                break;
            }
        }
    }


    @Override
    public Map<String, String> getAttributeMap() {
        // Writes exactly four keys: the list, the copy flag, and the two fit flags. The deprecated
        // keys fall to the default branch and are skipped, since the serialized list already
        // carries names, record ids and checksums. The list is serialized even when unset, because
        // getEntryAttachmentList returns an empty list instead of null.
        Map<String, String> attributeMap = new HashMap<>();
        for (AttachmentAttributes attachmentAttribute : AttachmentAttributes.values()) {
            String value = null;
            boolean skip = false;
            switch (attachmentAttribute) {
            case EXPERIMENT_ENTRY_ATTACHMENT_LIST:
                value = serializeObject(this.getEntryAttachmentList());
                break;

            case COPY_BYTES_TO_TEMPLATE:
                value = Boolean.toString(isCopyAttachmentBytesToTemplate());
                break;

            case FIT_TO_ENTRY_HEIGHT:
                value = Boolean.toString(isFitToEntryHeight());
                break;

            case FIT_TO_ENTRY_WIDTH:
                value = Boolean.toString(isFitToEntryWidth());
                break;

            default:
                skip = true;
                break;
            }
            if (!skip) {
                attributeMap.put(attachmentAttribute.name(), value);
            }
        }
        return attributeMap;
    }

    @Override
    public ExperimentAttachmentEntry clone() {
        // super.clone copies the boolean flags but would share the list reference. The loop below
        // is what separates the two lists.
        ExperimentAttachmentEntry experimentAttachmentEntry = (ExperimentAttachmentEntry) super.clone();
        // Each attachment is copied so the clone can be changed without affecting this entry. An
        // empty list is also replaced by a new one, and a null list stays null in the clone.
        if (entryAttachmentList != null) {
            experimentAttachmentEntry.entryAttachmentList = new ArrayList<>();
            for (ExperimentEntryAttachment attachment : entryAttachmentList) {
                experimentAttachmentEntry.entryAttachmentList.add(attachment.copy());
            }
        }
        return experimentAttachmentEntry;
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

    public void setFitToEntryWidth(final boolean fitToEntryWidth) {
        this.fitToEntryWidth = fitToEntryWidth;
    }

    public boolean isFitToEntryHeight() {
        return fitToEntryHeight;
    }

    public void setFitToEntryHeight(final boolean fitToEntryHeight) {
        this.fitToEntryHeight = fitToEntryHeight;
    }

    /**
     * The constant names are the attribute keys read by setAttribute and written by
     * getAttributeMap, so renaming one changes the key strings.
     */
    private enum AttachmentAttributes {
        EXPERIMENT_ENTRY_ATTACHMENT_LIST,
        @Deprecated
        ATTACHMENTNAME,
        @Deprecated
        RECORDID,
        @Deprecated
        STATIC_ATTACHMENT_CHECKSUM,
        COPY_BYTES_TO_TEMPLATE,
        @Deprecated
        FIT_TO_ENTRY,
        FIT_TO_ENTRY_WIDTH,
        FIT_TO_ENTRY_HEIGHT
    }

}
