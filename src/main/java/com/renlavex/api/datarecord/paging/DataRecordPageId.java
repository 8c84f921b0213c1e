/*
 * A serializable cursor that holds a single record id, with equality and hashing based on it. The
 * getClass test in equals keeps an instance of this class from ever equalling one of a subclass.
 */
package com.renlavex.api.datarecord.paging;

import java.io.Serializable;

public class DataRecordPageId implements Serializable {
    
    public static DataRecordPageId after(long afterTargetRecordId) {
        return new DataRecordPageId(afterTargetRecordId);
    }
    
    private final long afterTargetRecordId;

    protected DataRecordPageId(long afterTargetRecordId) {
        this.afterTargetRecordId = afterTargetRecordId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataRecordPageId that = (DataRecordPageId) o;
        return afterTargetRecordId == that.afterTargetRecordId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits with XOR, the same result as Long.hashCode.
        return (int) (afterTargetRecordId ^ (afterTargetRecordId >>> 32));
    }

    public long getAfterTargetRecordId() {
        return afterTargetRecordId;
    }
}
