package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxIntegerFieldDefinition;

/**
 * Integer field; the default is kept as a string and parsed on demand.
 */
@SuppressWarnings("serial")
public class IntegerFieldDefinition extends NumericFieldDefinition {

  /**
   * The minimum value for this integer field.
   */
  public int minValue;

  /**
   * The maximum value for this integer field.
   */
  public int maxValue;

  /**
   * The default value for this integer field (as a String).
   */
  public String defaultValue;

  /**
   * Flag for whether or not unique values are enforced for Velox Entities with this field.
   */
  public boolean uniqueValue = false;


  public IntegerFieldDefinition() {
    dataFieldType = INTEGER;

    minValue = 0;
    maxValue = 100000;
    defaultValue = "0";
    uniqueValue = false;
  }


  public IntegerFieldDefinition(VeloxIntegerFieldDefinition veloxField) {
    super(veloxField);
    this.minValue = veloxField.getMinValue();
    this.maxValue = veloxField.getMaxValue();
    if (veloxField.getDefaultValue() == null) {
      this.defaultValue = null;
    } else {
      this.defaultValue = veloxField.getDefaultValue().toString();
    }
    this.uniqueValue = veloxField.isUniqueValue();
  }

  @Override
  public Integer getDefaultValue() {

    Integer integerDefaultValue = null;
    // Blank, null, non-numeric or out-of-int-range defaults give null; surrounding spaces are not
    // trimmed before parsing, so " 5" also gives null.
    if (defaultValue != null && !defaultValue.trim().isEmpty()) {
      try {
        integerDefaultValue = Integer.parseInt(defaultValue);
      } catch (Exception exception) {

      }
    }

    return integerDefaultValue;

  }

  /**
   * Gets the uniqueValue attribute of the IntegerFieldDefinition object
   *
   * @return The uniqueValue value
   */
  @Override
  public boolean isUniqueValue() {
    return uniqueValue;
  }

  @Override
  public IntegerFieldDefinition clone() {
    return (IntegerFieldDefinition) super.clone();
  }
}
