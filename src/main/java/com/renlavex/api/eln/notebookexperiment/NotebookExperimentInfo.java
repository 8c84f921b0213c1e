/*
 * Holds one notebook experiment's identity, status, audit fields (who created, last modified and
 * completed it, and when), access-related fields and display flags as a mutable serializable
 * record. The nine-argument constructor fills the identity, status and audit fields, and every
 * other field is set afterwards through its setter; the no-argument constructor leaves every field
 * at its Java default. Identity is the notebook experiment id alone: equals and hashCode ignore
 * every other field, so two infos for the same experiment with different names or statuses are
 * equal. NotebookExperimentEvent reads this id for its own equality and hash.
 */
package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.eln.notebookexperiment.NotebookExperiment.NotebookExperimentStatus;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentRoleAssignment.NotebookExperimentRole;

import java.io.Serializable;
import java.util.Date;

/**
 * Experiment record info that also includes identifiers for NotebookExperiment objects e.g. NotebookExperimentId
 */
public class NotebookExperimentInfo implements Serializable
{
    /**
     * The only field used by equals and hashCode; changing it through the setter after the object
     * is in a hash-based collection leaves the object filed under its old hash.
     */
    private long notebookExperimentId;
    private String notebookExperimentName;
    /**
     * Read and written through getELNExperimentRecordId and setELNExperimentRecordId, not through
     * accessors named after the field.
     */
    private long experimentRecordId;
    /**
     * Read through getAclid and written through setAclId.
     */
    private long aclid;
    /**
     * Read and written through getELNExperimentDataTypeName and setELNExperimentDataTypeName.
     */
    private String experimentDataTypeName;
    private NotebookExperimentStatus notebookExperimentStatus;
    private String createdBy;    // Actually username
    private Date dateCreated;
    private String lastModifiedBy;   // Actually username
    private Date lastModifiedDate;
    private String notebookExperimentOwner;   // Actually username
    /**
     * Boxed Long, so null is a possible value here, unlike the primitive id fields, which default
     * to 0.
     */
    private Long sourceTemplateId;
    private Date approvalDueDate;
    /**
     * Defaults to false, since neither constructor sets it.
     */
    private boolean isModifiable;
    private Long defaultExperimentEntryId;

    /**
     * Read and written through getNotebookExperimentUserRole and setNotebookExperimentUserRole.
     */
    private NotebookExperimentUserRole userRole;
    private boolean isClassicDisplay;
    private String completedBy;  //username
    private Date dateCompleted;
    private NotebookExperimentRole groupRole;
    private LocationAssignmentType locationAssignmentType;
    private boolean inheritAccessFromParents;

    public NotebookExperimentInfo(long notebookExperimentId, String notebookExperimentName, long experimentRecordId,
                                  String experimentDataTypeName, NotebookExperimentStatus notebookExperimentStatus,
                                  String createdBy, Date dateCreated, String lastModifiedBy, Date lastModifiedDate) {
        this.notebookExperimentId = notebookExperimentId;
        this.notebookExperimentName = notebookExperimentName;
        this.experimentRecordId = experimentRecordId;
        this.experimentDataTypeName = experimentDataTypeName;
        this.notebookExperimentStatus = notebookExperimentStatus;
        this.createdBy = createdBy;
        this.dateCreated = dateCreated;
        this.lastModifiedBy = lastModifiedBy;
        this.lastModifiedDate = lastModifiedDate;

        // These two fields are already null by default; the constructor leaves them null, and they
        // are set later through their setters.
        this.defaultExperimentEntryId = null;
        this.setNotebookExperimentUserRole(null);
    }

    /**
     * Every field keeps its default: ids 0, booleans false, references null. toString therefore
     * throws until a status has been set.
     */
    public NotebookExperimentInfo() {
    }

    public long getNotebookExperimentId() {
        return notebookExperimentId;
    }

    public void setNotebookExperimentId(long notebookExperimentId) {
        this.notebookExperimentId = notebookExperimentId;
    }

    public String getNotebookExperimentName() {
        return this.notebookExperimentName;
    }

    public void setNotebookExperimentName(String notebookExperimentName) {
        this.notebookExperimentName = notebookExperimentName;
    }

    public long getELNExperimentRecordId() {
        return experimentRecordId;
    }

    public void setELNExperimentRecordId(long experimentRecordId) {
        this.experimentRecordId = experimentRecordId;
    }

