/*
 * A cursor that adds a side-link record id and a field name to the inherited target record id. The
 * constructor rejects a field name that StringHelper.isBlank reports as blank. Equality and
 * hashing cover all three values, and the inherited getClass test keeps these cursors apart from
 * plain DataRecordPageId instances.
 */
package com.renlavex.api.datarecord.paging;

import com.renlavex.util.StringHelper;

import java.util.Objects;

public class DataRecordSideLinkPageId extends DataRecordPageId {

    public static DataRecordSideLinkPageId after(long afterSideLinkRecordId, String sideLinkFieldName, long afterTargetRecordId) {
        return new DataRecordSideLinkPageId(afterSideLinkRecordId, sideLinkFieldName, afterTargetRecordId);
    }

    private final long afterSideLinkRecordId;
    private final String sideLinkFieldName;

    public DataRecordSideLinkPageId(long afterSideLinkRecordId, String sideLinkFieldName, long afterTargetRecordId) {
        super(afterTargetRecordId);
        // Validation runs before the fields are assigned, so a blank name throws
        // IllegalStateException and no object is built.
        if (StringHelper.isBlank(sideLinkFieldName)) {
            throw new IllegalStateException("Side link field name is blank.");
        }
        this.sideLinkFieldName = sideLinkFieldName;
        this.afterSideLinkRecordId = afterSideLinkRecordId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals applies the getClass test and compares afterTargetRecordId, so only the two
        // values added here remain to compare.
        if (!super.equals(o)) return false;
        DataRecordSideLinkPageId that = (DataRecordSideLinkPageId) o;
        return afterSideLinkRecordId == that.afterSideLinkRecordId
                && sideLinkFieldName.equals(that.sideLinkFieldName);
    }

    @Override
    public int hashCode() {
        // Hashes the parent's hash together with both added values, so the inherited target id
        // still contributes.
        return Objects.hash(super.hashCode(), afterSideLinkRecordId, sideLinkFieldName);
    }

    public long getAfterSideLinkRecordId() {
        return afterSideLinkRecordId;
    }

    public String getSideLinkFieldName() {
        return sideLinkFieldName;
    }

}
