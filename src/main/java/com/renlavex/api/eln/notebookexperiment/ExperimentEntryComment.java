/*
 * Extends VeloxComment with the ids of the experiment entry and notebook experiment a comment
 * belongs to. Both ids are final, so equality and hashing cannot change after construction.
 */
package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.datarecord.VeloxComment;

public class ExperimentEntryComment extends VeloxComment
{
    private final long experimentEntryId;

    private final long notebookExperimentId;

    public ExperimentEntryComment(final long experimentEntryId, final long notebookExperimentId, final long commentId,
            final String userName, final long createDate)
    {
        super(commentId, userName, createDate);
        this.experimentEntryId = experimentEntryId;
        this.notebookExperimentId = notebookExperimentId;
    }

    public long getExperimentEntryId()
    {
        return experimentEntryId;
    }

    public long getNotebookExperimentId()
    {
        return notebookExperimentId;
    }

    @Override
    protected String getCommentStringId()
    {
        // Joins the two parent ids; for example, experiment 12 and entry 5 give "12->5". The
        // comment id is left out.
        return Long.toString(notebookExperimentId) + "->" + Long.toString(experimentEntryId);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Folds each long into an int by xoring its high and low halves, then mixes the three ids
        // using 31.
        result = prime * result + (int) (experimentEntryId ^ (experimentEntryId >>> 32));
        result = prime * result + (int) (notebookExperimentId ^ (notebookExperimentId >>> 32));
        result = prime * result + (int) (commentId ^ (commentId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        // Subclasses can also be equal when all three ids match, and hashCode uses those same ids.
        if (!(obj instanceof ExperimentEntryComment)) return false;
        ExperimentEntryComment other = (ExperimentEntryComment) obj;
        if (experimentEntryId != other.experimentEntryId) return false;
        if (notebookExperimentId != other.notebookExperimentId) return false;
        if (commentId != other.commentId) return false;
        return true;
    }



}
