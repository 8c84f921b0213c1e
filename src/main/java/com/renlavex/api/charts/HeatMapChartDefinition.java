/*
 * Holds the settings of a heat map chart: whether axis titles show, a scrollbar flag, optional
 * minimum row and column counts, and a ColorRangeManager that maps numeric values to colors. Color
 * ranges come in through addColorRange or setColorRangeList, and getColorForValue asks that same
 * manager for a value's color. The copy constructor builds a fresh manager from the source's
 * manager, so the copy and the original hold separate manager objects.
 */
package com.renlavex.api.charts;

import com.renlavex.api.colorrange.HasColorRange;
import com.renlavex.api.datafielddefinition.ColorRange;
import com.renlavex.api.datafielddefinition.ColorRangeManager;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.ColorHelper;

import java.util.ArrayList;
import java.util.List;

public class HeatMapChartDefinition extends ChartDefinition<HeatMapChartSeries> implements HasAxisTitles, HasScrollbar, HasColorRange
{

  /**
   * Public, so callers can also reach the manager directly instead of going through the
   * HasColorRange methods.
   */
  public ColorRangeManager colorRangeManager;

  @SysLogAttribute(attributeName = "Is Show Axis Titles")
  private boolean isShowAxisTitles;

  /**
   * Null until set, because neither constructor gives a default; the column count below works the
   * same way.
   */
  @SysLogAttribute(attributeName = "Minimum Rows")
  private Integer minNumberOfRows;

  @SysLogAttribute(attributeName = "Minimum Columns")
  private Integer minNumberOfColumns;
  
  @SysLogAttribute(attributeName = "Are Scrollbars Enabled")
  private boolean scrollbarsEnabled;
  
  public HeatMapChartDefinition()
  {
    super(ChartType.HEAT_MAP_CHART);
    this.colorRangeManager = new ColorRangeManager();
    // Axis titles are on by default, while scrollbars stay false and the two minimum counts stay
    // null.
    this.isShowAxisTitles = true;
  }

  public HeatMapChartDefinition(HeatMapChartDefinition defToCopy)
  {
    super(defToCopy);

    this.colorRangeManager = new ColorRangeManager(defToCopy.colorRangeManager);
    this.isShowAxisTitles = defToCopy.isShowAxisTitles;
    this.minNumberOfRows = defToCopy.minNumberOfRows;
    this.minNumberOfColumns = defToCopy.minNumberOfColumns;
    this.scrollbarsEnabled = defToCopy.scrollbarsEnabled;
  }

  @Override
  public void addColorRange(ColorRange colorRange)
  {
    colorRangeManager.addColorRange(colorRange);
  }

  @Override
  public void setColorRangeList(List<ColorRange> colorRangeList)
  {
    // validate each color
    for (ColorRange colorRange : colorRangeList)
      ColorHelper.validateColor(colorRange.getColor());

    // Every color is checked before the manager is called, so if validateColor throws, the manager
    // keeps its earlier list. A null list fails at the loop with a NullPointerException.
    colorRangeManager.setColorRangeList(colorRangeList);
  }

  @Override
  public List<ColorRange> getColorRangeList()
  {
    // Builds a new list of new ColorRange objects made from the stored ones, so adding to or
    // removing from the result leaves the manager's own list as it was.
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
    return colorRangeManager.getColorForValue(value);
  }

  @Override
  public boolean isShowAxisTitles()
  {
    return isShowAxisTitles;
  }

  @Override
  public void setShowAxisTitles(final boolean isShowAxisTitles)
  {
    this.isShowAxisTitles = isShowAxisTitles;
  }

  public Integer getMinNumberOfRows()
  {
    return minNumberOfRows;
  }

  public void setMinNumberOfRows(final Integer minNumberOfRows)
  {
    this.minNumberOfRows = minNumberOfRows;
  }

  public Integer getMinNumberOfColumns()
  {
    return minNumberOfColumns;
  }

  public void setMinNumberOfColumns(final Integer minNumberOfColumns)
  {
    this.minNumberOfColumns = minNumberOfColumns;
  }

  @Override
  public boolean isScrollbarsEnabled()
  {
    return scrollbarsEnabled;
  }

  @Override
  public void setScrollbarsEnabled(final boolean scrollbarsEnabled)
  {
    this.scrollbarsEnabled = scrollbarsEnabled;
  }

}
