package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxEnumFieldDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Enum field whose default is an index into values, not a string.
 */
@SuppressWarnings("serial")
public class EnumFieldDefinition extends ListFieldDefinition {

  /**
   * The default value of this enum field.
   */
  public short defaultValue;

  /**
   * The list of values for this enum.
   */
  public String[] values;

  /**
   * Must be the same length as values. Use new DependentDataFields() for the null case.
   */
  public DependentDataFields[] dependentDataFields;


  public EnumFieldDefinition() {
    dataFieldType = ENUM;
    defaultValue = 0;
    values = new String[0];
    dependentDataFields = new DependentDataFields[0];
  }


  public EnumFieldDefinition(VeloxEnumFieldDefinition veloxField) {
    super(veloxField);

    // set the enum values
    this.values = Arrays.copyOf(veloxField.getValues(), veloxField.getValues().length);

    Map<Short, Set<String>> dependentFieldMap = veloxField.getDependentFieldMap();
    this.dependentDataFields = new DependentDataFields[this.values.length];
    for (Map.Entry<Short, Set<String>> entry : dependentFieldMap.entrySet()) {
      // Map keys are used as array indexes, so a key at or beyond the number of values throws
      // ArrayIndexOutOfBoundsException.
      this.dependentDataFields[entry.getKey()] = new DependentDataFields(entry.getValue().toArray(new String[0]));
    }

    // Fills indexes with no map entry so no element of dependentDataFields is null.
    for (int i = 0; i < this.values.length; i++) {
      if (this.dependentDataFields[i] == null) {
        this.dependentDataFields[i] = new DependentDataFields();
      }
    }

    // A field with no default (null) keeps the index 0 that a new legacy enum field starts with.
    this.defaultValue = veloxField.getDefaultValue() == null ? 0 : veloxField.getDefaultValue();

  }


  /**
   * Returns the String value associated the index value of an enum field.<br>
   *
   * @param value The index value of the enum element to check.
   * @return The string value of the enum field.
   */
  public String getEnumString(short value) {
    // Index out of range gives the number as text, e.g. 5 with three values gives "5"; a negative
    // index throws.
    if (value < values.length)
      return values[value];
    else
      return Short.toString(value);
  }


  /**
   * Builds the enum entry data fields string using the appropriate delimiters.
   * 
   * @param values Values array to join.
   * @param delimiter Delimiter String.
   */
  public static String buildEnumDataFieldsString(String[] values, String delimiter) {

    StringBuffer enumValues = new StringBuffer();

    for (int i = 0; i < values.length; i++) {
      if (i != 0) {
        enumValues.append(delimiter);
      }
      enumValues.append(values[i]);
    }

    String enumValuesString = enumValues.toString();
    // Only a last value ending in the delimiter loses one character; this assumes a one-character
    // delimiter.
    if (enumValuesString.endsWith(delimiter)) {
      enumValuesString = enumValuesString.substring(0, enumValuesString.length() - 1);
    }
    return enumValuesString;
  }


  /**
   * Parses the enum entry field list to create an array list of data fields.
   */
  public static String[] parseEnumDataFieldsList(String valuesListString,
                                                 String delimiter) throws Exception {
    List<String> valuesList = new ArrayList<String>();

    if (valuesListString != null) {
      // Delimiters are returned as tokens so an empty value between two delimiters is kept: "a,,b"
      // gives a, "", b.
      StringTokenizer valuesTokenizer = new StringTokenizer(valuesListString, delimiter, true);

      boolean foundToken = false;
      while (valuesTokenizer.hasMoreTokens()) {
        foundToken = true;
        String valueToken = valuesTokenizer.nextToken();

        if (valueToken.equals(delimiter)) {
          valuesList.add("");
        } else {
          valuesList.add(valueToken);

          if (valuesTokenizer.hasMoreTokens()) {
            // Skips the delimiter that follows a value, so the next delimiter token seen means an
            // empty value.
            valuesTokenizer.nextToken();
          }
        }
      }

      // Only an empty input string gets here; it gives a single empty value.
      if (!foundToken) {
        valuesList.add(valuesListString);
      }
    }

    String[] valuesArray = new String[valuesList.size()];
    valuesArray = valuesList.toArray(valuesArray);
    return valuesArray;

  }

  @Override
  public Object getDefaultValue() {

    return defaultValue;
  }


  @Override
  public EnumFieldDefinition clone() {
    try {
      EnumFieldDefinition enumFieldDefinition = (EnumFieldDefinition) super.clone();
      // make a deep copy
      enumFieldDefinition.dependentDataFields = new DependentDataFields[dependentDataFields.length];
      for (int i = 0; i < dependentDataFields.length; i++) {
        // Throws NullPointerException if any element is null.
        enumFieldDefinition.dependentDataFields[i] = dependentDataFields[i].clone();
      }
      enumFieldDefinition.values = Arrays.copyOf(values, values.length);
      return enumFieldDefinition;
    } catch (CloneNotSupportedException cnse) {
      throw new IllegalStateException("Enum Field Definition cannot be cloned.");
    }

  }
}
