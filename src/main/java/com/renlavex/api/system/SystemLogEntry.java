/*
 * Holds the fields of one system log record, set once through a Lombok builder that feeds the
 * private all-args constructor and read back through getters only, since no setters exist. The
 * class also serves as a raw Comparator, so any instance can sort a list of entries by timestamp.
 */
package com.renlavex.api.system;

import java.io.Serializable;
import java.util.Comparator;

import lombok.Builder;

/**
 * An immutable class meant to represent a single entry in the System Log table.
 */
@SuppressWarnings("serial")
public final class SystemLogEntry implements Serializable, Comparator {

    private SystemLogEventType systemLogEventType;
    private long timestamp;
    private String dataTypeName;
    private Long recordId;
    private String description;
    private String userName;
    private String fullName;
    private String userComment;
    private String dataRecordName;
    private String dataFieldName;
    private String originalValue;
    private String newValue;


    // The comparator sorts by descending timestamp, so most recent first.
    public int compare(Object o1, Object o2)
    {
        // The Comparator is raw, so nothing checks the argument types when compiling; an argument
        // that is not a SystemLogEntry throws ClassCastException here.
        SystemLogEntry systemLogEntry1 = (SystemLogEntry) o1;
        SystemLogEntry systemLogEntry2 = (SystemLogEntry) o2;

        // Swapping the operands gives the descending order: with o1 at 100 and o2 at 200, 200
        // compared to 100 is positive, so o1 sorts after o2.
        return new Long(systemLogEntry2.timestamp).compareTo(systemLogEntry1.timestamp);
    }

    /**
     * Lombok generates SystemLogEntryBuilder from the annotated constructor; fields left unset on
     * it arrive as null, and the timestamp arrives as 0.
     */
    public static SystemLogEntryBuilder builder() {
        return new SystemLogEntryBuilder();
    }

    public SystemLogEventType getSystemLogEventType() {
        return this.systemLogEventType;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getDataTypeName() {
        return this.dataTypeName;
    }

    /**
     * Unlike the primitive timestamp, the record id is boxed and may be null when the builder
     * never set it.
     */
    public Long getRecordId() {
        return this.recordId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getUserComment() {
        return this.userComment;
    }

    public String getDataRecordName() {
        return this.dataRecordName;
    }

    public String getDataFieldName() {
        return this.dataFieldName;
    }

    public String getOriginalValue() {
        return this.originalValue;
    }

    public String getNewValue() {
        return this.newValue;
    }


    /**
     * This constructor leaves every reference field null and the timestamp at 0, and only code
     * inside the class can call it.
     */
    private SystemLogEntry() {

    }

    /**
     * Each builder value is assigned exactly as given, with no null checks or validation.
     */
    @Builder
    private SystemLogEntry(
        final SystemLogEventType systemLogEventType,
        final long timestamp,
        final String dataTypeName,
        final Long recordId,
        final String description,
        final String userName,
        final String fullName,
        final String userComment,
        final String dataRecordName,
        final String dataFieldName,
        final String originalValue,
        final String newValue
    ) {
        this.systemLogEventType = systemLogEventType;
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
}
