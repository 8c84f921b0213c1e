/*
 * Holds a named import configuration for one data type: an owning username, a public flag and a
 * set of column-to-field mappings. Mappings live in a HashMap keyed by column name, so there is at
 * most one per column, and adding a second mapping for the same column replaces the first.
 * Mappings made through addColumnMapping are tagged with this configuration's id, and
 * addColumnMappingList accepts only mappings tagged with that same id.
 */
package com.renlavex.api.datamanager;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileImportConfiguration implements Serializable {
  private long fileImportConfigurationId;
  private String fileImportConfigurationName;
  private String description;
  private String dataTypeName;
  private String username;
  private boolean isPublic;
  /**
   * Key is the column name in the import file.
   */
  private Map<String, FileImportColumnMapping> columnToFieldMap;

  public FileImportConfiguration(long fileImportConfigurationId, String fileImportConfigurationName, String description, String dataTypeName, String username) {
    this.fileImportConfigurationId = fileImportConfigurationId;
    this.fileImportConfigurationName = fileImportConfigurationName;
    this.description = description;
    this.dataTypeName = dataTypeName;
    this.columnToFieldMap = new HashMap<String, FileImportColumnMapping>();
    this.username = username;
    // Every new configuration starts as not public, with an empty mapping map.
    this.isPublic = false;
  }

  public long getFileImportConfigurationId() {
    return fileImportConfigurationId;
  }

  public String getFileImportConfigurationName() {
    return fileImportConfigurationName;
  }

  public void setFileImportConfigurationName(String fileMappingName) {
    this.fileImportConfigurationName = fileMappingName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDataTypeName() {
    return dataTypeName;
  }

  public void setDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  public String getUsername() {
    return username;
  }

  public boolean isPublic() {
    return isPublic;
  }

  /**
   * Takes a boxed Boolean, so passing null throws a NullPointerException when it is unboxed.
   */
  public void setPublic(Boolean aPublic) {
    isPublic = aPublic;
  }

  /**
   * Replaces any earlier mapping for the same column and returns the new one, so the caller can
   * still change it, for example by setting its field id.
   */
  public FileImportColumnMapping addColumnMapping(String columnName, String dataFieldName, String displayName, int dataFieldType) {
    FileImportColumnMapping fileImportColumnMapping = new FileImportColumnMapping(this.fileImportConfigurationId, columnName, dataFieldName, displayName, dataFieldType);
    this.columnToFieldMap.put(columnName, fileImportColumnMapping);
    return fileImportColumnMapping;
  }

  public FileImportColumnMapping addColumnMapping(String columnName, VeloxFieldDefinition<?> dataFieldDefinition) {
    FileImportColumnMapping fileImportColumnMapping = new FileImportColumnMapping(this.fileImportConfigurationId, columnName, dataFieldDefinition);
    this.columnToFieldMap.put(columnName, fileImportColumnMapping);
    return fileImportColumnMapping;
  }

  public void addColumnMappingList(List<FileImportColumnMapping> fileImportColumnMappingList) {
    for(FileImportColumnMapping fileImportColumnMapping : fileImportColumnMappingList) {
      // The Long is unboxed, so ids are compared by value; for a configuration with id 5, a list
      // holding mappings tagged 5 and 7 adds only the first, and the other is skipped without
      // error.
      if(fileImportColumnMapping.getFileImportConfigurationId() == this.fileImportConfigurationId) {
        this.columnToFieldMap.put(fileImportColumnMapping.getColumnName(), fileImportColumnMapping);
      }
    }
  }

  /**
   * Returns null when no mapping exists for the column.
   */
  public FileImportColumnMapping getColumnMapping(String columnName) {
    return this.columnToFieldMap.get(columnName);
  }

  /**
   * Returns the live map, so changes made through it change this configuration.
   */
  public Map<String, FileImportColumnMapping> getColumnToFieldMap() {
    return columnToFieldMap;
  }

  public void removeColumnMapping(String columnName) {
    this.columnToFieldMap.remove(columnName);
  }

  public void clearColumnToFieldDefMap() {
    this.columnToFieldMap.clear();
  }
}
