/*
 * Holds pie chart settings: semicircle, 3D and donut flags, an optional maximum tick count with
 * its priority preference, and a legend flag. The copy constructor copies all six fields after the
 * parent copies its own state.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * Defines the full structure of a Pie Chart.
 *
 */
public class PieChartDefinition extends ChartDefinition<PieChartSeries> implements Has3dDataPoints, HasLegend, HasMaxAxisTicks
{

  private static final long serialVersionUID = -5071460296796498155L;

  @SysLogAttribute(attributeName = "Is Semi Circle")
  private boolean isSemiCircle;

  @SysLogAttribute(attributeName = "Is 3D")
  private boolean is3d;

  @SysLogAttribute(attributeName = "Is Donut")
  private boolean isDonut;

  /**
   * Null is the default and leaves the tick count unset; nothing here checks for zero or negative
   * values.
   */
  @SysLogAttribute(attributeName = "Max Axis Ticks")
  private Long maxAxisTicks;

  /**
   * Null by default and independent of maxAxisTicks, so setting one does not set the other.
   */
  @SysLogAttribute(attributeName = "Max Axis Ticks Priority")
  private MaxAxisTicksPriorityPref maxAxisTicksPriorityPref;

  @SysLogAttribute(attributeName = "Is Legend Enabled")
  private boolean legendEnabled;

  public PieChartDefinition()
  {
    super(ChartType.PIE_CHART);
    this.is3d = false;
    this.isDonut = false;
    this.maxAxisTicks = null;
    this.maxAxisTicksPriorityPref = null;
    // legendEnabled is not assigned here, so it starts false, as any Java boolean field does.
    this.isSemiCircle = false;
  }

  public PieChartDefinition(PieChartDefinition defToCopy)
  {
    super(defToCopy);
    this.is3d = defToCopy.is3d;
    this.isDonut = defToCopy.isDonut;
    this.maxAxisTicks = defToCopy.maxAxisTicks;
    this.maxAxisTicksPriorityPref = defToCopy.maxAxisTicksPriorityPref;
    this.isSemiCircle = defToCopy.isSemiCircle;
    // A field added to this class must be added to this list as well, or copies fall back to its
    // default.
    this.legendEnabled = defToCopy.legendEnabled;
  }

  @Override
  public boolean is3d()
  {
    return is3d;
  }

  public boolean isDonut()
  {
    return isDonut;
  }

  @Override
  public Long getMaxAxisTicks()
  {
    return maxAxisTicks;
  }

  @Override
  public MaxAxisTicksPriorityPref getMaxAxisTicksPriorityPref()
  {
    return maxAxisTicksPriorityPref;
  }

  @Override
  public void set3d(boolean is3d)
  {
    this.is3d = is3d;
  }

  public void setDonut(boolean isDonut)
  {
    this.isDonut = isDonut;
  }

  @Override
  public void setMaxAxisTicks(Long maxAxisTicks)
  {
    this.maxAxisTicks = maxAxisTicks;
  }

  @Override
  public void setMaxAxisTicksPriorityPref(MaxAxisTicksPriorityPref maxAxisTicksPriorityPref)
  {
    this.maxAxisTicksPriorityPref = maxAxisTicksPriorityPref;
  }

  public boolean isSemiCircle()
  {
    return isSemiCircle;
  }

  public void setSemiCircle(final boolean isSemiCircle)
  {
    this.isSemiCircle = isSemiCircle;
  }

  @Override
  public boolean isLegendEnabled()
  {
    return legendEnabled;
  }

  @Override
  public void setLegendEnabled(final boolean legendEnabled)
  {
    this.legendEnabled = legendEnabled;
  }

}
