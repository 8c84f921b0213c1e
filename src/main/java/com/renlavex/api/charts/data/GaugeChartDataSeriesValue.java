package com.renlavex.api.charts.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Denotes the value corresponding to a series key for a given axis key for gauge charts: the value
 * shown by the gauge, plus the gauge's minimum and maximum when the chart definition takes them
 * from data fields.
 */
@SuppressWarnings("PMD.ImmutableField")
public class GaugeChartDataSeriesValue implements ChartDataSeriesValue {

  /**
   * Changing this breaks deserialization of instances written with the old value.
   */
  private static final long serialVersionUID = -2071548838235104697L;

  private Double value;
  private Double minimumValue;
  private Double maximumValue;

  private Set<Map<String, Long>> recIdsOfMatchingRows;

  /**
   * Constructor that sets defaults for {@link GaugeChartDataSeriesValue}. By default a new empty Set instance will be created for
   * {@link #recIdsOfMatchingRows}. This may be set to null via the setRecIdsOfMatchingRows() method if desired.
   */
  public GaugeChartDataSeriesValue() {
    // The value starts at 0.0 like the category value; minimum and maximum stay null while the
    // definition's fixed bounds apply.
    this.value = 0.0d;
    this.minimumValue = null;
    this.maximumValue = null;
    this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>();
  }

  /**
   * Copy constructor.
   *
   * @param toCopy {@link GaugeChartDataSeriesValue} to copy from
   */
  public GaugeChartDataSeriesValue(final GaugeChartDataSeriesValue toCopy) {
    // The Double references are shared, which is harmless because Double cannot change.
    this.value = toCopy.value;
    this.minimumValue = toCopy.minimumValue;
    this.maximumValue = toCopy.maximumValue;

    // A null set stays null in the copy rather than becoming empty.
    if (toCopy.recIdsOfMatchingRows != null) {
      this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>(toCopy.recIdsOfMatchingRows.size());
      for (Map<String, Long> recIdsOfRow : toCopy.recIdsOfMatchingRows) {
        if (recIdsOfRow != null) {
          // Row maps are copied so neither instance can change the other's record ids.
          this.recIdsOfMatchingRows.add(new HashMap<String, Long>(recIdsOfRow));
        } else {
          // Null rows are kept, so the copy has as many entries as the source.
          this.recIdsOfMatchingRows.add(null);
        }
      }
    } else {
      this.recIdsOfMatchingRows = null;
    }
  }

  @Override
  public ChartDataSeriesValueType getType() {
    return ChartDataSeriesValueType.GAUGE;
  }

  @Override
  public Set<Map<String, Long>> getRecIdsOfMatchingRows() {
    // Returns the live set, not a copy, so changes made through it change this value. It is null
    // after setRecIdsOfMatchingRows(null).
    return recIdsOfMatchingRows;
  }

  public void setRecIdsOfMatchingRows(Set<Map<String, Long>> recIdsOfMatchingRows) {
    // Stores the given set without copying it, so the caller's later changes show up here. Only
    // clone and the copy constructor copy it.
    this.recIdsOfMatchingRows = recIdsOfMatchingRows;
  }

  @Override
  public GaugeChartDataSeriesValue clone() {
    // Deep copy through the copy constructor, so the row id set is never shared.
    return new GaugeChartDataSeriesValue(this);
  }

  @Override
  public String toString() {
    // Prints only value, leaving out minimum and maximum. A null value prints as "null".
    return String.valueOf(this.value);
  }

  public Double getValue() {
    return value;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  public Double getMinimumValue() {
    return minimumValue;
  }

  public void setMinimumValue(Double minimumValue) {
    this.minimumValue = minimumValue;
  }

  public Double getMaximumValue() {
    return maximumValue;
  }

  public void setMaximumValue(Double maximumValue) {
    this.maximumValue = maximumValue;
  }

}
