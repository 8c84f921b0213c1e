/*
 * Defines an XY chart, adding flags for axis titles, stacked series, scrollbars and the legend to
 * the common chart definition. Grouping is fixed: the getter always returns NO_GROUPING and the
 * setter discards its argument, so no grouping choice takes effect through this class. The
 * data-type and data-field methods delegate straight to the parent and add nothing. The copy
 * constructor copies the four flags and leaves grouping to the fixed getter.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.Map;
import java.util.Set;

public class XyChartDefinition extends ChartDefinition<XyChartSeries> implements HasAxisTitles, HasLegend, HasScrollbar {

    private static final long serialVersionUID = 7219850712727263555L;

    @SysLogAttribute(attributeName = "Is Show Axis Titles")
    private boolean isShowAxisTitles;

    @SysLogAttribute(attributeName = "Is Series Stacked")
    private boolean isSeriesStacked;
    
    @SysLogAttribute(attributeName = "Are Scrollbars Enabled")
    private boolean scrollbarsEnabled;

    @SysLogAttribute(attributeName = "Is Legend Enabled")
    private boolean legendEnabled;

    /**
     * New charts show axis titles and do not stack series, while scrollbars and the legend start
     * false. The setGroupingType call dispatches to the override below, so it stores nothing.
     */
    public XyChartDefinition() {
        super(ChartType.XY_CHART);
        isShowAxisTitles = true;
        isSeriesStacked = false;
        setGroupingType(ChartGroupingType.NO_GROUPING);
    }
    
    /**
     * Grouping needs no copying here because getGroupingType ignores any stored value.
     */
    public XyChartDefinition(XyChartDefinition defToCopy) {
        super(defToCopy);
        this.isShowAxisTitles = defToCopy.isShowAxisTitles;
        this.isSeriesStacked = defToCopy.isSeriesStacked;
        this.scrollbarsEnabled = defToCopy.scrollbarsEnabled;
        this.legendEnabled = defToCopy.legendEnabled;
    }

    /**
     * These three overrides only call the parent, so their results match the base class exactly.
     */
    @Override
    public Set<String> calculateDataTypeNames(boolean includeSeries) {
        return super.calculateDataTypeNames(includeSeries);
    }

    @Override
    public Map<String, Set<String>> calculateDataFieldNames() {
        return super.calculateDataFieldNames();
    }

    @Override
    public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
        super.replaceDataTypeNames(oldToNewDataType);
    }

    /**
     * Returns NO_GROUPING whatever the parent may hold.
     */
    @Override
    public ChartGroupingType getGroupingType() {
        return ChartGroupingType.NO_GROUPING;
    }

    @Override
    public boolean isShowAxisTitles() {
        return isShowAxisTitles;
    }

    /**
     * Deliberately empty; every call leaves grouping unchanged, including the one in this class's
     * constructor.
     */
    @Override
    public void setGroupingType(ChartGroupingType groupingType) {
        //XyCharts do not support grouping type
    }
    
    @Override
    public void setShowAxisTitles(boolean isShowAxisTitles) {
        this.isShowAxisTitles = isShowAxisTitles;
    }

    public boolean isSeriesStacked() {
        return isSeriesStacked;
    }

    public void setSeriesStacked(final boolean isSeriesStacked) {
        this.isSeriesStacked = isSeriesStacked;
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
