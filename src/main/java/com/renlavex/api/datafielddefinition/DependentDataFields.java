/*
 * Holds one group of field names and converts arrays of such groups to and from a single string,
 * each group in braces with names separated by semicolons, so groups [a,b] and [c] become
 * "{a;b}{c}". The build and parse methods are the two halves of this format, and clone gives each
 * copy its own name array.
 */
package com.renlavex.api.datafielddefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Dependent data fields for enum fields.
 */

public final class DependentDataFields implements Serializable, Cloneable {

  /**
   * Array of data field names.
   */
  public String[] dataFieldNameList;


  /**
   * The constructor.
   *
   */
  public DependentDataFields() {
    // Starts empty rather than null because clone and the build method read the array length
    // without a null check.
    dataFieldNameList = new String[0];
  }


  /**
   * The constructor.
   *
   */
  public DependentDataFields(String[] dataFieldNameList) {
    // Keeps the given array itself, so later changes by the caller show through here.
    this.dataFieldNameList = dataFieldNameList;
  }


  /**
   * Builds the dependent data field strings using the appropriate delimiters.
   */
  public static String buildDependentDataFieldsString(DependentDataFields[] dependentDataFieldsArray) {

    StringBuffer dependentDataFieldsStringBuffer = new StringBuffer();
    boolean fieldNameWritten = false;

    for (DependentDataFields dependentDataFields : dependentDataFieldsArray) {

      dependentDataFieldsStringBuffer.append('{');

      String[] dependentFieldNames = dependentDataFields.dataFieldNameList;
      for (int dependentFieldNameNum = 0; dependentFieldNameNum < dependentFieldNames.length;
           dependentFieldNameNum++) {
        String dependentFieldName = dependentFieldNames[dependentFieldNameNum];
        if (dependentFieldNameNum != 0) {
          dependentDataFieldsStringBuffer.append(';');
        }

        dependentDataFieldsStringBuffer.append(dependentFieldName);
        fieldNameWritten = true;
      }

      dependentDataFieldsStringBuffer.append('}');
    }

    // If no group held any name, for example two empty groups, the result is "" rather than
    // "{}{}", and that parses back to a zero-length array.
    if (!fieldNameWritten) {
      return "";
    }

    return dependentDataFieldsStringBuffer.toString();
  }


  /**
   * Parses the dependent data field strings to create a DependentDataFields array.
   */
  public static DependentDataFields[] parseDependentDataFieldsString(String dependentDataFieldsString) {

    List<DependentDataFields> dependentDataFieldsList = new ArrayList<DependentDataFields>();

    if (dependentDataFieldsString != null) {

      // split the string based on }
      StringTokenizer dependentDataFieldsTokenizer = new StringTokenizer(dependentDataFieldsString, "}");

      // Splitting on '}' turns "{a;b}{c}" into the tokens "{a;b" and "{c"; StringTokenizer skips
      // empty tokens.
      while (dependentDataFieldsTokenizer.hasMoreTokens()) {
        DependentDataFields dependentDataFields = new DependentDataFields();

        // The next step drops the first character unconditionally, so each token is expected to
        // begin with '{'.
        String fieldNamesStringWithBracket = dependentDataFieldsTokenizer.nextToken();
        // remove {
        String fieldNamesString = fieldNamesStringWithBracket.substring(1);

        // Repeated or trailing semicolons give no empty names, and "{}" gives a group with no
        // names.
        StringTokenizer fieldNameTokenizer = new StringTokenizer(fieldNamesString, ";");
        List<String> fieldNameList = new ArrayList<String>();
        while (fieldNameTokenizer.hasMoreTokens()) {
          String dependentFieldToken = fieldNameTokenizer.nextToken();
          fieldNameList.add(dependentFieldToken);
        }

        String[] fieldNameArray = new String[fieldNameList.size()];
        fieldNameArray = fieldNameList.toArray(fieldNameArray);
        dependentDataFields.dataFieldNameList = fieldNameArray;
        dependentDataFieldsList.add(dependentDataFields);
      }
    }

    // A null input string yields an empty array, never null.
    DependentDataFields[] dependentDataFieldsArray = new DependentDataFields[dependentDataFieldsList.size()];
    dependentDataFieldsArray = dependentDataFieldsList.toArray(dependentDataFieldsArray);
    return dependentDataFieldsArray;
  }


  @Override
  protected DependentDataFields clone() throws CloneNotSupportedException {
    try {
      // Object.clone copies fields shallowly, so the name array is copied to keep the clone
      // independent; since this class implements Cloneable, the catch below is not reached in
      // practice.
      DependentDataFields dependentDataFields = (DependentDataFields) super.clone();
      dependentDataFields.dataFieldNameList = Arrays.copyOf(dataFieldNameList, dataFieldNameList.length);
      return dependentDataFields;
    } catch (CloneNotSupportedException cnse) {
      throw new IllegalStateException("Dependent Data Fields cannot be cloned.");
    }
  }
}
