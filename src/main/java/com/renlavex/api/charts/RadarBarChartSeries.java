/*
 * A radar-chart series of the bar kind, built fresh or copied from any category series.
 */
package com.renlavex.api.charts;

public class RadarBarChartSeries extends RadarChartSeries {

    public RadarBarChartSeries() {
        super(ChartType.RADAR_CHART, ChartSeriesType.RADAR_BAR_CHART);
    }

    public RadarBarChartSeries(CategoryChartSeries chartSeriesToCopy) {
        super(chartSeriesToCopy);
    }

}
