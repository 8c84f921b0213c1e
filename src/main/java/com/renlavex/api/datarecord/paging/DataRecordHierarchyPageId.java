package com.renlavex.api.datarecord.paging;

import java.util.Objects;

/**
 * Cursor for the paged parent/child/ancestor/descendant lookups over a list of records: it also
 * records the related record (the one of the given list whose relatives are being read), so paging
 * resumes after that related record and target record.
 */
public class DataRecordHierarchyPageId extends DataRecordPageId {

    private static final long serialVersionUID = -6853107392316714851L;

    /**
     * Both arguments are long and the related record id comes first, so swapping them compiles and
     * silently pages from the wrong place.
     */
    public static DataRecordHierarchyPageId after(long afterRelatedRecordId, long afterTargetRecordId) {
        return new DataRecordHierarchyPageId(afterRelatedRecordId, afterTargetRecordId);
    }

    private final long afterRelatedRecordId;

    public DataRecordHierarchyPageId(long afterRelatedRecordId, long afterTargetRecordId) {
        super(afterTargetRecordId);
        this.afterRelatedRecordId = afterRelatedRecordId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps equals symmetric with DataRecordPageId: a hierarchy cursor
        // never equals a plain cursor.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DataRecordHierarchyPageId that = (DataRecordHierarchyPageId) o;
        return afterRelatedRecordId == that.afterRelatedRecordId;
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with the related id, matching the fields equals compares.
        return Objects.hash(super.hashCode(), afterRelatedRecordId);
    }

    public long getAfterRelatedRecordId() {
        return afterRelatedRecordId;
    }

}
