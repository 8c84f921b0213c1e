/*
 * Base series for radar charts; it only forwards the chart and series types, or a category series
 * to copy, to its category-series parent.
 */
package com.renlavex.api.charts;

import com.renlavex.util.Default;

public class RadarChartSeries extends CategoryChartSeries {

    @Default
    public RadarChartSeries(ChartType chartType, ChartSeriesType chartSeriesType) {
        super(chartType, chartSeriesType);
    }

    public RadarChartSeries(CategoryChartSeries chartSeriesToCopy) {
        super(chartSeriesToCopy);
    }

}
