/*
 * A gauge chart series that adds nothing to CategoryChartSeries beyond fixing its chart and series
 * types to the gauge values.
 */
package com.renlavex.api.charts;

public class GaugeChartSeries extends CategoryChartSeries {

	private static final long serialVersionUID = 1259276876132896892L;

	public GaugeChartSeries() {
		super(ChartType.GAUGE_CHART, ChartSeriesType.GAUGE_CHART);
	}

	public GaugeChartSeries(GaugeChartSeries chartSeriesToCopy) {
		super(chartSeriesToCopy);
	}

}
