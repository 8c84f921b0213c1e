/*
 * Holds the radar-chart settings layered on the common chart definition: an optional cap on axis
 * ticks with its priority preference, and flags for scrollbars and the legend. Each setting
 * carries an attribute name for system logging. The copy constructor copies all four fields after
 * the parent copy, so a new field must be added there as well or copies will lose it.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

public class RadarChartDefinition extends ChartDefinition<RadarChartSeries> implements HasLegend, HasMaxAxisTicks, HasScrollbar {

    private static final long serialVersionUID = -6947040286542202899L;

    /**
     * Boxed Long so it can be null, which is what the no-argument constructor sets.
     */
    @SysLogAttribute(attributeName = "Max Axis Ticks")
    private Long maxAxisTicks;
    @SysLogAttribute(attributeName = "Max Axis Ticks Priority")
    private MaxAxisTicksPriorityPref maxAxisTicksPriorityPref;
    @SysLogAttribute(attributeName = "Are Scrollbars Enabled")
    private boolean scrollbarsEnabled;
    @SysLogAttribute(attributeName = "Is Legend Enabled")
    private boolean legendEnabled;

    /**
     * Both tick settings start null, and both flags start false by Java's defaults.
     */
    public RadarChartDefinition() {
        super(ChartType.RADAR_CHART);
        maxAxisTicks = null;
        maxAxisTicksPriorityPref = null;
    }

    /**
     * Sharing the Long and enum references does not tie the copy to the source, since neither
     * value can change.
     */
    public RadarChartDefinition(RadarChartDefinition defToCopy) {
        super(defToCopy);
        maxAxisTicks = defToCopy.maxAxisTicks;
        maxAxisTicksPriorityPref = defToCopy.maxAxisTicksPriorityPref;
        scrollbarsEnabled = defToCopy.scrollbarsEnabled;
        legendEnabled = defToCopy.legendEnabled;
    }

    @Override
    public Long getMaxAxisTicks() {
        return maxAxisTicks;
    }

    @Override
    public MaxAxisTicksPriorityPref getMaxAxisTicksPriorityPref() {
        return maxAxisTicksPriorityPref;
    }

    @Override
    public void setMaxAxisTicks(Long maxAxisTicks) {
        this.maxAxisTicks = maxAxisTicks;
    }

    @Override
    public void setMaxAxisTicksPriorityPref(MaxAxisTicksPriorityPref maxAxisTicksPriorityPref) {
        this.maxAxisTicksPriorityPref = maxAxisTicksPriorityPref;
    }

    @Override
    public boolean isScrollbarsEnabled() {
        return scrollbarsEnabled;
    }

    @Override
    public void setScrollbarsEnabled(final boolean scrollbarsEnabled) {
        this.scrollbarsEnabled = scrollbarsEnabled;
    }

    @Override
    public boolean isLegendEnabled() {
        return legendEnabled;
    }

    @Override
    public void setLegendEnabled(final boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
    }

}
