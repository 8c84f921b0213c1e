package com.renlavex.api.charts.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Denotes data values for all series for one category axis key value. For example, if series are a set of javascript functions generating sine,
 * cosine tangent values for each angle, then one ChartDataAxisTick record would correspond to one angle value "45" for example and contain
 * calculated sine, cosine and tangent values for that angle.
 */
public class ChartDataAxisTick implements Serializable {

  private final String axisTickKeyValue;

  @SuppressWarnings("PMD.ImmutableField")
  private Map<ChartDataSeriesKey, ChartDataSeriesValue> seriesValues;

  /**
   * Constructor that sets defaults for {@link ChartDataAxisTick}. By default a new empty Map instance will be created for
   * {@link #seriesValues}.
   * 
   * @param axisTickKey unique axis tick value
   */
  public ChartDataAxisTick(final String axisTickKey) {
    this.axisTickKeyValue = axisTickKey;
    this.seriesValues = new HashMap<ChartDataSeriesKey, ChartDataSeriesValue>();
  }

  /**
   * Copy constructor.
   * 
   * @param toCopy {@link ChartDataAxisTick} to copy from
   */
  public ChartDataAxisTick(final ChartDataAxisTick toCopy) {
    // The tick key is shared because it is an immutable string.
    this.axisTickKeyValue = toCopy.axisTickKeyValue;

    if (toCopy.seriesValues != null) {
      this.seriesValues = new HashMap<ChartDataSeriesKey, ChartDataSeriesValue>(toCopy.seriesValues.size());
      for (Map.Entry<ChartDataSeriesKey, ChartDataSeriesValue> entry : toCopy.seriesValues.entrySet()) {
        ChartDataSeriesValue newValue = null;
        if (entry.getValue() != null) {
          // Each series value is deep cloned, so the copy's values and their row id sets are
          // independent.
          newValue = entry.getValue().clone();
        }
        // Keys are reused because they are immutable, and null values are kept as null entries.
        this.seriesValues.put(entry.getKey(), newValue);
      }
    } else {
      this.seriesValues = null;
    }
  }

  public String getAxisTickKey() {
    return axisTickKeyValue;
  }

  public Map<ChartDataSeriesKey, ChartDataSeriesValue> getSeriesValues() {
    return seriesValues;
  }

  public void setSeriesValue(final ChartDataSeriesKey key, final ChartDataSeriesValue value) {
    // Throws NullPointerException if seriesValues was null in a copied source; a key equal to an
    // existing one replaces its value.
    this.seriesValues.put(key, value);
  }

  @Override
  public String toString() {
    // Map order is not fixed, and the output ends with a trailing ", " when any entries exist.
    String str = axisTickKeyValue + ": ";
    for (Map.Entry<ChartDataSeriesKey, ChartDataSeriesValue> entry : seriesValues.entrySet()) {
      str += entry.getKey() + "=" + entry.getValue() + ", ";
    }
    return str;
  }
}
