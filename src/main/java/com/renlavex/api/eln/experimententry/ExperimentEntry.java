package com.renlavex.api.eln.experimententry;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;

import java.util.Date;

/**
 * Base of the entries of a notebook experiment; the experiment-side twin of {@link TemplateEntry}.
 * Besides the common entry data it holds the entry's status and who submitted it and when.
 */
@SysLogDeepInspectClass
public abstract class ExperimentEntry extends EnbEntry {

    @SysLogAttribute(attributeName = "Entry Status")
    private ExperimentEntryStatus entryStatus;
    @SysLogAttribute(attributeName = "Submitted By")
    private String submittedBy;
    @SysLogAttribute(attributeName = "Submitted Date")
    private Date submittedDate;
    @SysLogAttribute(attributeName = "Is Shown In Template")
    private boolean isShownInTemplate;
    /**
     * Both flags are also compared by subclasses' own conditions; isTemplateFulfilledRequired is
     * false until set.
     */
    @SysLogAttribute(attributeName = "Is Template Fulfilled Required")
    private boolean isTemplateFulfilledRequired;

    /**
     * Parameters here end with order and then enbEntryType, while the super constructor takes
     * enbEntryType and then order.
     */
    public ExperimentEntry(
            long notebookExperimentId,
            long experimentEntryId,
            String experimentEntryName,
            String dataTypeName,
            int order,
            EnbEntryType enbEntryType
    ) {
        // The notebook experiment ID is passed as the parent ID, which getNotebookExperimentId
        // reads back.
        super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, enbEntryType, order);
        // Entries are shown in the template unless a subclass says otherwise.
        this.isShownInTemplate = true;
    }

    public long getNotebookExperimentId() {
        return parentId;
    }

    /**
     * This is null until set, because the constructor does not set a status.
     */
    public ExperimentEntryStatus getEntryStatus() {
        return entryStatus;
    }

    public void setEntryStatus(ExperimentEntryStatus entryStatus) {
        this.entryStatus = entryStatus;
    }

    /**
     * Username of the user who submitted the entry, or null if it was not submitted.
     */
    public String getSubmittedBy() {
        return submittedBy;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    /**
     * The Date is stored and returned as is, so changing it outside also changes this entry.
     */
    public Date getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(Date submittedDate) {
        this.submittedDate = submittedDate;
    }

    public boolean isShownInTemplate() {
        return isShownInTemplate;
    }

    public void setShownInTemplate(boolean isShownInTemplate) {
        this.isShownInTemplate = isShownInTemplate;
    }

    /**
     * Whether the entry must be filled in when an experiment is created from its template.
     * Subclasses add their own conditions to the stored flag.
     */
    public boolean isTemplateFulfilledRequired() {
        return isTemplateFulfilledRequired;
    }

    public void setTemplateFulfilledRequired(boolean isTemplateFulfilledRequired) {
        this.isTemplateFulfilledRequired = isTemplateFulfilledRequired;
    }

    @Override
    public ExperimentEntry clone() {
        // Narrows the return type so callers need no cast. The copy is only as deep as
        // EnbEntry.clone makes it.
        return (ExperimentEntry)super.clone();
    }
}
