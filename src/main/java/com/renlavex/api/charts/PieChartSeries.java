package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * Represents an individual data series within a Pie chart.
 *
 */
public class PieChartSeries extends CategoryChartSeries
{

  private static final long serialVersionUID = -6499636333360642379L;

  @SysLogAttribute(attributeName = "Is Variable Radius Slice")
  private boolean isVariableRadiusSlice;

  public PieChartSeries()
  {
    super(ChartType.PIE_CHART, ChartSeriesType.PIE_CHART);
  }

  public PieChartSeries(PieChartSeries chartSeriesToCopy)
  {
    // The parent copies the category state; the variable-radius flag is copied here.
    super(chartSeriesToCopy);
    this.isVariableRadiusSlice = chartSeriesToCopy.isVariableRadiusSlice;
  }

  public boolean isVariableRadiusSlice()
  {
    return isVariableRadiusSlice;
  }

  public void setVariableRadiusSlice(final boolean isVariableRadiusSlice)
  {
    this.isVariableRadiusSlice = isVariableRadiusSlice;
  }

}
