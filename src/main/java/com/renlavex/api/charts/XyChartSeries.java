/*
 * A series for an XY chart that names the data type and field feeding the X axis and those feeding
 * the Y axis. It also holds display options: line style, point shape, data-point labels, trend
 * line and area. The calculate methods add the axis names to what the parent reports, and
 * replaceDataTypeNames renames them after the parent does, so the axis names follow the same
 * bookkeeping as the rest of the series. Equality, matching, toString and the log id all rest on
 * the four axis names.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class XyChartSeries extends ChartSeries implements HasArea, HasLineStyleType, HasPointShapeTypes, HasShowDataPointLabels, HasShowTrendLine, HasXYAxisFields {

    private static final long serialVersionUID = -7041647941237886439L;

    /**
     * The four axis names may be null or blank; the calculate methods skip blank ones.
     */
    @SysLogAttribute(attributeName = "X Data Type Name")
    private String xDataTypeName;
    @SysLogAttribute(attributeName = "X Data Field Name")
    private String xDataFieldName;
    @SysLogAttribute(attributeName = "Y Data Type Name")
    private String yDataTypeName;
    @SysLogAttribute(attributeName = "Y Data Field Name")
    private String yDataFieldName;
    @SysLogAttribute(attributeName = "Line Style Type")
    private LineStyleType lineStyleType;
    @SysLogAttribute(attributeName = "Point Shape Type")
    private PointShapeType pointShapeType;
    @SysLogAttribute(attributeName = "Is Show Data Point Labels")
    private boolean showDataPointLabels;
    @SysLogAttribute(attributeName = "Is Show Trend Line")
    private boolean showTrendLine;
    @SysLogAttribute(attributeName = "Is Show Area")
    private boolean isShowArea;

    /**
     * The public constructor uses the XY_CHART series type, while subclasses can pass another type
     * through the protected one.
     */
    public XyChartSeries() {
        this(ChartSeriesType.XY_CHART);
    }

    /**
     * Defaults are round markers, line style NONE and labels, trend line and area all off; the
     * axis names stay null until set.
     */
    protected XyChartSeries(ChartSeriesType seriesType) {
        super(ChartType.XY_CHART, seriesType);
        pointShapeType = PointShapeType.CIRCLE;
        lineStyleType = LineStyleType.NONE;
        showDataPointLabels = false;
        showTrendLine = false;
        isShowArea = false;
    }

    /**
     * All nine fields are copied after the parent copy, so a new field must be added here too.
     */
    public XyChartSeries(XyChartSeries chartSeriesToCopy) {
        super(chartSeriesToCopy);
        xDataTypeName = chartSeriesToCopy.xDataTypeName;
        xDataFieldName = chartSeriesToCopy.xDataFieldName;
        yDataTypeName = chartSeriesToCopy.yDataTypeName;
        yDataFieldName = chartSeriesToCopy.yDataFieldName;
        pointShapeType = chartSeriesToCopy.pointShapeType;
        lineStyleType = chartSeriesToCopy.lineStyleType;
        showDataPointLabels = chartSeriesToCopy.showDataPointLabels;
        showTrendLine = chartSeriesToCopy.showTrendLine;
        isShowArea = chartSeriesToCopy.isShowArea;
    }

    @Override
    public Set<String> calculateDataTypeNames() {
        // Starts from the parent's set and adds each non-blank axis type. When both axes use type
        // "Orders", the set holds it once.
        Set<String> ret = super.calculateDataTypeNames();
        if (!StringHelper.isBlank(xDataTypeName)) {
            ret.add(xDataTypeName);
        }
        if (!StringHelper.isBlank(yDataTypeName)) {
            ret.add(yDataTypeName);
        }
        return ret;
    }

    @Override
    public Map<String, Set<String>> calculateDataFieldNames() {
        // A pair is added only when both its type and field names are non-blank, keyed by the
        // type. With X type "Orders" and a blank X field, nothing is added for X.
        Map<String, Set<String>> ret = super.calculateDataFieldNames();
        if(!StringHelper.isBlank(xDataTypeName) && !StringHelper.isBlank(xDataFieldName)) {
            addSetElement(ret, xDataTypeName, xDataFieldName);
        }
        if(!StringHelper.isBlank(yDataTypeName) && !StringHelper.isBlank(yDataFieldName)) {
            addSetElement(ret, yDataTypeName, yDataFieldName);
        }
        return ret;
    }

    @Override
    public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
        // The parent renames first. Each axis type is then passed to getOrDefault as both the key
        // and the fallback, so with the map {"Orders" to "Sales"}, X type "Orders" becomes "Sales"
        // and any other name stays as it is.
        super.replaceDataTypeNames(oldToNewDataType);
        xDataTypeName = getOrDefault(oldToNewDataType, xDataTypeName, xDataTypeName);
        yDataTypeName = getOrDefault(oldToNewDataType, yDataTypeName, yDataTypeName);
    }

    @Override
    public String getXDataTypeName() {
        return xDataTypeName;
    }

    @Override
    public String getXDataFieldName() {
        return xDataFieldName;
    }

    @Override
    public String getYDataTypeName() {
        return yDataTypeName;
    }

    @Override
    public String getYDataFieldName() {
        return yDataFieldName;
    }

    @Override
    public PointShapeType getPointShapeType() {
        return pointShapeType;
    }

    @Override
    public boolean isShowDataPointLabels() {
        return showDataPointLabels;
    }

    @Override
    public boolean isShowArea() {
        return isShowArea;
    }

    @Override
    public void setXDataTypeName(String xDataTypeName) {
        this.xDataTypeName = xDataTypeName;
    }

    @Override
    public void setXDataFieldName(String xDataFieldName) {
        this.xDataFieldName = xDataFieldName;
    }

    @Override
    public void setYDataTypeName(String yDataTypeName) {
        this.yDataTypeName = yDataTypeName;
    }

    @Override
    public void setYDataFieldName(String yDataFieldName) {
        this.yDataFieldName = yDataFieldName;
    }

    @Override
    public void setPointShapeType(PointShapeType pointShapeType) {
        this.pointShapeType = pointShapeType;
    }

    @Override
    public void setShowDataPointLabels(boolean showDataPointLabels) {
        this.showDataPointLabels = showDataPointLabels;
    }

    @Override
    public void setShowArea(boolean isShowArea) {
        this.isShowArea = isShowArea;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit.
        if (this == obj) {
            return true;
        }
        boolean eq = false;
        // Null and any non-XyChartSeries fail instanceof, leaving eq false.
        if (obj instanceof XyChartSeries) {
            XyChartSeries otherSeries = (XyChartSeries)obj;
            // Requires parent equality plus the four axis names, with null equal to null. The
            // display options are not compared, so two series that differ only in point shape are
            // equal.
            eq = super.equals(obj) &&
                    Objects.equals(getXDataTypeName(), otherSeries.getXDataTypeName()) &&
                    Objects.equals(getXDataFieldName(), otherSeries.getXDataFieldName()) &&
                    Objects.equals(getYDataTypeName(), otherSeries.getYDataTypeName()) &&
                    Objects.equals(getYDataFieldName(), otherSeries.getYDataFieldName());
        }
        return eq;
    }

    @Override
    public String toString() {
        // For example, "X:Orders-date, Y:Orders-total"; a null name prints as "null".
        return "X:" + getXDataTypeName() + "-" + getXDataFieldName() + ", Y:" + getYDataTypeName() + "-" + getYDataFieldName();
    }

    @Override
    public boolean isMatchingObject(ChartSeries other) {
        if(other == null) {
            return false;
        }
        if(!(other instanceof XyChartSeries)) {
            return false;
        }
        XyChartSeries otherXYChart = (XyChartSeries)other;
        return Objects.equals(this.xDataTypeName, otherXYChart.xDataTypeName) &&
               Objects.equals(this.xDataFieldName, otherXYChart.xDataFieldName) &&
               Objects.equals(this.yDataTypeName, otherXYChart.yDataTypeName) &&
               Objects.equals(this.yDataFieldName, otherXYChart.yDataFieldName);
    }

    @Override
    public String getSystemObjectLogId() {
        try {
            // Y comes first, then X, so Y "Orders.total" and X "Orders.date" give
            // "Orders.total/Orders.date"; null names print as "null".
            return yDataTypeName + "." + yDataFieldName + "/" + xDataTypeName + "." + xDataFieldName;
        }
        catch(Exception e) {
            return "(invalid object)";
        }
    }

    @Override
    public LineStyleType getLineStyleType() {
        return lineStyleType;
    }

    @Override
    public void setLineStyleType(final LineStyleType lineStyleType) {
        this.lineStyleType = lineStyleType;
    }

    @Override
    public boolean isShowTrendLine() {
        return showTrendLine;
    }

    @Override
    public void setShowTrendLine(final boolean showTrendLine) {
        this.showTrendLine = showTrendLine;
    }

}
