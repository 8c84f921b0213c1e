package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * The data-defining Model for a FunnelChart
 */
public class FunnelChartDefinition extends ChartDefinition<FunnelChartSeries>
        implements HasLegend, HasMaxAxisTicks {

    private static final long serialVersionUID = -5071460296796498155L;
    /**
     * the variant of Funnel Chart to use
     */
    @SysLogAttribute(attributeName = "Funnel Type")
    private FunnelType funnelType;

    @SysLogAttribute(attributeName = "Max Axis Ticks")
    private Long maxAxisTicks;

    @SysLogAttribute(attributeName = "Max Axis Priority")
    private MaxAxisTicksPriorityPref maxAxisTicksPriorityPref;

    /**
     * Should the legend be displayed?
     */
    @SysLogAttribute(attributeName = "Is Legend Enabled")
    private boolean legendEnabled;

    /**
     * Instantiates a new FunnelChartDefinition object with default parameters
     */
    public FunnelChartDefinition() {

        // The chart type is fixed to FUNNEL_CHART so ChartType.newInstance and this class stay
        // matched.
        super(ChartType.FUNNEL_CHART);

        this.funnelType = FunnelType.FUNNEL;
        // Null means no tick limit or priority is set; HasMaxAxisTicks exposes the Long as
        // nullable.
        this.maxAxisTicks = null;
        this.maxAxisTicksPriorityPref = null;
    }

    /**
     * Instantiates a new FunnelChartDefinition object that is a deep copy of the
     * given FunnelChartDefinition
     *
     * @param defToCopy the FunnelChartDefinition to copy
     */
    public FunnelChartDefinition(FunnelChartDefinition defToCopy) {

        // The superclass copy constructor handles the shared chart state; only the fields specific
        // to funnel charts are copied below.
        super(defToCopy);

        this.funnelType = defToCopy.funnelType;
        this.maxAxisTicks = defToCopy.maxAxisTicks;
        this.maxAxisTicksPriorityPref = defToCopy.maxAxisTicksPriorityPref;
        // The default constructor leaves legendEnabled false; only this copy carries over a true
        // value.
        this.legendEnabled = defToCopy.legendEnabled;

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
    public void setMaxAxisTicks(final Long value) {
        this.maxAxisTicks = value;
    }

    @Override
    public void setMaxAxisTicksPriorityPref(final MaxAxisTicksPriorityPref value) {
        this.maxAxisTicksPriorityPref = value;
    }

    /**
     * Gets the funnel variant being used
     *
     * @return the funnel type being used
     */
    public FunnelType getFunnelType() {
        return this.funnelType;
    }

    /**
     * Sets the funnel variant to use
     *
     * @param funnelType the funnel type to use
     */
    public void setFunnelType(final FunnelType funnelType) {
        this.funnelType = funnelType;
    }

    @Override
    public boolean isLegendEnabled() {
        return legendEnabled;
    }

    @Override
    public void setLegendEnabled(final boolean value) {
        this.legendEnabled = value;
    }
}
