package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Set;

/**
 * Representative class that houses data in line and bar chart screen tabs.
 *
 * Represents all the non-series data pertaining to line and bar charts.
 *
 */
public class BarLineChartDefinition extends ChartDefinition<BarLineChartSeries> implements HasAxisTitles, HasDateGrouping, HasLegend, HasMaxAxisTicks,
    HasScrollbar {
  /**
   * The serial version UID for Java serialization techniques.
   */
  private static final long serialVersionUID = -5735812556419777271L;

  /** Represents if the bars of a bar chart are displayed horizontally. Vertically if false. */
  @SysLogAttribute(attributeName = "Is Horizontal Bars")
  private boolean isHorizontal;

  /** Represents if the axis titles show up in the chart. */
  @SysLogAttribute(attributeName = "Is Show Axis Titles")
  private boolean isShowAxisTitles;

  /** Represents if a bar chart stacks the bars atop one another. */
  @SysLogAttribute(attributeName = "Is Series Stacked")
  private boolean isSeriesStacked;

  /** Represents how user wishes to group date information to display on the chart. */
  @SysLogAttribute(attributeName = "Date Grouping Internal")
  private ChartDateGroupingIntervalType dateGroupingIntervalType;

  /** Data type name if the user checks to group date information for charting x axis values. */
  @SysLogAttribute(attributeName = "Date Grouping Data Type Name")
  private String dateGroupingDataTypeName;

  /** Data field name if the user checks to group date information for charting x axis values. */
  @SysLogAttribute(attributeName = "Date Grouping Data Field Name")
  private String dateGroupingDataFieldName;

  /** Represents the maximum number of ticks that can be displayed on the axis or null if no maximum is set */
  @SysLogAttribute(attributeName = "Max Axis Ticks")
  private Long maxAxisTicks;

  /** Represents the priority given to the maximum number of axis ticks, or null if there are not preferences and no externally set constraint */
  @SysLogAttribute(attributeName = "Max Axis Priority")
  private MaxAxisTicksPriorityPref maxAxisTicksPriorityPref;

  /** Represents whether horizontal scrollbars should be enabled if the plot is wider than the viewport. */
  @SysLogAttribute(attributeName = "Are Scrollbars Enabled")
  private boolean scrollbarsEnabled;

  /** Represents whether a color legend should be displayed. */
  @SysLogAttribute(attributeName = "Is Legend Enabled")
  private boolean legendEnabled;

  /**
   * Instantiates a new default BarLineChartDefinition.
   */
  public BarLineChartDefinition() {
    // Axis titles are shown by default; no axis tick maximum or priority is set, and the remaining
    // flags keep their Java default of false.
    super(ChartType.BAR_LINE_CHART);
    this.isShowAxisTitles = true;
    this.maxAxisTicks = null;
    this.maxAxisTicksPriorityPref = null;
  }

  /**
   * Instantiates a new BarLineChartDefinition, copying data from an existing BarLineChartDefinition.
   *
   * @param defToCopy The chart definition to copy.
   */
  public BarLineChartDefinition(BarLineChartDefinition defToCopy) {
    // Every field declared in this class must be copied here; a new field left out of this list
    // would silently reset on copy.
    super(defToCopy);
    this.isHorizontal = defToCopy.isHorizontal;
    this.isShowAxisTitles = defToCopy.isShowAxisTitles;
    this.isSeriesStacked = defToCopy.isSeriesStacked;
    this.dateGroupingIntervalType = defToCopy.dateGroupingIntervalType;
    this.dateGroupingDataTypeName = defToCopy.dateGroupingDataTypeName;
    this.dateGroupingDataFieldName = defToCopy.dateGroupingDataFieldName;
    this.maxAxisTicks = defToCopy.maxAxisTicks;
    this.maxAxisTicksPriorityPref = defToCopy.maxAxisTicksPriorityPref;
    this.scrollbarsEnabled = defToCopy.scrollbarsEnabled;
    this.legendEnabled = defToCopy.legendEnabled;
  }

  /** {@inheritDoc} */
  @Override
  public Set<String> calculateDataTypeNames(boolean includeSeries) {
    Set<String> ret = super.calculateDataTypeNames(includeSeries);

    // The date grouping type is added only when it is not blank, so an unset grouping adds nothing
    // to the set.
    if (!StringHelper.isBlank(this.dateGroupingDataTypeName))
      ret.add(this.dateGroupingDataTypeName);

    return ret;
  }

  /** {@inheritDoc}.
   * Also includes the date grouping data field.
   * 
   * */
  @Override
  public Map<String, Set<String>> calculateDataFieldNames() {
    Map<String, Set<String>> ret = super.calculateDataFieldNames();
    // A field entry is recorded only when both the type and the field name are present, so a field
    // is never filed under a blank type.
    if (!StringHelper.isBlank(this.dateGroupingDataTypeName) && !StringHelper.isBlank(this.dateGroupingDataFieldName))
      ChartSeries.addSetElement(ret, this.dateGroupingDataTypeName, this.dateGroupingDataFieldName);
    return ret;
  }

  /** {@inheritDoc} 
   * Also replaces the date grouping data type name.
   * */
  @Override
  public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
    super.replaceDataTypeNames(oldToNewDataType);
    // The current name is used as both key and fallback, so a type not present in the map keeps
    // its name; the field name stays unchanged because it lives within the type.
    this.dateGroupingDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, this.dateGroupingDataTypeName, this.dateGroupingDataTypeName);
  }

  /** {@inheritDoc} */
  @Override
  public boolean isShowAxisTitles() {
    return isShowAxisTitles;
  }

  /**
   * Gets the state of a flag representing if a Bar Chart is stacking the bars atop one another.
   *
   * @return The stacked state of the bar chart.
   */
  public boolean isSeriesStacked() {
    return isSeriesStacked;
  }

  /** {@inheritDoc} */
  @Override
  public ChartDateGroupingIntervalType getDateGroupingIntervalType() {
    return this.dateGroupingIntervalType;
  }

  /** {@inheritDoc} */
  @Override
  public String getDateGroupingDataTypeName() {
    return this.dateGroupingDataTypeName;
  }

  /** {@inheritDoc} */
  @Override
  public String getDateGroupingDataFieldName() {
    return this.dateGroupingDataFieldName;
  }

  /** {@inheritDoc} */
  @Override
  public Long getMaxAxisTicks() {
    return this.maxAxisTicks;
  }

  /** {@inheritDoc} */
  @Override
  public MaxAxisTicksPriorityPref getMaxAxisTicksPriorityPref() {
    return this.maxAxisTicksPriorityPref;
  }

  /** {@inheritDoc} */
  @Override
  public void setShowAxisTitles(boolean isShowAxisTitles) {
    this.isShowAxisTitles = isShowAxisTitles;
  }

  /**
   * Sets the state of a flag representing if a Bar Chart is stacking the bars atop one another.
   */
  public void setSeriesStacked(boolean isSeriesStacked) {
    this.isSeriesStacked = isSeriesStacked;
  }

  /** {@inheritDoc} */
  @Override
  public void setDateGroupingIntervalType(ChartDateGroupingIntervalType dateGroupingIntervalType) {
    this.dateGroupingIntervalType = dateGroupingIntervalType;
  }

  /** {@inheritDoc} */
  @Override
  public void setDateGroupingDataTypeName(String dateGroupingDataTypeName) {
    this.dateGroupingDataTypeName = dateGroupingDataTypeName;
  }

  /** {@inheritDoc} */
  @Override
  public void setDateGroupingDataFieldName(String dateGroupingDataFieldName) {
    this.dateGroupingDataFieldName = dateGroupingDataFieldName;
  }

  /** {@inheritDoc} */
  @Override
  public void setMaxAxisTicks(Long maxAxisTicks) {
    this.maxAxisTicks = maxAxisTicks;
  }

  /** {@inheritDoc} */
  @Override
  public void setMaxAxisTicksPriorityPref(MaxAxisTicksPriorityPref maxAxisTicksPriorityPref) {
    this.maxAxisTicksPriorityPref = maxAxisTicksPriorityPref;
  }

  public boolean isHorizontal() {
    return isHorizontal;
  }

  public void setHorizontal(final boolean isHorizontal) {
    this.isHorizontal = isHorizontal;
  }

  @Override
  public boolean isScrollbarsEnabled() {
    return this.scrollbarsEnabled;
  }

  @Override
  public void setScrollbarsEnabled(final boolean scrollbarsEnabled) {
    this.scrollbarsEnabled = scrollbarsEnabled;
  }

  @Override
  public boolean isLegendEnabled() {
    return this.legendEnabled;
  }

  @Override
  public void setLegendEnabled(final boolean legendEnabled) {
    this.legendEnabled = legendEnabled;
  }
}