    public String getELNExperimentDataTypeName() {
        return this.experimentDataTypeName;
    }

    public void setELNExperimentDataTypeName(String experimentDataTypeName) {
        this.experimentDataTypeName = experimentDataTypeName;
    }

    public NotebookExperimentStatus getNotebookExperimentStatus() {
        return notebookExperimentStatus;
    }

    public void setNotebookExperimentStatus(NotebookExperimentStatus notebookExperimentStatus) {
        this.notebookExperimentStatus = notebookExperimentStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public long getAclid() {
        return aclid;
    }

    public void setAclId(long aclid) {
        this.aclid = aclid;
    }

    public String getNotebookExperimentOwner() {
        return notebookExperimentOwner;
    }

    public void setNotebookExperimentOwner(String notebookExperimentOwner) {
        this.notebookExperimentOwner = notebookExperimentOwner;
    }

    public Long getSourceTemplateId() {
        return sourceTemplateId;
    }

    public void setSourceTemplateId(Long sourceTemplateId) {
        this.sourceTemplateId = sourceTemplateId;
    }

    public Date getApprovalDueDate() {
        return approvalDueDate;
    }

    public void setApprovalDueDate(Date approvalDueDate) {
        this.approvalDueDate = approvalDueDate;
    }

    @Override
    public String toString() {
        // Needs a non-null status. For example, a name "Assay" and a creator "jdoe" give "Assay -
        // " followed by the status name, then " - jdoe"; a null name or creator prints "null".
        return notebookExperimentName + " - " + notebookExperimentStatus.name() + " - " + createdBy;
    }

    public boolean isModifiable()
    {
        return isModifiable;
    }

    public void setModifiable(boolean isModifiable)
    {
        this.isModifiable = isModifiable;
    }

    public void setDefaultExperimentEntryId(Long defaultExperimentEntryId) {
        this.defaultExperimentEntryId = defaultExperimentEntryId;
    }
    
    public Long getDefaultExperimentEntryId() {
        return defaultExperimentEntryId;
    }

    public NotebookExperimentUserRole getNotebookExperimentUserRole() {
        return userRole;
    }

    public void setNotebookExperimentUserRole(NotebookExperimentUserRole notebookExperimentUserRole) {
        this.userRole = notebookExperimentUserRole;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the long id into an int: id 7 gives 31*1 + 7 = 38, and id 2^32 folds to 2^32+1,
        // which the cast turns into 1, giving 32.
        result = prime * result + (int) (notebookExperimentId ^ (notebookExperimentId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also accepts subclasses, so a subclass instance with the same id compares
        // equal.
        if (!(obj instanceof NotebookExperimentInfo))
            return false;
        NotebookExperimentInfo other = (NotebookExperimentInfo) obj;
        // Only the id decides equality; names, status and dates are not compared.
        if (notebookExperimentId != other.notebookExperimentId)
            return false;
        return true;
    }

    public boolean isClassicDisplay() {
        return isClassicDisplay;
    }
    
    public void setClassicDisplay(final boolean isClassicDisplay) {
        this.isClassicDisplay = isClassicDisplay;
    }


    public String getCompletedBy() {
        return this.completedBy;
    }

    public void setCompletedBy(final String completedBy) {
        this.completedBy = completedBy;
    }

    public Date getDateCompleted() {
        return this.dateCompleted;
    }

    /**
     * The Date is stored as given, so later changes to that Date object by the caller show up
     * here; the other Date setters behave the same way.
     */
    public void setDateCompleted(final Date dateCompleted) {
        this.dateCompleted = dateCompleted;
    }

    public NotebookExperimentRole getGroupRole()
    {
        return groupRole;
    }

    public void setGroupRole(final NotebookExperimentRole groupRole) {
        this.groupRole = groupRole;
    }

    public LocationAssignmentType getLocationAssignmentType() { return locationAssignmentType; }

    public void setLocationAssignmentType(final LocationAssignmentType locationAssignmentType) {
        this.locationAssignmentType = locationAssignmentType;
    }

    public boolean isInheritAccessFromParents() { return inheritAccessFromParents; }

    /**
     * Defaults to false, since neither constructor sets it.
     */
    public void setInheritAccessFromParents(final boolean inheritAccessFromParents) {
        this.inheritAccessFromParents = inheritAccessFromParents;
    }

}
