package com.renlavex.api.charts.data;

import java.io.Serializable;

/**
 * Denotes the series key for a given axis key. Equality and hash code are based on the series key value only.
 */
@SuppressWarnings("unused")
public class ChartDataSeriesKey implements Serializable {

  private final String seriesKeyValue;

  private final String seriesName;

  private final String fieldGroupValue;

  private final int seriesDefIndex;

  /**
   * Sole constructor.
   *
   * @param seriesKeyValue full series key name
   * @param seriesName name of the series
   * @param fieldGroupValue from where field groups should be calculated from for legend
   * @param seriesDefIndex index of the series def corresponding to this series
   */
  public ChartDataSeriesKey(final String seriesKeyValue, final String seriesName, final String fieldGroupValue, final int seriesDefIndex) {
    // No argument is checked; a null key value is allowed and equals other null-keyed instances.
    this.seriesKeyValue = seriesKeyValue;
    this.seriesName = seriesName;
    this.fieldGroupValue = fieldGroupValue;
    this.seriesDefIndex = seriesDefIndex;
  }

  public String getSeriesName() {
    return seriesName;
  }

  public String getSeriesKeyValue() {
    return seriesKeyValue;
  }

  public int getSeriesDefIndex() {
    return seriesDefIndex;
  }

  @Override
  public String toString() {
    // Prints "null" for a null key value instead of throwing.
    return String.valueOf(seriesKeyValue);
  }

  /**
   * Only seriesKeyValue takes part, matching equals, so keys with different names, groups or
   * indexes still collide in maps.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((seriesKeyValue == null) ? 0 : seriesKeyValue.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // The exact class is compared, so a subclass instance never equals a base instance.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final ChartDataSeriesKey other = (ChartDataSeriesKey) obj;
    if (seriesKeyValue == null) {
      if (other.seriesKeyValue != null) {
        return false;
      }
    } else if (!seriesKeyValue.equals(other.seriesKeyValue)) {
      return false;
    }
    return true;
  }

  public String getFieldGroupValue() {
    return fieldGroupValue;
  }

}
