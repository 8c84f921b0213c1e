package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxIdentifierFieldDefinition;

/**
 * <p>
 * The default value is always stored as a string.
 * </p>
 */
@SuppressWarnings("serial")
public class IdentifierFieldDefinition extends DataFieldDefinition {

  /**
   * The default value of the identifier field.<br>
   * This is an arbitrary string value.
   */
  public String defaultValue;


  /**
   * Identifier field; the default is returned unchanged as a string.
   */
  public IdentifierFieldDefinition() {
    dataFieldType = IDENTIFIER;

    // The default is the literal text "None", not null.
    defaultValue = "None";
  }


  public IdentifierFieldDefinition(VeloxIdentifierFieldDefinition veloxField) {
    super(veloxField);
    this.defaultValue = veloxField.getDefaultValue();
  }

  @Override
  public Object getDefaultValue() {
    return defaultValue;
  }


  @Override
  public IdentifierFieldDefinition clone() {
    return (IdentifierFieldDefinition) super.clone();
  }
}
