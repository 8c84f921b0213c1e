package com.renlavex.api.charts;

/**
 * The data-defining Model for a FunnelChartSeries
 */
public class FunnelChartSeries extends CategoryChartSeries {

    private static final long serialVersionUID = -1709221487434043304L;

    /**
     * Instantiates a new FunnelChartSeries object with default parameters
     */
    public FunnelChartSeries() {
        // Pairs the FUNNEL_CHART chart type with the FUNNEL_CHART series type, which
        // ChartType.FUNNEL_CHART lists as allowed.
        super(ChartType.FUNNEL_CHART, ChartSeriesType.FUNNEL_CHART);
    }

    /**
     * Instantiates a new FunnelChartSeries object that is a deep copy of the given
     * FunnelChartSeries
     *
     * @param seriesToCopy the FunnelChartSeries to copy
     */
    public FunnelChartSeries(FunnelChartSeries seriesToCopy) {
        // How deep the copy goes depends on the CategoryChartSeries copy constructor.
        super(seriesToCopy);
    }

}
