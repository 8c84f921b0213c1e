package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * The data-defining Model for a GanttChart
 */
public class GanttChartDefinition extends ChartDefinition<GanttChartSeries>
        implements HasScrollbar {

    private static final long serialVersionUID = 3492889325410149378L;
    /**
     * Should the scrollbars be included?
     */
    @SysLogAttribute(attributeName = "Are Scrollbars Enabled")
    private boolean scrollbarsEnabled;

    /**
     * Instantiates a new GanttChartDefinition object with default parameters
     */
    public GanttChartDefinition() {

        // The chart type is fixed to GANTT_CHART, which allows only GANTT_CHART series.
        super(ChartType.GANTT_CHART);
    }

    /**
     * Instantiates a new GanttChartDefinition object that is a deep copy of the
     * given GanttChartDefinition
     *
     * @param defToCopy the GanttChartDefinition to copy
     */
    public GanttChartDefinition(GanttChartDefinition defToCopy) {

        super(defToCopy);

        // The superclass copies the shared state; this copies the only field specific to Gantt
        // charts.
        this.scrollbarsEnabled = defToCopy.scrollbarsEnabled;
    }

    @Override
    public boolean isScrollbarsEnabled() {

        return scrollbarsEnabled;
    }

    @Override
    public void setScrollbarsEnabled(final boolean value) {
        this.scrollbarsEnabled = value;
    }
}
