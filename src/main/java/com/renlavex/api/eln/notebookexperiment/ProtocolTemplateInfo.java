/*
 * Holds the descriptive data of one protocol template version as a mutable, serializable bean.
 * Each private field has its own getter and setter, and nothing checks a value or ties one field
 * to another. Any value is stored as given, including null for the object-typed fields.
 */
package com.renlavex.api.eln.notebookexperiment;

import java.io.Serializable;
import java.util.Date;

/**
 * Protocol template info: the descriptive data of one {@link ProtocolTemplate} version, e.g. its
 * templateId, without the template's entries.
 */
public class ProtocolTemplateInfo implements Serializable
{
    /**
     * Declared explicitly so deserialization does not depend on the UID that Java would otherwise
     * compute from the class.
     */
    private static final long serialVersionUID = 3306514738927106440L;

    /**
     * A primitive long, so an unset ID reads as 0 rather than null.
     */
    private long templateId;
    private String templateName;
    private String displayName;
    private String templateDescription;
    /**
     * False once the protocol template is archived.
     */
    private boolean isActive;
    /**
     * Boxed, unlike templateId, so it stays null until setTemplateVersion is called.
     */
    private Integer templateVersion;
    private AccessLevel accessLevel;
    /**
     * Holds a username, not a display name; the same applies to lastModifiedBy.
     */
    private String createdBy;
    /**
     * The setters keep the given Date object and the getters return that same object, so a later
     * change to it also shows up here.
     */
    private Date dateCreated;
    private String lastModifiedBy;
    private Date lastModifiedDate;

    /**
     * No-arg constructor leaves every field at its default until the setters run.
     */
    public ProtocolTemplateInfo() {
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTemplateDescription() {
        return templateDescription;
    }

    public void setTemplateDescription(String templateDescription) {
        this.templateDescription = templateDescription;
    }

    /**
     * A new instance from the no-arg constructor reads false until setActive(true) is called.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public Integer getTemplateVersion() {
        return templateVersion;
    }

    public void setTemplateVersion(Integer templateVersion) {
        this.templateVersion = templateVersion;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
}
