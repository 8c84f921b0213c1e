/*
 * Holds one link between an import file column and a data field: the column name, the field's
 * name, display name, integer type and optional id, plus the id of the configuration that owns it.
 * The configuration id is set only by the constructors and has no setter, and
 * FileImportConfiguration compares it to decide whether a mapping belongs to it.
 */
package com.renlavex.api.datamanager;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;

import java.io.Serializable;

public class FileImportColumnMapping implements Serializable {
  private String dataFieldName;
  private String displayName;
  private int dataFieldType;
  private Long dataFieldId;
  private String columnName;
  private Long fileImportConfigurationId;

  /**
   * The field id is not set here and stays null until setDataFieldId is called.
   */
  public FileImportColumnMapping(long fileImportConfigurationId, String columnName, String dataFieldName, String displayName, int dataFieldType) {
    this.fileImportConfigurationId = fileImportConfigurationId;
    this.columnName = columnName;
    this.dataFieldName = dataFieldName;
    this.displayName = displayName;
    this.dataFieldType = dataFieldType;
  }

  public FileImportColumnMapping(long fileImportConfigurationId, String columnName, VeloxFieldDefinition<?> dataFieldDefinition) {
    this.fileImportConfigurationId = fileImportConfigurationId;
    this.columnName = columnName;
    this.dataFieldName = dataFieldDefinition.getDataFieldName();
    // The type is stored as the index of the definition's field type, not as the type object.
    this.dataFieldType = dataFieldDefinition.getDataFieldType().getIndex();
    this.displayName = dataFieldDefinition.getDisplayName();
    this.dataFieldId = dataFieldDefinition.getDataFieldId();
  }

  /**
   * Always non-null, because both constructors take a primitive long and box it.
   */
  public Long getFileImportConfigurationId() {
    return fileImportConfigurationId;
  }

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public String getDataFieldName() {
    return dataFieldName;
  }

  public void setDataFieldName(String dataFieldName) {
    this.dataFieldName = dataFieldName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public int getDataFieldType() {
    return dataFieldType;
  }

  public void setDataFieldType(int dataFieldType) {
    this.dataFieldType = dataFieldType;
  }

  public Long getDataFieldId() {
    return dataFieldId;
  }

  public void setDataFieldId(Long dataFieldId) {
    this.dataFieldId = dataFieldId;
  }
}
