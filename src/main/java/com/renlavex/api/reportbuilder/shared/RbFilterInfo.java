/*
 * Holds one filter condition as four strings, the field name, field type, comparison and value,
 * with a copying constructor and a toString that joins them.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

public class RbFilterInfo  implements Serializable {

  private static final long serialVersionUID = 3569999422145914159L;

  protected String dataFieldName;
  protected String dataFieldType;
  protected String comparison;
  protected String value;

  /**
   * Protected, so outside code builds a filter from the four strings or from another filter.
   */
  protected RbFilterInfo() {
    // hidden
  }

  /**
   * Copies the four strings; a null toCopy throws NullPointerException.
   */
  public RbFilterInfo(RbFilterInfo toCopy) {
    this();
    setDataFieldName(toCopy.getDataFieldName());
    setDataFieldType(toCopy.getDataFieldType());
    setComparison(toCopy.getComparison());
    setValue(toCopy.getValue());
  }

  /**
   * None of the strings is checked, so null or empty values are stored as they are.
   */
  public RbFilterInfo(String dataFieldName, String dataFieldType, String comparison, String value) {
    this();
    setDataFieldName(dataFieldName);
    setDataFieldType(dataFieldType);
    setComparison(comparison);
    setValue(value);
  }

  @Override
  public String toString() {
    // Joins the four parts with dashes, so field amount, type Double, comparison > and value 5
    // give "amount-Double->-5"; a null part prints as "null".
    return getDataFieldName() + "-" + getDataFieldType() + "-" + getComparison() + "-" + getValue();
  }

  public String getDataFieldName() {
    return dataFieldName;
  }

  public String getDataFieldType() {
    return dataFieldType;
  }

  public String getComparison() {
    return comparison;
  }

  public String getValue() {
    return value;
  }

  public void setDataFieldName(String dataFieldName) {
    this.dataFieldName = dataFieldName;
  }

  public void setDataFieldType(String dataFieldType) {
    this.dataFieldType = dataFieldType;
  }

  public void setComparison(String comparison) {
    this.comparison = comparison;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
