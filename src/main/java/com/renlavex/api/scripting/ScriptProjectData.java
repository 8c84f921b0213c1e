/*
 * Carries a script project's id, name, description, classpath, language, creator, creation time
 * and deployment flags as plain serializable fields. Every setter stores its value without checks,
 * and every getter returns the stored value.
 */
package com.renlavex.api.scripting;

import java.io.Serializable;
import java.util.List;

public class ScriptProjectData implements Serializable {
    private String guid;
    private String name;
    private String description;
    private List<String> classPath;
    private com.renlavex.api.scripting.ScriptLanguage scriptLanguage;
    private String createdBy;
    /**
     * Stored as a Long, so it can be null when no time is set.
     */
    private Long dateCreated;
    /**
     * Both deployment flags read false until their setters are called.
     */
    private boolean deployed;
    private boolean deploymentOutOfDate;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so callers who change it also change this object.
     */
    public List<String> getClassPath() {
        return classPath;
    }

    public void setClassPath(List<String> classPath) {
        this.classPath = classPath;
    }

    public com.renlavex.api.scripting.ScriptLanguage getScriptLanguage() {
        return scriptLanguage;
    }

    public void setScriptLanguage(com.renlavex.api.scripting.ScriptLanguage scriptLanguage) {
        this.scriptLanguage = scriptLanguage;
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

    public void setDateCreated(Long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public boolean isDeployed() {
        return deployed;
    }

    public void setDeployed(boolean deployed) {
        this.deployed = deployed;
    }

    public boolean isDeploymentOutOfDate() {
        return deploymentOutOfDate;
    }

    public void setDeploymentOutOfDate(boolean deploymentOutOfDate) {
        this.deploymentOutOfDate = deploymentOutOfDate;
    }

    @Override
    public String toString()
    {
        // Only the guid, name, language and deployment flags are printed. For example:
        // "ScriptProjectData [guid=g1, name=Demo, scriptLanguage=GROOVY, deployed=true,
        // deploymentOutOfDate=false]".
        return "ScriptProjectData [" +
                "guid=" + guid +
                ", name=" + name +
                ", scriptLanguage=" + scriptLanguage +
                ", deployed=" + deployed +
                ", deploymentOutOfDate=" + deploymentOutOfDate +
                ']';
    }
}
