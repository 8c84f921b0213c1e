package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.Default;

/**
 * Representation of a single series on the bar/line charting screen.
 *
 */
public class BarLineChartSeries extends CategoryChartSeries implements HasSeparateValueAxis, HasShowDataPointLabels, HasShowTrendLine {
  /**
   * Represents whether the data points of the chart series should be labeled.
   */
  @SysLogAttribute(attributeName = "Is Show Data Point Labels")
  private boolean showDataPointLabels;

  /**
   * Represents whether to overlay a trend line on the chart.
   */
  @SysLogAttribute(attributeName = "Is Show Trend Line")
  private boolean showTrendLine;

  /**
   * Represents if a separate value axis should be displayed on the chart.
   */
  @SysLogAttribute(attributeName = "Is Separate Value Axis")
  private boolean separateValueAxis;

  /**
   * Instantiates a new BarLineChartSeries object.
   */
  @Default
  public BarLineChartSeries(ChartType chartType, ChartSeriesType chartSeriesType) {
    // Every optional overlay starts switched off.
    super(chartType, chartSeriesType);
    this.showDataPointLabels = false;
    this.showTrendLine = false;
    this.separateValueAxis = false;
  }

  /**
   * Instantiates a new BarLineChartSeries object, copying data from an existing BarLineChartSeries.
   *
   * @param chartSeriesToCopy The chart definition to copy.
   */
  public BarLineChartSeries(BarLineChartSeries chartSeriesToCopy) {
    // The flags are copied after the superclass copy, which carries the operation and the data
    // type and field.
    super(chartSeriesToCopy);
    this.showDataPointLabels = chartSeriesToCopy.showDataPointLabels;
    this.showTrendLine = chartSeriesToCopy.showTrendLine;
    this.separateValueAxis = chartSeriesToCopy.separateValueAxis;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isShowDataPointLabels() {
    return showDataPointLabels;
  }

  /** {@inheritDoc} */
  @Override
  public void setShowDataPointLabels(final boolean showDataPointLabels) {
    this.showDataPointLabels = showDataPointLabels;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isShowTrendLine() {
    return showTrendLine;
  }

  /** {@inheritDoc} */
  @Override
  public void setShowTrendLine(final boolean showTrendLine) {
    this.showTrendLine = showTrendLine;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isSeparateValueAxis() {
    return separateValueAxis;
  }

  /** {@inheritDoc} */
  @Override
  public void setSeparateValueAxis(final boolean separateValueAxis) {
    this.separateValueAxis = separateValueAxis;
  }
}
