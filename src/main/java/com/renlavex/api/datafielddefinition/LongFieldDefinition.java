package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxLongFieldDefinition;

/**
 * Long field; the default is kept as a string and parsed on demand.
 */
@SuppressWarnings("serial")
public class LongFieldDefinition extends NumericFieldDefinition {

  /**
   * The minimum value for this long field.
   */
  public long minValue;

  /**
   * The maximum value for this long field.
   */
  public long maxValue;

  /**
   * The default value for this long field (as a String).
   */
  public String defaultValue;

  /**
   * Flag for whether or not unique values are enforced for Velox Entities with this field.
   */
  public boolean uniqueValue = false;


  public LongFieldDefinition() {
    dataFieldType = LONG;

    minValue = 0;
    maxValue = 1000000000;
    defaultValue = "0";
    uniqueValue = false;
  }


  public LongFieldDefinition(VeloxLongFieldDefinition veloxField) {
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
  public Long getDefaultValue() {

    Long longDefaultValue = null;
    // Blank, null, non-numeric or out-of-long-range defaults give null; surrounding spaces are not
    // trimmed before parsing.
    if (defaultValue != null && !defaultValue.trim().isEmpty()) {
      try {
        longDefaultValue = Long.parseLong(defaultValue);
      } catch (Exception exception) {

      }
    }

    return longDefaultValue;

  }

  /**
   * Gets the uniqueValue attribute of the LongFieldDefinition object
   *
   * @return The uniqueValue value
   */
  @Override
  public boolean isUniqueValue() {
    return uniqueValue;
  }

  @Override
  public LongFieldDefinition clone() {
    return (LongFieldDefinition) super.clone();
  }
}
