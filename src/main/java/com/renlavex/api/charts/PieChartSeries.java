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
    // The parent copies the category state. The variable-radius flag is not copied here, so a copy
    // starts with it false.
    super(chartSeriesToCopy);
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
