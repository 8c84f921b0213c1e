/*
 * Lists each kind of chart series, pairing a display text with the ChartSeries subclass for it, so
 * a type can be shown as text, parsed back from text, or used to create an empty series of the
 * matching class.
 */
package com.renlavex.api.charts;

import java.io.Serializable;

public enum ChartSeriesType implements Serializable {

  // @formatter:off
  BAR_CHART("Bar Chart", BarChartSeries.class),
  BUBBLE_CHART("Bubble Chart", BubbleChartSeries.class),
  LINE_CHART("Line Chart", LineChartSeries.class),
  PIE_CHART("Pie Chart", PieChartSeries.class),
  FUNNEL_CHART("Funnel Chart", FunnelChartSeries.class),
  GANTT_CHART("Gantt Chart", GanttChartSeries.class),
  GAUGE_CHART("Gauge Chart", GaugeChartSeries.class),
  RADAR_LINE_CHART("Radar Line Chart", RadarLineChartSeries.class),
  RADAR_BAR_CHART("Radar Bar Chart", RadarBarChartSeries.class),
  XY_CHART("XY Chart", XyChartSeries.class),
  METRIC_CHART("Metric Chart", MetricChartSeries.class),
  HEAT_MAP_CHART("Heat Map Chart", HeatMapChartSeries.class);
  // @formatter:on

  private final String text;
  /**
   * Class that newInstance instantiates; it needs an accessible no-argument constructor, otherwise
   * newInstance throws.
   */
  private final Class<? extends ChartSeries> chartSeriesClazz;

  private ChartSeriesType(final String text, final Class<? extends ChartSeries> chartSeriesClazz) {
    this.text = text;
    this.chartSeriesClazz = chartSeriesClazz;
  }

  public String toString() {
    return text;
  }

  public Class getChartSeriesTypeClass() {
    return chartSeriesClazz;
  }

  public ChartSeries newInstance() throws InstantiationException, IllegalAccessException {
    return chartSeriesClazz.newInstance();

  }

  /**
   * Trimmed, case-sensitive match on display text, so "XY Chart" gives XY_CHART while unknown or
   * null text gives null.
   */
  public static ChartSeriesType getEnumFromText(final String text) {
    ChartSeriesType t = null;
    if (text != null) {
      for (final ChartSeriesType type : ChartSeriesType.values()) {
        if (type.toString().equals(text.trim())) {
          t = type;
          break;
        }
      }
    }
    return t;
  }
}
