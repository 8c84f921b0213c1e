package com.renlavex.api.datarecord;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * Describes an approval requested for a {@link DataRecord}.
 *
 * @see ApprovalStatus
 */
public class DataRecordApproval implements Serializable {

    /**
     * Name of the approver group field.
     */
    public static final String VELOX_APPROVER_GROUP = "VeloxApproverGroup";
    /**
     * Name of the approver field.
     */
    public static final String VELOX_APPROVER = "VeloxApprover";

    /**
     * Lists the approver field before the group field; code that iterates this array sees them in
     * that order.
     */
    public static final String[] VELOX_APPROVER_FIELDS = {VELOX_APPROVER, VELOX_APPROVER_GROUP};

    private long recordId;
    private long approvalId;
    private String requestor;
    private long requestDate;
    private String approvalReason;
    private String approver;
    private String approverGroup;
    private long approvalDate;
    private ApprovalStatus approvalStatus;
    private String approverComment;
    /**
     * Set only through the constructor; there is no setter, so it cannot change after
     * construction.
     */
    private boolean newEvent;

    /**
     * Associate the new event with a data record and approvalId
     * @param recordId
     * @param approvalId
     * @param newEvent
     */
    public DataRecordApproval(long recordId, long approvalId, boolean newEvent) {
        this.recordId = recordId;
        this.approvalId = approvalId;
        this.newEvent=newEvent;
    }

    /**
     * Record associated with this approval request
     * @return  Returns the DataRecord record id associated with the approval event
     * @see DataRecord#getRecordId()
     */
    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * Unique id for this approval for the specific data record
     * @return Returns the event id associated with the approval event
     */
    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }

    /**
     * User who requested the event on record
     * @return Returns the user which requested the approval event
     */
    public String getRequestor() {
        return requestor;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    /**
     * Time when approval was requested
     * @return Returns the date the request of approval were made in long format of the respective data record
     */
    public long getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(long requestDate) {
        this.requestDate = requestDate;
    }

    /**
     * Reason for the approval request
     * @return The specific reason a approval request was made
     */
    public String getApprovalReason() {
        return approvalReason;
    }

    public void setApprovalReason(String approvalReason) {
        this.approvalReason = approvalReason;
    }

    /**
     * Returns the username of the approver of the current approval request
     * @return the username of the approver who may respond to this approval request
     */
    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    /**
     * Group from which the approver is assigned
     * @return the user group associated to the specific approval request
     */
    public String getApproverGroup() {
        return approverGroup;
    }

    public void setApproverGroup(String approverGroup) {
        this.approverGroup = approverGroup;
    }

    /**
     * Time when the approval was responded
     * @return date when a Approval request was responded to
     */
    public long getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(long approvalDate) {
        this.approvalDate = approvalDate;
    }

    /**
     * Status of the approval request
     * @return Returns the status of the current approval request: Pending, Approved, or Rejected
     */
    public ApprovalStatus getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(ApprovalStatus approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Optional approver comments
     * @return Optional comments passed in by respective approver
     */
    public String getApproverComment() {
        return approverComment;
    }

    public void setApproverComment(String approverComment) {
        this.approverComment = approverComment;
    }

    @Override
    public String toString() {
        String approvalEvent = "[Approval] " + approvalReason + "\n ";
        approvalEvent += "[Requestor] " + requestor + "\n ";
        // requestDate is epoch milliseconds formatted in the JVM's default time zone; an unset
        // value of 0 prints as the epoch start in that zone.
        approvalEvent += "[Requested on] " + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(requestDate) + "\n ";
        approvalEvent += "[Approver] " + approver + "\n ";
        approvalEvent += "[ApproverGroup] " + approverGroup + "\n ";
        // approvalStatus has no default, so the status prints as null until a status
        // is set.
        approvalEvent += "[Status] " + (approvalStatus == null ? null : approvalStatus.name()) + "\n ";
        // A null or empty comment leaves the line out entirely rather than printing "null".
        if (approverComment != null && !approverComment.isEmpty())
            approvalEvent += "[Comment] " + approverComment + "\n ";
        // An approvalDate of 0 or below is taken to mean no response yet, so the responded line is
        // left out.
        if (approvalDate > 0)
            approvalEvent += "[Responded on] " + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(approvalDate) + "\n ";
        // The event id joins the two ids with a dot, for example record 42 and approval 3 give
        // "42.3".
        approvalEvent += "[Event ID] " + recordId + "." + approvalId + "\n ";

        return approvalEvent;
    }

    public boolean isNewEvent() {
        return newEvent;
    }
}
