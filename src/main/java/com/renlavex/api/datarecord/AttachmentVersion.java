package com.renlavex.api.datarecord;

import java.io.Serializable;

/**
 * One stored version of an attachment record's data, as listed by
 * DataRecord.getAttachmentVersionList. The version number is the one that getAttachmentData,
 * getAttachmentLength and deleteAttachmentVersion take.
 */
public class AttachmentVersion implements Serializable {

    /**
     * Changing this breaks deserialization of instances written with the old value.
     */
    private static final long serialVersionUID = 4471980836215404187L;

    private final int version;
    private final AttachmentStatus attachmentStatus;
    private final String createdBy;
    /**
     * The time is held as epoch milliseconds rather than a Date, so with every field final the
     * object cannot change after construction.
     */
    private final long dateCreated;

    /**
     * Nothing is checked, so attachmentStatus and createdBy may be null if passed that way.
     */
    public AttachmentVersion(int version, AttachmentStatus attachmentStatus, String createdBy, long dateCreated) {
        this.version = version;
        this.attachmentStatus = attachmentStatus;
        this.createdBy = createdBy;
        this.dateCreated = dateCreated;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Whether this version is still a draft or the final data.
     */
    public AttachmentStatus getAttachmentStatus() {
        return attachmentStatus;
    }

    /**
     * Username of the user who stored this version.
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Time this version was stored, in milliseconds since the epoch.
     */
    public long getDateCreated() {
        return dateCreated;
    }
}
