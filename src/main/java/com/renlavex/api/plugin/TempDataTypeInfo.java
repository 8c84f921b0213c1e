/*
 * Serializable pairing of field definitions with a list of String-keyed value maps, passed around
 * as one unit.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.datafielddefinition.DataFieldDefinitions;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of this object needs the definitions and every map value to be serializable
 * too, or writing it fails with NotSerializableException.
 */
public class TempDataTypeInfo implements Serializable {

  private DataFieldDefinitions dataFieldDefinitions;
  private List<Map<String, Object>> dataFieldValues;

  /**
   * Stores both references as given, without copying, so later changes to the caller's list or
   * maps are visible through this object.
   */
  public TempDataTypeInfo(DataFieldDefinitions dataFieldDefinitions, List<Map<String, Object>> dataFieldValues) {
    this.dataFieldDefinitions = dataFieldDefinitions;
    this.dataFieldValues = dataFieldValues;
  }

  public DataFieldDefinitions getDataFieldDefinitions() {
    return dataFieldDefinitions;
  }

  public void setDataFieldDefinitions(DataFieldDefinitions dataFieldDefinitions) {
    this.dataFieldDefinitions = dataFieldDefinitions;
  }

  public List<Map<String, Object>> getDataFieldValues() {
    return dataFieldValues;
  }

  public void setDataFieldValues(List<Map<String, Object>> dataFieldValues) {
    this.dataFieldValues = dataFieldValues;
  }
}
