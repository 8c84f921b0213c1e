/*
 * A category series tagged METRIC_CHART for both chart type and series type, with no state of its
 * own.
 */
package com.renlavex.api.charts;

public class MetricChartSeries extends CategoryChartSeries
{

  public MetricChartSeries()
  {
    super(ChartType.METRIC_CHART, ChartSeriesType.METRIC_CHART);
  }

  public MetricChartSeries(MetricChartSeries chartSeriesToCopy)
  {
    super(chartSeriesToCopy);
  }

}
