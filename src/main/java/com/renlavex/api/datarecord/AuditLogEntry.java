package com.renlavex.api.datarecord;

import java.io.Serializable;

/**
 * Contains information about one modification or addition made to a DataRecord.
 * <p>
 * AuditLogEntries can be retrieved using {@link AuditLog#getAuditLogHistory(DataRecord, String, com.renlavex.api.user.User) }</p>
 */
public final class AuditLogEntry implements Serializable {

    /**
     * Contains one of the following event integers for this log entry:
     * <ul>
     * <li> {@link AuditLog#ADD}</li>
     * <li> {@link AuditLog#DELETE}</li>
     * <li> {@link AuditLog#MODIFY}</li>
     * <li> {@link AuditLog#INFO}</li>
     * <li> {@link AuditLog#ERROR}</li>
     * <li> {@link AuditLog#WARNING}</li>
     * <li> {@link AuditLog#IMPORT}</li>
     * <li> {@link AuditLog#GENERATE}</li>
     * <li> {@link AuditLog#EXPORT}</li>
     * <li> {@link AuditLog#ADDREF}</li>
     * <li> {@link AuditLog#REMOVEREF}</li>
     * <li> {@link AuditLog#ESIGNATURE}</li>
     * <li> {@link AuditLog#ROLEASSIGNMENT}</li>
     * </ul>
     */
    public short eventType;

    /**
     * Date when this audit entry was logged.
     */
    public long timestamp;

    /**
     * The data type name of the DataRecord associated with this
     * audit log entry.
     */
    public String dataTypeName;
    /**
     * The id of the DataRecord associated with this audit log entry.
     */
    public long recordId;
    /**
     * The description of this event.
     */
    public String description;
    /**
     * The user-name that logged the change.
     */
    public String userName;
    /**
     * The full name of the user-name that logged the change.
     */
    public String fullName;
    /**
     * An optional reason that describes the change.
     */
    public String userComment;
    /**
     * The name of the DataRecord that was changed.
     */
    public String dataRecordName;
    /**
     * The name of the field that was altered.
     */
    public String dataFieldName;
    /**
     * The original value of the field that was changed.
     */
    public String originalValue;
    /**
     * The new value of the field that was changed.
     */
    public String newValue;

    /**
     * Takes every field positionally; eventType and timestamp are stored as given, with no check
     * that eventType is one of the AuditLog codes.
     */
    public AuditLogEntry(short eventType, long timestamp, String dataTypeName, long recordId, String description, String userName, String fullName, String userComment, String dataRecordName, String dataFieldName, String originalValue, String newValue) {
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.dataTypeName = dataTypeName;
        this.recordId = recordId;
        this.description = description;
        this.userName = userName;
        this.fullName = fullName;
        this.userComment = userComment;
        this.dataRecordName = dataRecordName;
        this.dataFieldName = dataFieldName;
        this.originalValue = originalValue;
        this.newValue = newValue;
    }

    public static AuditLogEntryBuilder builder() {
        return new AuditLogEntryBuilder();
    }

    /**
     * Unset fields keep Java defaults: eventType 0, which equals AuditLog.ADD, recordId 0 and
     * timestamp 0, so a builder that never calls eventType yields an add event.
     */
    public static class AuditLogEntryBuilder {
        private short eventType;
        private long timestamp;
        private String dataTypeName;
        private long recordId;
        private String description;
        private String userName;
        private String fullName;
        private String userComment;
        private String dataRecordName;
        private String dataFieldName;
        private String originalValue;
        private String newValue;

        /**
         * Package-private constructor; outside callers must go through AuditLogEntry.builder().
         */
        AuditLogEntryBuilder() {}

        public AuditLogEntryBuilder eventType(final short eventType) {
            this.eventType = eventType;
            return this;
        }

        public AuditLogEntryBuilder timestamp(final long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public AuditLogEntryBuilder dataTypeName(final String dataTypeName) {
            this.dataTypeName = dataTypeName;
            return this;
        }

        public AuditLogEntryBuilder recordId(final long recordId) {
            this.recordId = recordId;
            return this;
        }

        public AuditLogEntryBuilder description(final String description) {
            this.description = description;
            return this;
        }

        public AuditLogEntryBuilder userName(final String userName) {
            this.userName = userName;
            return this;
        }

        public AuditLogEntryBuilder fullName(final String fullName) {
            this.fullName = fullName;
            return this;
        }

        public AuditLogEntryBuilder userComment(final String userComment) {
            this.userComment = userComment;
            return this;
        }

        public AuditLogEntryBuilder dataRecordName(final String dataRecordName) {
            this.dataRecordName = dataRecordName;
            return this;
        }

        public AuditLogEntryBuilder dataFieldName(final String dataFieldName) {
            this.dataFieldName = dataFieldName;
            return this;
        }

        public AuditLogEntryBuilder originalValue(final String originalValue) {
            this.originalValue = originalValue;
            return this;
        }

        public AuditLogEntryBuilder newValue(final String newValue) {
            this.newValue = newValue;
            return this;
        }

        /**
         * The argument order must match the twelve-parameter constructor; the seven String fields
         * would compile in any order, so a swap there goes unnoticed.
         */
        public AuditLogEntry build() {
            return new AuditLogEntry(this.eventType, this.timestamp, this.dataTypeName, this.recordId, this.description, this.userName, this.fullName, this.userComment, this.dataRecordName, this.dataFieldName, this.originalValue, this.newValue);
        }

        /**
         * Prints every field including originalValue and newValue as raw text, so field contents
         * appear wherever this string is logged.
         */
        public String toString() {
            return "AuditLogEntry.AuditLogEntryBuilder(eventType=" + this.eventType + ", timestamp=" + this.timestamp + ", dataTypeName=" + this.dataTypeName + ", recordId=" + this.recordId + ", description=" + this.description + ", userName=" + this.userName + ", fullName=" + this.fullName + ", userComment=" + this.userComment + ", dataRecordName=" + this.dataRecordName + ", dataFieldName=" + this.dataFieldName + ", originalValue=" + this.originalValue + ", newValue=" + this.newValue + ")";
        }
    }
}
