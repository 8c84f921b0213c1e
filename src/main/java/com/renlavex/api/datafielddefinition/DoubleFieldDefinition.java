/*
 * Describes a double field with a value range, precision and a default kept as text. The
 * Velox-based constructor copies these, turning the default into its string form and keeping null
 * as null, and getDefaultValue parses that text back to a Double.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxDoubleFieldDefinition;

@SuppressWarnings("serial")
public class DoubleFieldDefinition extends NumericFieldDefinition {

  /**
   * The minimum value for this double field.
   */
  public double minValue;

  /**
   * The maximum value for this double field.
   */
  public double maxValue;

  /**
   * The default value for this double field.
   */
  public String defaultValue;

  /**
   * The precision of this double field.
   */
  public short precision;


  public DoubleFieldDefinition() {
    dataFieldType = DOUBLE;
    minValue = 0.0D;
    maxValue = 100000.0D;
    defaultValue = "0.0";
    precision = 1;
  }


  public DoubleFieldDefinition(VeloxDoubleFieldDefinition veloxField) {
    super(veloxField);
    this.minValue = veloxField.getMinValue();
    this.maxValue = veloxField.getMaxValue();
    if (veloxField.getDefaultValue() == null) {
      this.defaultValue = null;
    } else {
      this.defaultValue = veloxField.getDefaultValue().toString();
    }
    this.precision = veloxField.getPrecision();
  }

  @Override
  public Double getDefaultValue() {

    Double doubleDefaultValue = null;
    // Blank or unparseable text yields null instead of an exception; parseDouble accepts forms
    // such as " 2.5 " or "1e3", giving 2.5 and 1000.0.
    if (defaultValue != null && !defaultValue.trim().isEmpty()) {
      try {
        doubleDefaultValue = Double.parseDouble(defaultValue);
      } catch (Exception exception) {

      }
    }

    return doubleDefaultValue;
  }

  @Override
  public DoubleFieldDefinition clone() {
    return (DoubleFieldDefinition) super.clone();
  }
}
