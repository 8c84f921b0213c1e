/*
 * A radar-chart series drawn as a line, adding a line style, a point marker shape and a show-area
 * flag to the category-series settings. New series start with round markers and no area, while the
 * line style stays null until set. Each of the three fields is tagged for system logging.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;

public class RadarLineChartSeries extends RadarChartSeries implements HasArea, HasPointShapeTypes {

    private static final long serialVersionUID = 183794437911916878L;

    @SysLogAttribute(attributeName = "Line Style Type")
    private LineStyleType lineStyleType;
    @SysLogAttribute(attributeName = "Point Shape Type")
    private PointShapeType pointShapeType;
    @SysLogAttribute(attributeName = "Is Show Area")
    private boolean isShowArea;

    /**
     * Unlike XyChartSeries, which defaults its line style to NONE, this leaves lineStyleType null.
     */
    public RadarLineChartSeries() {
        super(ChartType.RADAR_CHART, ChartSeriesType.RADAR_LINE_CHART);
        pointShapeType = PointShapeType.CIRCLE;
        isShowArea = false;
    }

    /**
     * Accepts only another radar line series, so the three extra fields can be read from it; the
     * parent copy handles the rest.
     */
    public RadarLineChartSeries(RadarLineChartSeries chartSeriesToCopy) {
        super(chartSeriesToCopy);
        lineStyleType = chartSeriesToCopy.lineStyleType;
        pointShapeType = chartSeriesToCopy.pointShapeType;
        isShowArea = chartSeriesToCopy.isShowArea;
    }

    @Override
    public PointShapeType getPointShapeType() {
        return pointShapeType;
    }

    @Override
    public boolean isShowArea() { return isShowArea; }

    @Override
    public void setPointShapeType(PointShapeType pointShapeType) {
        this.pointShapeType = pointShapeType;
    }

    @Override
    public void setShowArea(boolean isShowArea) { this.isShowArea = isShowArea; }

    public LineStyleType getLineStyleType() {
        return lineStyleType;
    }

    public void setLineStyleType(final LineStyleType lineStyleType) {
        this.lineStyleType = lineStyleType;
    }

}
