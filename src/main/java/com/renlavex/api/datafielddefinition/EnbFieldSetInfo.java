package com.renlavex.api.datafielddefinition;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable summary of an {@link EnbFieldSet}: the same descriptive data that the remote field
 * set returns, without its field definitions, so a list of field sets can be read in one call.
 */
public class EnbFieldSetInfo implements Serializable {

  /**
   * Changing this breaks deserialization of instances written with the old value.
   */
  private static final long serialVersionUID = -3149621650784531892L;

  /**
   * fieldSetId is 0 until set.
   */
  private long fieldSetId;
  private String fieldSetName;
  private String enbDataTypeName;
  private String fieldSetDisplayName;
  private String description;
  private String fieldSetCategory;
  private String createdBy;
  private Date dateCreated;
  private String lastModifiedBy;
  private Date lastModifiedDate;
  /**
   * These flags are Boolean, so each is null until set. Using one directly in a condition unboxes
   * it and throws NullPointerException while it is null.
   */
  private Boolean isAutoRunPlugin;
  private Boolean isFileLoadPlugin;
  private Boolean isElnAdminOnly;

  /**
   * Leaves every field null, or 0 for fieldSetId, until the setters run.
   */
  public EnbFieldSetInfo() {
  }

  /**
   * Returns the unique ID of the field set.
   */
  public long getFieldSetId() {
    return fieldSetId;
  }

  public void setFieldSetId(long fieldSetId) {
    this.fieldSetId = fieldSetId;
  }

  /**
   * Returns the unique name of the field set.
   */
  public String getFieldSetName() {
    return fieldSetName;
  }

  public void setFieldSetName(String fieldSetName) {
    this.fieldSetName = fieldSetName;
  }

  /**
   * Returns the enb entry data type name of the field set.
   */
  public String getEnbDataTypeName() {
    return enbDataTypeName;
  }

  public void setEnbDataTypeName(String enbDataTypeName) {
    this.enbDataTypeName = enbDataTypeName;
  }

  public String getFieldSetDisplayName() {
    return fieldSetDisplayName;
  }

  public void setFieldSetDisplayName(String fieldSetDisplayName) {
    this.fieldSetDisplayName = fieldSetDisplayName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getFieldSetCategory() {
    return fieldSetCategory;
  }

  public void setFieldSetCategory(String fieldSetCategory) {
    this.fieldSetCategory = fieldSetCategory;
  }

  /**
   * Username of the user that created the field set.
   */
  public String getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  /**
   * The Date is stored and returned as is, so changing it outside also changes this object. The
   * same holds for lastModifiedDate.
   */
  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  /**
   * Username of the user that last modified the field set, or null if it was never modified.
   */
  public String getLastModifiedBy() {
    return lastModifiedBy;
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    this.lastModifiedBy = lastModifiedBy;
  }

  /**
   * Date of the last modification, or null if the field set was never modified.
   */
  public Date getLastModifiedDate() {
    return lastModifiedDate;
  }

  public void setLastModifiedDate(Date lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  /**
   * Returns null when the flag was never set.
   */
  public Boolean isAutoRunPlugin() {
    return isAutoRunPlugin;
  }

  public void setAutoRunPlugin(Boolean isAutoRunPlugin) {
    this.isAutoRunPlugin = isAutoRunPlugin;
  }

  public Boolean isFileLoadPlugin() {
    return isFileLoadPlugin;
  }

  /**
   * This setter is named with an Is prefix, unlike setAutoRunPlugin and setElnAdminOnly. Bean
   * tools therefore see it under a different property name.
   */
  public void setIsFileLoadPlugin(Boolean isFileLoadPlugin) {
    this.isFileLoadPlugin = isFileLoadPlugin;
  }

  public Boolean isElnAdminOnly() {
    return isElnAdminOnly;
  }

  public void setElnAdminOnly(Boolean isElnAdminOnly) {
    this.isElnAdminOnly = isElnAdminOnly;
  }
}
