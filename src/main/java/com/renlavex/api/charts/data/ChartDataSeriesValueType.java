/*
 * Ties each kind of chart series value to the class that holds it; the value classes shown here
 * return their own constant from getType(), so callers can switch on the kind rather than test
 * classes.
 */
package com.renlavex.api.charts.data;

@SuppressWarnings("PMD.AvoidFieldNameMatchingTypeName")
public enum ChartDataSeriesValueType {

  CATEGORY(CategoryChartDataSeriesValue.class),
  GANTT(GanttChartDataSeriesValue.class),
  XY(XyChartDataSeriesValue.class),
  /**
   * BubbleChartDataSeriesValue extends the XY class, so an instanceof XyChartDataSeriesValue check
   * also matches bubble values; getType() separates them.
   */
  BUBBLE(BubbleChartDataSeriesValue.class),
  GAUGE(GaugeChartDataSeriesValue.class),
  HEAT_MAP(HeatMapChartDataSeriesValue.class);

  private final Class<? extends ChartDataSeriesValue> chartDataSeriesValueClazz;

  public Class<? extends ChartDataSeriesValue> getChartDataSeriesValueClazz() {
    return chartDataSeriesValueClazz;
  }

  ChartDataSeriesValueType(final Class<? extends ChartDataSeriesValue> chartDataSeriesValueClazz) {
    this.chartDataSeriesValueClazz = chartDataSeriesValueClazz;
  }

}
