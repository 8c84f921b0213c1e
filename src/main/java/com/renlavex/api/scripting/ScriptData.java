package com.renlavex.api.scripting;

import java.io.Serializable;

/**
 * A serializable snapshot of a script, read by value. The setters change only this copy and not
 * the remote Script.
 */
public class ScriptData implements Serializable {
    /**
     * No equals or hashCode is defined, so two snapshots with the same guid are still different
     * keys in a collection.
     */
    private String guid;
    /**
     * The guid of the ScriptProject the script belongs to.
     */
    private String projectGuid;
    private String name;
    private String createdBy;
    /**
     * A boxed Long, so it may be null when no value has been set.
     */
    private Long dateCreated;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getProjectGuid() {
        return projectGuid;
    }

    public void setProjectGuid(String projectGuid) {
        this.projectGuid = projectGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Long getDateCreated() {
        return dateCreated;
    }

    /**
     * Passing null clears the value.
     */
    public void setDateCreated(Long dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public String toString()
    {
        // Only guid, projectGuid and name are printed, so snapshots that differ only in creator or
        // creation date print alike.
        return "ScriptData [" +
                "guid=" + guid +
                ", projectGuid=" + projectGuid +
                ", name=" + name +
                ']';
    }
}
