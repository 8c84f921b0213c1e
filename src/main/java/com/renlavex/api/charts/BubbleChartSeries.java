/*
 * Extends an XY chart series with a size data type and a size data field. Each override starts
 * from the superclass result and adds the size pair to the data type and field collections, to the
 * type renaming, to equality and to the string form, so the parent's own names still come through.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Defines a bubble chart series for Bubble chart.
 * 
 *
 */
public class BubbleChartSeries extends XyChartSeries implements HasSizeField {

  /**
   * The serial version UID for Java serialization techniques.
   */
  private static final long serialVersionUID = -8293859631516523420L;

  /**
   * Paired with sizeDataFieldName; the field name is reported only when this type name is also
   * non-blank.
   */
  @SysLogAttribute(attributeName = "Size Data Type Name")
  private String sizeDataTypeName;

  @SysLogAttribute(attributeName = "Size Data Field Name")
  private String sizeDataFieldName;

  public BubbleChartSeries() {
    super(ChartSeriesType.BUBBLE_CHART);
  }


  /**
   * Instantiates a new object, copying data from an existing chart series.
   *
   * @param chartSeriesToCopy The chart series to copy.
   */
  public BubbleChartSeries(BubbleChartSeries chartSeriesToCopy) {
    super(chartSeriesToCopy);
    this.sizeDataTypeName = chartSeriesToCopy.sizeDataTypeName;
    this.sizeDataFieldName = chartSeriesToCopy.sizeDataFieldName;
  }

  /** {@inheritDoc} */
  @Override
  public Set<String> calculateDataTypeNames() {
    Set<String> ret = super.calculateDataTypeNames();
    // A blank size type adds nothing, so the set then holds only what the superclass collected.
    if (!StringHelper.isBlank(this.sizeDataTypeName)) {
      ret.add(this.sizeDataTypeName);
    }
    return ret;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Map<String, Set<String>> calculateDataFieldNames() {
    Map<String, Set<String>> ret = super.calculateDataFieldNames();
    // Both names must be non-blank, so a size field without a type is left out of the map.
    if (!StringHelper.isBlank(this.sizeDataTypeName) && !StringHelper.isBlank(this.sizeDataFieldName)) {
      ChartSeries.addSetElement(ret, this.sizeDataTypeName, this.sizeDataFieldName);
    }
    return ret;
  }

  /** {@inheritDoc} */
  @Override
  public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
    super.replaceDataTypeNames(oldToNewDataType);
    // The current size type name is passed as both the lookup key and the fallback.
    this.sizeDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, this.sizeDataTypeName, this.sizeDataTypeName);
  }

  /** {@inheritDoc} */
  @Override
  public String getSizeDataTypeName() {
    return sizeDataTypeName;
  }

  /** {@inheritDoc} */
  @Override
  public String getSizeDataFieldName() {
    return sizeDataFieldName;
  }

  /** {@inheritDoc} */
  @Override
  public void setSizeDataTypeName(String sizeDataTypeName) {
    this.sizeDataTypeName = sizeDataTypeName;
  }

  /** {@inheritDoc} */
  @Override
  public void setSizeDataFieldName(String sizeDataFieldName) {
    this.sizeDataFieldName = sizeDataFieldName;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    boolean eq = false;

    // Any object that is not a BubbleChartSeries compares unequal, even a parent-type series whose
    // base fields match.
    if (obj instanceof BubbleChartSeries) {
      BubbleChartSeries otherSeries = (BubbleChartSeries) obj;
      eq = super.equals(obj)
          && Objects.equals(getSizeDataTypeName(), otherSeries.getSizeDataTypeName())
          && Objects.equals(getSizeDataFieldName(), otherSeries.getSizeDataFieldName());
    }

    return eq;
  }

  @Override
  public String toString() {
    // Appends the size type and field to the superclass text, e.g. base text X with type T and
    // field F gives "X--T-F"; a null name prints as "null".
    return super.toString() + "--" + getSizeDataTypeName() + "-"
        + getSizeDataFieldName();
  }


}
