package com.renlavex.api.charts.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Denotes the value corresponding to a series key for a given axis key for simple (X-Y) charts.
 */
@SuppressWarnings({"PMD.LinguisticNaming", "PMD.AbstractClassWithoutAbstractMethod", "PMD.ImmutableField"})
public class XyChartDataSeriesValue implements ChartDataSeriesValue {

  private Double x;
  private Double y;

  private Set<Map<String, Long>> recIdsOfMatchingRows;

  /**
   * Constructor that sets defaults for {@link XyChartDataSeriesValue}. By default a new empty Set instance will be created for
   * {@link #recIdsOfMatchingRows}. This may be set to null via the setRecIdsOfMatchingRows() method if desired.
   */
  public XyChartDataSeriesValue() {
    // Both coordinates start at 0.0, not null, so an unset point equals another unset point.
    this.x = 0.0d;
    this.y = 0.0d;
    this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>();
  }

  /**
   * Copy constructor.
   *
   * @param toCopy {@link XyChartDataSeriesValue} to copy from
   */
  public XyChartDataSeriesValue(final XyChartDataSeriesValue toCopy) {
    this.x = toCopy.x;
    this.y = toCopy.y;

    if (toCopy.recIdsOfMatchingRows != null) {
      this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>(toCopy.recIdsOfMatchingRows.size());
      for (Map<String, Long> recIdsOfRow : toCopy.recIdsOfMatchingRows) {
        if (recIdsOfRow != null) {
          // Row maps are copied so later edits to one instance's row ids never reach the other.
          this.recIdsOfMatchingRows.add(new HashMap<String, Long>(recIdsOfRow));
        } else {
          this.recIdsOfMatchingRows.add(null);
        }
      }
    } else {
      // A null set stays null instead of becoming an empty set.
      this.recIdsOfMatchingRows = null;
    }
  }

  @Override
  public ChartDataSeriesValueType getType() {
    return ChartDataSeriesValueType.XY;
  }

  public Double getX() {
    return x;
  }

  public Double getY() {
    return y;
  }

  public void setX(Double x) {
    this.x = x;
  }

  public void setY(Double y) {
    this.y = y;
  }

  @Override
  public Set<Map<String, Long>> getRecIdsOfMatchingRows() {
    return recIdsOfMatchingRows;
  }

  public void setRecIdsOfMatchingRows(Set<Map<String, Long>> recIdsOfMatchingRows) {
    this.recIdsOfMatchingRows = recIdsOfMatchingRows;
  }

  @Override
  public XyChartDataSeriesValue clone() {
    // Returns a plain XY value; BubbleChartDataSeriesValue overrides this to keep its type and size.
    return new XyChartDataSeriesValue(this);
  }

  // PLEASE UPDATE EQUALS AND HASHCODE METHODS WHENEVER ANY OF THE INSTANCE VARIABLES IN THIS FILE ARE CHANGED
  @Override
  public String toString() {
    return x + ", " + y;
  }

  @Override
  @SuppressWarnings({"PMD.SimplifyBooleanReturns",
      "PMD.SimplifyBooleanIfElseStatements",
      "PMD.NPathComplexity",
      "PMD.CyclomaticComplexity"})
  // we are dealing with objects that could be null
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof XyChartDataSeriesValue)) {
      return false;
    }
    final XyChartDataSeriesValue other = (XyChartDataSeriesValue) o;
    // canEqual lets a subclass refuse equality with its parent, keeping equals symmetric.
    if (!other.canEqual(this)) {
      return false;
    }
    // Only x and y are compared; the record ids and any subclass fields such as bubble size are
    // ignored.
    Object thisX = this.getX();
    Object otherX = other.getX();
    // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0.
    if (thisX == null ? otherX != null : !thisX.equals(otherX)) {
      return false;
    }
    Object thisY = this.getY();
    Object otherY = other.getY();
    if (thisY == null ? otherY != null : !thisY.equals(otherY)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof XyChartDataSeriesValue;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so equal values always hash alike; for example x=null, y=null
    // gives (59+43)*59+43 = 6061.
    int PRIME = 59;
    int result = 1;
    Object xValue = this.getX();
    // 43 stands in for a null coordinate, so null and 0.0 hash differently.
    result = result * PRIME + (xValue == null ? 43 : xValue.hashCode());
    Object yValue = this.getY();
    result = result * PRIME + (yValue == null ? 43 : yValue.hashCode());
    return result;
  }
  // PLEASE UPDATE EQUALS AND HASHCODE METHODS WHENEVER ANY OF THE INSTANCE VARIABLES IN THIS FILE ARE CHANGED

}
