/*
 * Describes one event on a notebook experiment: its type, the user and group that caused it, the
 * experiment info, and a creation time read from the system clock when the constructor runs.
 * Details that only some event types use, such as the target user or group, the new role, the
 * affected entries, a comment and the refresh flag, are filled by setters after construction and
 * otherwise stay null or false. equals and hashCode treat events with the same type, the same
 * experiment id and the same username (ignoring case) as one event, so a HashSet holds at most one
 * event for each such combination.
 */
package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentRoleAssignment.NotebookExperimentRole;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class NotebookExperimentEvent implements Serializable {
    private String username; // username of the user which caused the event to happen
    private Integer groupId; // group of the user which caused the event to happen
    private NotebookExperimentEventType notebookExperimentEventType;
    private NotebookExperimentInfo notebookExperimentInfo;
    private Set<ExperimentEntry> experimentEntrySet; // ExperimentEntry which is related to the event (eg. locked/unlocked)
    /**
     * Milliseconds since the epoch, set once in the constructor; there is no setter, so it always
     * records when the event object was built.
     */
    private long timestamp;
    private String targetUsername; // (applicable to changed permission events) username of the user for whom permission was changed
    private Integer targetGroupId; // (applicable to changed permission events) group whose role was changed 
    private NotebookExperimentRole notebookExperimentRole; // (applicable to changed permission events) new role for notebook experiment
    private String userFullName; // UserFullName
    private String sessionId;
    private ExperimentEntryComment experimentEntryComment;
    private boolean refreshExperiment;

    public enum NotebookExperimentEventType {
        NotebookExperimentOpened,
        NotebookExperimentClosed,
        NotebookExperimentStatusChanged,
        NotebookExperimentStructureChanged,
        NotebookExperimentRoleChanged,
        NotebookExperimentGroupRoleChanged,
        ExperimentEntryStatusChanged,
        ExperimentEntryLocked,
        ExperimentEntryUnlocked,
        ExperimentEntryCommentChanged,
        ExperimentEntryCommentAdded,
        ExperimentEntryCommentRemoved,
        ExperimentTableEntryLinkedRecordsChanged,
        NotebookExperimentRuleResult
    }
    
    /**
     * toString, getNotebookExperimentId and equals all read notebookExperimentInfo directly, so
     * they need it to be non-null; only hashCode treats a null info as id 0.
     */
    public NotebookExperimentEvent(NotebookExperimentEventType notebookExperimentEventType, String username, Integer groupId, NotebookExperimentInfo notebookExperimentInfo) {        
        this.notebookExperimentEventType = notebookExperimentEventType;
        this.username = username;
        this.groupId = groupId;
        this.notebookExperimentInfo = notebookExperimentInfo;
        this.timestamp = System.currentTimeMillis();
        this.experimentEntrySet = null;
        this.targetUsername = null;
        this.notebookExperimentRole = null;
        this.refreshExperiment = false;
    }
    
    @Override
    public String toString() {
        // Requires a non-null type and info; the result is the type name, then "->", then the
        // info's own text, then " by " and the username, which prints "null" when the username is
        // unset.
        return notebookExperimentEventType.name() + "->" + notebookExperimentInfo.toString() + " by " + username;
    }
    
    public String getUsername() {
        return username;
    }
    
    public NotebookExperimentEventType getNotebookExperimentEventType() {
        return notebookExperimentEventType;
    }
    
    public NotebookExperimentInfo getNotebookExperimentInfo() {
        return notebookExperimentInfo;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public long getNotebookExperimentId() {
        return notebookExperimentInfo.getNotebookExperimentId();
    }

    public NotebookExperimentRole getNotebookExperimentRole() {
        return notebookExperimentRole;
    }

    public void setNotebookExperimentRole(NotebookExperimentRole notebookExperimentRole) {
        this.notebookExperimentRole = notebookExperimentRole;
    }

    public String getTargetUsername() {
        return targetUsername;
    }
    
    public void setTargetUsername(String targetUsername) {
        this.targetUsername = targetUsername;
    }

    @Deprecated
    public void setExperimentEntry(ExperimentEntry experimentEntry) {
        this.experimentEntrySet = new HashSet<ExperimentEntry>();
        if (experimentEntry != null)
            this.experimentEntrySet.add(experimentEntry);
    }

    @Deprecated
    public ExperimentEntry getExperimentEntry() {
        if (experimentEntrySet != null && experimentEntrySet.size() > 0)
            return experimentEntrySet.iterator().next();
        else
            return null;
    }

    /**
     * Two events are equal when type, experiment id and username match, with the username compared
     * ignoring case. Timestamp and the other fields are not compared; hashCode uses type and
     * experiment id to match.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof NotebookExperimentEvent)) {
            NotebookExperimentEvent otherEvent = (NotebookExperimentEvent)obj;
            // The username comparison is called on the other event's username, so that username
            // must be non-null; a null username on this event just gives false.
            if (otherEvent.notebookExperimentEventType.equals(notebookExperimentEventType) && otherEvent.username.equalsIgnoreCase(username) && otherEvent.getNotebookExperimentId() == this.getNotebookExperimentId())
                return true;
        }
        
        return false;
    }

    @Override
    public int hashCode() {
        // Username is left out of the hash, so events that are equal despite a difference in
        // username case still hash alike. The long id is folded into an int by XOR-ing its high
        // half into its low half: for id 5 the result is 31*typeHash + 5, and for id 2^32+1 the
        // fold gives 2^32, which the cast turns into 0.
        long id = notebookExperimentInfo == null ? 0L : getNotebookExperimentId();
        return 31 * Objects.hashCode(notebookExperimentEventType) + (int) (id ^ (id >>> 32));
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(final Integer groupId) {
        this.groupId = groupId;
    }

    public Set<ExperimentEntry> getExperimentEntrySet() {
        return experimentEntrySet;
    }
    
    /**
     * The given set is stored as is and is not copied, so changes the caller makes to it later are
     * visible through getExperimentEntrySet.
     */
    public void setExperimentEntrySet(final Set<ExperimentEntry> experimentEntrySet) {
        this.experimentEntrySet = experimentEntrySet;
    }
    
    public Integer getTargetGroupId() {
        return targetGroupId;
    }
    
    public void setTargetGroupId(final Integer targetGroupId) {
        this.targetGroupId = targetGroupId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(final String userFullName) {
        this.userFullName = userFullName;
    }
    
    public String getSessionId() {
        return sessionId;
    }
    
    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public ExperimentEntryComment getExperimentEntryComment() {
        return experimentEntryComment;
    }

    public void setExperimentEntryComment(final ExperimentEntryComment experimentEntryComment) {
        this.experimentEntryComment = experimentEntryComment;
    }

    public boolean isRefreshExperiment() {
        return refreshExperiment;
    }

    /**
     * Defaults to false in the constructor and changes only through this setter.
     */
    public void setRefreshExperiment(final boolean refreshExperiment) {
        this.refreshExperiment = refreshExperiment;
    }
}
