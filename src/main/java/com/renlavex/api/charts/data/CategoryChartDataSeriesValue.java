package com.renlavex.api.charts.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Denotes the value corresponding to a series key for a given axis key for simple category charts.
 */
public class CategoryChartDataSeriesValue implements ChartDataSeriesValue, Serializable {

  private Double value;

  @SuppressWarnings("PMD.ImmutableField")
  private Set<Map<String, Long>> recIdsOfMatchingRows;

  /**
   * Constructor that sets defaults for {@link CategoryChartDataSeriesValue}. By default a new empty Set instance will be created for
   * {@link #recIdsOfMatchingRows}. This may be set to null via the setRecIdsOfMatchingRows() method if desired.
   */
  public CategoryChartDataSeriesValue() {
    // Starts at 0.0, not null, so an untouched value prints as "0.0".
    this.value = 0.0d;
    this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>();
  }

  /**
   * Copy constructor.
   * 
   * @param toCopy {@link CategoryChartDataSeriesValue} to copy from
   */
  public CategoryChartDataSeriesValue(final CategoryChartDataSeriesValue toCopy) {
    this.value = toCopy.value;

    if (toCopy.recIdsOfMatchingRows != null) {
      // Each row map is copied so later edits to one instance's row ids never reach the other.
      this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>(toCopy.recIdsOfMatchingRows.size());
      for (Map<String, Long> recIdsOfRow : toCopy.recIdsOfMatchingRows) {
        if (recIdsOfRow != null) {
          this.recIdsOfMatchingRows.add(new HashMap<String, Long>(recIdsOfRow));
        } else {
          // Null row entries are kept as null rather than dropped, so the copy has the same size
          // as the source.
          this.recIdsOfMatchingRows.add(null);
        }
      }
    } else {
      // A null set stays null, and getRecIdsOfMatchingRows may therefore return null.
      this.recIdsOfMatchingRows = null;
    }
  }

  @Override
  public ChartDataSeriesValueType getType() {
    return ChartDataSeriesValueType.CATEGORY;
  }

  public Double getValue() {
    return value;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  @Override
  public Set<Map<String, Long>> getRecIdsOfMatchingRows() {
    return recIdsOfMatchingRows;
  }

  public void setRecIdsOfMatchingRows(Set<Map<String, Long>> recIdsOfMatchingRows) {
    this.recIdsOfMatchingRows = recIdsOfMatchingRows;
  }

  @Override
  public CategoryChartDataSeriesValue clone() {
    // Deep copy through the copy constructor, as the interface requires.
    return new CategoryChartDataSeriesValue(this);
  }

  @Override
  public String toString() {
    return String.valueOf(this.value);
  }

}
