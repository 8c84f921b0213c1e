package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Representation of a single series on the charting screen.
 *
 */
public abstract class CategoryChartSeries extends ChartSeries {
  /**
   * The serial version UID for Java serialization techniques.
   */
  private static final long serialVersionUID = -8536114669713579352L;

  /**
   * Represents the type of operation series will perform for its graph rendering.
   */
  @SysLogAttribute(attributeName = "Operation Type")
  private ChartOperationType operationType;

  /**
   * Name of DataType with the field that the operation will be performed upon.
   */
  @SysLogAttribute(attributeName = "Data Type Name")
  private String dataTypeName;

  /**
   * Name of the Field within the Data Type that the operation will be performed upon.
   */
  @SysLogAttribute(attributeName = "Data Field Name")
  private String dataFieldName;

  /**
   * Instantiates a new default CategoryChartSeries.
   */
  public CategoryChartSeries(ChartType chartType, ChartSeriesType chartSeriesType) {
    super(chartType, chartSeriesType);
    // A new series shows field values, the one operation a new definition's NO_GROUPING allows.
    this.operationType = ChartOperationType.VALUE;
  }

  /**
   * Instantiates a new CategoryChartSeries, copying data from an existing chart series.
   *
   * @param chartSeriesToCopy The chart series to copy.
   */
  public CategoryChartSeries(CategoryChartSeries chartSeriesToCopy) {
    super(chartSeriesToCopy);
    this.operationType = chartSeriesToCopy.operationType;
    this.dataTypeName = chartSeriesToCopy.dataTypeName;
    this.dataFieldName = chartSeriesToCopy.dataFieldName;
  }

  /**
   * Gets the series operation type.
   *
   * @return The operation type, one of SUM, AVERAGE, COUNT, etc. It's default is VALUE.
   */
  public ChartOperationType getOperationType() {
    return this.operationType;
  }

  /**
   * Gets the name of the data type to be addressed if the series is performing any kind of operation.
   *
   * @return The DataType name.
   */
  public String getOperationTypeDataTypeName() {
    return this.dataTypeName;
  }

  /**
   * Gets the name of the data field to be addressed if the series is performing any kind of operation.
   *
   * @return The DataField name.
   */
  public String getOperationTypeDataFieldName() {
    return this.dataFieldName;
  }

  /**
   * Sets the series' operation type.
   *
   * @param type The operation type to be set, one of SUM, AVERAGE, COUNT, etc.
   */
  public void setOperationType(ChartOperationType type) {
    this.operationType = type;
  }

  /**
   * Sets the data type name of the field to be addressed by the operation set with {@link #setOperationType(ChartOperationType)}.
   *
   * @param dataTypeName The data type name to be set.
   */
  public void setOperationTypeDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  /**
   * Sets the data field name to be addressed by the operation set with {@link #setOperationType(ChartOperationType)}.
   *
   * @param dataFieldName The data field name to be set.
   */
  public void setOperationTypeDataFieldName(String dataFieldName) {
    this.dataFieldName = dataFieldName;
  }

  /** {@inheritDoc} */
  @Override
  public Set<String> calculateDataTypeNames() {
    Set<String> ret = super.calculateDataTypeNames();

    if (!StringHelper.isBlank(this.dataTypeName))
      ret.add(this.dataTypeName);

    return ret;
  }

  /** {@inheritDoc}
   */
  @Override
  public Map<String, Set<String>> calculateDataFieldNames() {
    Map<String, Set<String>> ret = super.calculateDataFieldNames();
    // The pair is added only when both names are non-blank; a field with no type is ignored.
    if (!StringHelper.isBlank(this.dataTypeName) && !StringHelper.isBlank(this.dataFieldName))
      ChartSeries.addSetElement(ret, this.dataTypeName, this.dataFieldName);
    return ret;
  }

  /** {@inheritDoc} 
   */
  @Override
  public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
    super.replaceDataTypeNames(oldToNewDataType);
    // Only the data type name is remapped; a type missing from the map keeps its current name.
    this.dataTypeName = ChartSeries.getOrDefault(oldToNewDataType, this.dataTypeName, this.dataTypeName);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;

    boolean eq = false;

    if (obj instanceof CategoryChartSeries) {
      CategoryChartSeries otherSeries = (CategoryChartSeries) obj;
      // Equality requires the superclass fields as well as the operation, type and field to match,
      // while isMatchingObject compares only the last three.
      eq = super.equals(obj) && Objects.equals(this.getOperationType(), otherSeries.getOperationType())
          && Objects.equals(this.getOperationTypeDataTypeName(), otherSeries.getOperationTypeDataTypeName())
          && Objects.equals(this.getOperationTypeDataFieldName(), otherSeries.getOperationTypeDataFieldName());
    }

    return eq;
  }

  @Override
  public String toString() {
    return getOperationType() + "-" + getOperationTypeDataTypeName() + "-" + getOperationTypeDataFieldName();
  }


  @Override
  public boolean isMatchingObject(ChartSeries other) {
    if (other == null) {
      return false;
    }

    if (!(other instanceof CategoryChartSeries)) {
      return false;
    }
    CategoryChartSeries otherCategoryChart = (CategoryChartSeries) other;

    // Unlike equals, the superclass state is ignored here, so two series with the same operation,
    // type and field match even if their other settings differ.
    return Objects.equals(this.dataTypeName, otherCategoryChart.dataTypeName)
        && Objects.equals(this.dataFieldName, otherCategoryChart.dataFieldName)
        && Objects.equals(this.operationType, otherCategoryChart.operationType);
  }


  @Override
  public String getSystemObjectLogId() {
    try {
      // With no operation, the id is "type.field"; otherwise it takes the form "SUM(type.field)".
      // A null name shows up as "null".
      if (operationType == null) {
        return this.dataTypeName + "." + this.dataFieldName;
      } else {
        return this.operationType.name() + "(" + this.dataTypeName + "."
            + this.dataFieldName + ")";
      }
    } catch (Exception e) {
      return "(invalid object)";
    }
  }

  /**
   * These accessors read and write the same fields as the getOperationType and setOperationType
   * data type and field methods.
   */
  public String getDataTypeName() {
    return dataTypeName;
  }

  public void setDataTypeName(final String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  public String getDataFieldName() {
    return dataFieldName;
  }

  public void setDataFieldName(final String dataFieldName) {
    this.dataFieldName = dataFieldName;
  }
}
