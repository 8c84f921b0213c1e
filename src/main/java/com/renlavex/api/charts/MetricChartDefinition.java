/*
 * Holds the settings of a metric chart: an optional default value and a ColorRangeManager that
 * maps numeric values to colors. Both addColorRange and setColorRangeList check colors before the
 * manager sees them. getColorRangeList hands out new ColorRange objects, and the copy constructor
 * builds a new manager from the source's manager.
 */
package com.renlavex.api.charts;

import com.renlavex.api.colorrange.HasColorRange;
import com.renlavex.api.datafielddefinition.ColorRange;
import com.renlavex.api.datafielddefinition.ColorRangeManager;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.ColorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the full structure of a Metric chart.
 *
 */
public class MetricChartDefinition extends ChartDefinition<MetricChartSeries> implements HasDefaultValue, HasColorRange
{

  public ColorRangeManager colorRangeManager;

  /**
   * Null until set, because the no-arg constructor gives no default.
   */
  @SysLogAttribute(attributeName = "Default Value")
  private Double defaultValue;

  public MetricChartDefinition()
  {
    super(ChartType.METRIC_CHART);
    this.colorRangeManager = new ColorRangeManager();
  }

  public MetricChartDefinition(MetricChartDefinition defToCopy)
  {
    super(defToCopy);

    this.colorRangeManager = new ColorRangeManager(defToCopy.colorRangeManager);
    this.defaultValue = defToCopy.defaultValue;
  }

  @Override
  public void addColorRange(ColorRange colorRange)
  {
    // The color is checked first, so the manager is reached only if validateColor returns
    // normally.
    ColorHelper.validateColor(colorRange.getColor());

    colorRangeManager.addColorRange(colorRange);
  }

  @Override
  public void setColorRangeList(List<ColorRange> colorRangeList)
  {
    // validate each color
    for (ColorRange colorRange : colorRangeList)
      ColorHelper.validateColor(colorRange.getColor());

    // The whole list is checked before any of it reaches the manager, so a throw from
    // validateColor leaves the earlier ranges in place.
    colorRangeManager.setColorRangeList(colorRangeList);
  }

  @Override
  public List<ColorRange> getColorRangeList()
  {
    List<ColorRange> returnList = new ArrayList<>();

    for (ColorRange colorRange : colorRangeManager.getColorRangeList())
    {
      returnList.add(new ColorRange(colorRange));
    }

    return returnList;
  }

  /**
   * Given a value, returns the color from the assigned color ranges.
   * 
   * @param value
   * @return the color given the input value
   */
  public <T extends Number> String getColorForValue(T value)
  {
    // Forwards to the manager, which holds the rule for picking a range.
    return colorRangeManager.getColorForValue(value);
  }

  @Override
  public Double getDefaultValue()
  {
    return defaultValue;
  }

  @Override
  public void setDefaultValue(Double defaultValue)
  {
    this.defaultValue = defaultValue;
  }

}
