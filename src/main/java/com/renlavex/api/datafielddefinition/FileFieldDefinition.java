package com.renlavex.api.datafielddefinition;

/**
 * File field holding its default as a plain string.
 */
@SuppressWarnings("serial")
public class FileFieldDefinition extends DataFieldDefinition {

  /**
   * The maximum length of this file field in characters.
   */
  public int maxLength;

  /**
   * The default value of this file field (as a String).
   */
  public String defaultValue;


  public FileFieldDefinition() {
    dataFieldType = FILE;
    maxLength = 1000;
    defaultValue = "";
  }

  
  @Override
  public Object getDefaultValue() {

    return defaultValue;
  }
  

  @Override
  public FileFieldDefinition clone() {
    return (FileFieldDefinition) super.clone();
  }
}
