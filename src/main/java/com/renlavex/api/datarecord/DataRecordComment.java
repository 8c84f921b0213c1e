/*
 * Ties a comment to one record and uses that record's id as the comment's string id.
 */
package com.renlavex.api.datarecord;

public class DataRecordComment extends VeloxComment {
    final long recordId;

    public DataRecordComment(long recordId, long commentId, String createdBy, long dateCreated) {
        super(commentId, createdBy, dateCreated);
        this.recordId = recordId;
    }
    public long getRecordId() {
        return recordId;
    }
    @Override
    protected String getCommentStringId() {
        // For example, record id 42 yields "42".
        return Long.toString(recordId);
    }
}
