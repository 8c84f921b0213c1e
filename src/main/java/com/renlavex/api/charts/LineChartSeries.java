/*
 * Describes one line series in a bar-line chart, adding a point shape, an area flag and a line
 * style to what BarLineChartSeries carries. The no-arg constructor sets the chart type to
 * BAR_LINE_CHART and the series type to LINE_CHART. The copy constructor lets the parent copy its
 * state first, then copies these three fields.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * Represents an individual data series within a Line chart.
 */
public class LineChartSeries extends BarLineChartSeries implements HasArea, HasLineStyleType, HasPointShapeTypes, HasShowDataPointLabels
{

  private static final long serialVersionUID = -7426323872249009586L;

  @SysLogAttribute(attributeName = "Point Shape Type")
  private PointShapeType pointShapeType;

  @SysLogAttribute(attributeName = "Is Show Area")
  private boolean isShowArea;

  @SysLogAttribute(attributeName = "Line Style Type")
  private LineStyleType lineStyleType;

  public LineChartSeries()
  {
    super(ChartType.BAR_LINE_CHART, ChartSeriesType.LINE_CHART);
    this.pointShapeType = PointShapeType.CIRCLE;
    this.isShowArea = false;
    // Defaults are circle points, no filled area and a straight line.
    this.lineStyleType = LineStyleType.NORMAL;
  }

  public LineChartSeries(LineChartSeries chartSeriesToCopy)
  {
    super(chartSeriesToCopy);

    // A field added to this class must also be copied here, or copies lose it.
    this.pointShapeType = chartSeriesToCopy.pointShapeType;
    this.isShowArea = chartSeriesToCopy.isShowArea;
    this.lineStyleType = chartSeriesToCopy.lineStyleType;
  }

  @Override
  public PointShapeType getPointShapeType()
  {
    return pointShapeType;
  }

  @Override
  public boolean isShowArea()
  {
    return isShowArea;
  }

  @Override
  public LineStyleType getLineStyleType()
  {
    return lineStyleType;
  }

  @Override
  public void setPointShapeType(PointShapeType pointShapeType)
  {
    this.pointShapeType = pointShapeType;
  }

  @Override
  public void setShowArea(boolean isShowArea)
  {
    this.isShowArea = isShowArea;
  }

  @Override
  public void setLineStyleType(LineStyleType lineStyleType)
  {
    this.lineStyleType = lineStyleType;
  }

}
