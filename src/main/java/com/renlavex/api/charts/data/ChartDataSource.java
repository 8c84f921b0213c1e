package com.renlavex.api.charts.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Denotes all the data needed for drawing a given chart. This is used for serializing/transporting data.
 */
public class ChartDataSource implements Serializable {

  /**
   * Fixed id so serialized data stays readable while the fields remain compatible.
   */
  private static final long serialVersionUID = 8091142492789411466L;

  /**
   * Series value for each series/category combination with keys denoting series name/category key/value pair.
   */
  @SuppressWarnings("PMD.ImmutableField")
  private List<ChartDataAxisTick> axisTicks;

  /**
   * Available series denoted by a key/value pair combo. For example, for javascript function chart, series could be sine, cosine and tangent while
   * category could be angle values from 0 to 90.
   */
  @SuppressWarnings("PMD.ImmutableField")
  private List<ChartDataSeriesKey> seriesKeys;

  /**
   * Constructor that sets defaults for {@link ChartDataSource}. By default new empty List instances will be created for {@link #axisTicks} and
   * {@link #seriesKeys}. These may be set to null via the respective setter methods if desired.
   */
  public ChartDataSource() {
    // Both lists start empty, so a new source can be filled without null checks.
    this.axisTicks = new ArrayList<ChartDataAxisTick>();
    this.seriesKeys = new ArrayList<ChartDataSeriesKey>();
  }

  /**
   * Copy constructor.
   * 
   * @param dataSourceToCopy {@link ChartDataSource} to copy from
   */
  public ChartDataSource(final ChartDataSource dataSourceToCopy) {
    // A null list in the source stays null rather than becoming an empty list.
    if (dataSourceToCopy.axisTicks == null) {
      this.axisTicks = null;
    } else {
      this.axisTicks = new ArrayList<ChartDataAxisTick>(dataSourceToCopy.axisTicks.size());
      for (ChartDataAxisTick axisTick : dataSourceToCopy.axisTicks) {
        // Each tick is deep copied, and null ticks stay null at the same position.
        this.axisTicks.add(axisTick == null ? null : new ChartDataAxisTick(axisTick));
      }
    }
    if (dataSourceToCopy.seriesKeys != null) {
      // Series keys are immutable, so copying the list and sharing the keys is enough.
      this.seriesKeys = new ArrayList<ChartDataSeriesKey>(dataSourceToCopy.seriesKeys);
    } else {
      this.seriesKeys = null;
    }
  }

  public List<ChartDataSeriesKey> getSeriesKeys() {
    return this.seriesKeys;
  }

  public List<ChartDataAxisTick> getAxisTicks() {
    return axisTicks;
  }

  public void setAxisTicks(final List<ChartDataAxisTick> axisTicks) {
    this.axisTicks = axisTicks;
  }

  public void setSeriesKeys(final List<ChartDataSeriesKey> seriesKeys) {
    this.seriesKeys = seriesKeys;
  }

}
