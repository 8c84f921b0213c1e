package com.renlavex.api.charts.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Denotes the value corresponding to a series key for a given axis key for heat map charts: one
 * cell, placed by its X and Y values, with the numeric value its color is taken from and an
 * optional size.
 */
@SuppressWarnings("PMD.ImmutableField")
public class HeatMapChartDataSeriesValue implements ChartDataSeriesValue {

  /**
   * Changing this breaks deserialization of instances written with the old value.
   */
  private static final long serialVersionUID = 6254960173298214570L;

  private String x;
  private String y;
  private Double size;
  private Double colorValue;

  private Set<Map<String, Long>> recIdsOfMatchingRows;

  /**
   * Constructor that sets defaults for {@link HeatMapChartDataSeriesValue}. By default a new empty Set instance will be created for
   * {@link #recIdsOfMatchingRows}. This may be set to null via the setRecIdsOfMatchingRows() method if desired.
   */
  public HeatMapChartDataSeriesValue() {
    // Unlike the gauge value, which starts at 0.0, every cell field here starts null.
    this.x = null;
    this.y = null;
    this.size = null;
    this.colorValue = null;
    this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>();
  }

  /**
   * Copy constructor.
   *
   * @param toCopy {@link HeatMapChartDataSeriesValue} to copy from
   */
  public HeatMapChartDataSeriesValue(final HeatMapChartDataSeriesValue toCopy) {
    // String and Double cannot change, so sharing these references carries no change between
    // copies.
    this.x = toCopy.x;
    this.y = toCopy.y;
    this.size = toCopy.size;
    this.colorValue = toCopy.colorValue;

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
    return ChartDataSeriesValueType.HEAT_MAP;
  }

  @Override
  public Set<Map<String, Long>> getRecIdsOfMatchingRows() {
    // Returns the live set, not a copy. It is null after setRecIdsOfMatchingRows(null).
    return recIdsOfMatchingRows;
  }

  public void setRecIdsOfMatchingRows(Set<Map<String, Long>> recIdsOfMatchingRows) {
    // Stores the given set without copying it. Only clone and the copy constructor copy it.
    this.recIdsOfMatchingRows = recIdsOfMatchingRows;
  }

  @Override
  public HeatMapChartDataSeriesValue clone() {
    // Deep copy through the copy constructor, so the row id set is never shared.
    return new HeatMapChartDataSeriesValue(this);
  }

  @Override
  public String toString() {
    // For example, x "A", y "B" and colorValue 3.5 give "A, B: 3.5". Nulls print as "null", and
    // size is left out.
    return x + ", " + y + ": " + colorValue;
  }

  public String getX() {
    return x;
  }

  public void setX(String x) {
    this.x = x;
  }

  public String getY() {
    return y;
  }

  public void setY(String y) {
    this.y = y;
  }

  public Double getSize() {
    return size;
  }

  public void setSize(Double size) {
    this.size = size;
  }

  /**
   * The numeric value of the color field; the chart definition's color ranges turn it into the
   * cell color.
   */
  public Double getColorValue() {
    return colorValue;
  }

  public void setColorValue(Double colorValue) {
    this.colorValue = colorValue;
  }

}
