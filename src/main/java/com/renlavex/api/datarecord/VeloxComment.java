/*
 * An abstract serializable comment with a fixed id, creator and creation time, and a body, editor
 * and edit time that can change. Subclasses supply only the tag that toString prints before the
 * id. The class is also a Comparator of comments, ordered by id alone.
 */
package com.renlavex.api.datarecord;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public abstract class VeloxComment implements Serializable, Comparator<VeloxComment> {

    protected final long commentId;
    private String body;
    protected final long dateCreated;
    protected final String createdBy;
    protected String editedBy;
    protected long dateEdited;

    /**
     * The editor and edit time start out as the poster and creation time, so a comment that was
     * never edited reports its poster as its last editor.
     */
    public VeloxComment(long commentId, String poster, long dateCreated) {
        this.commentId = commentId;
        this.createdBy = poster;
        this.dateCreated = dateCreated;
        this.editedBy = poster;
        this.dateEdited = dateCreated;
    }
    
    public long getCommentId() {
        return commentId;
    }
    
    @Override
    public String toString() {
        String commentAsString = "[" +this.getCommentStringId()+":"+ commentId + "]";
        // Both times are epoch milliseconds; SimpleDateFormat.format accepts the boxed long and
        // renders it in the JVM's default time zone.
        commentAsString += "[" + createdBy + "," + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(dateCreated) + "]";
        commentAsString += "[" + editedBy + "," + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(dateEdited) + "]";
        commentAsString += " " + body;
        return commentAsString;
    }
    
    protected abstract String getCommentStringId();

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getEditedBy() {
        return editedBy;
    }

    public void setEditedBy(String editedBy) {
        this.editedBy = editedBy;
    }

    public long getDateEdited() {
        return dateEdited;
    }

    public void setDateEdited(long dateEdited) {
        this.dateEdited = dateEdited;
    }

    @Override
    public int compare(VeloxComment c1, VeloxComment c2) {
        Long id1 = c1.getCommentId();
        Long id2 = c2.getCommentId();
        return id1.compareTo(id2);
    }

}
