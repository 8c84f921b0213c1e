package com.renlavex.api.datarecord.paging;

import java.util.Objects;

/**
 * Cursor for the paged child/parent lists of one record, whose relatives may be of several data
 * types: it also records the data type of the last record, so paging resumes after that data type
 * and target record.
 */
public class DataRecordMultiTypePageId extends DataRecordPageId {

    private static final long serialVersionUID = 2716043265290398164L;

    /**
     * A null type name is accepted. Objects.equals treats two null names as equal.
     */
    public static DataRecordMultiTypePageId after(String afterDataTypeName, long afterTargetRecordId) {
        return new DataRecordMultiTypePageId(afterDataTypeName, afterTargetRecordId);
    }

    private final String afterDataTypeName;

    public DataRecordMultiTypePageId(String afterDataTypeName, long afterTargetRecordId) {
        super(afterTargetRecordId);
        this.afterDataTypeName = afterDataTypeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps equals symmetric with DataRecordPageId and its other
        // subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DataRecordMultiTypePageId that = (DataRecordMultiTypePageId) o;
        return Objects.equals(afterDataTypeName, that.afterDataTypeName);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null type name, and the fields match those equals compares.
        return Objects.hash(super.hashCode(), afterDataTypeName);
    }

    public String getAfterDataTypeName() {
        return afterDataTypeName;
    }

}
