package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * Representation of a single series on the charting screen.
 *
 */
public class BarChartSeries extends BarLineChartSeries implements HasShowDataPointLabels {
    /**
     * The serial version UID for Java serialization techniques.
     */
    private static final long serialVersionUID = 1055772871705867987L;


    /** Represents the style of Bar Chart to be displayed. */
    @SysLogAttribute(attributeName = "Bar Style Type")
    private BarStyleType barStyleType;

    /**
     * Instantiates a new BarChartSeries object.
     */
    public BarChartSeries() {
        // A bar series always belongs to the bar/line chart type, and it starts with the flat 2D
        // style.
        super(ChartType.BAR_LINE_CHART, ChartSeriesType.BAR_CHART);
        barStyleType = BarStyleType.BAR_2D;
    }

    /**
     * Instantiates a new BarChartSeries object, copying data from an existing chart series.
     *
     * @param chartSeriesToCopy The chart definition to copy.
     */
    public BarChartSeries(BarChartSeries chartSeriesToCopy) {
        super(chartSeriesToCopy);
        // The bar style is copied here because the superclass copy constructor only carries the
        // fields it declares.
        this.barStyleType = chartSeriesToCopy.barStyleType;
    }

    /**
     * Gets the barStyleType.
     *
     * @return Velox API object representing 2D/3D Bar chart display choice
     */
    public BarStyleType getBarStyleType() {
        return barStyleType;
    }

    /**
     * Sets the barStyleType.
     *
     * @param barStyleType Velox API object representing 2D/3D Bar chart display choice
     */
    public void setBarStyleType(final BarStyleType barStyleType) {
        this.barStyleType = barStyleType;
    }
}
