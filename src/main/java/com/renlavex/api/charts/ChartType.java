package com.renlavex.api.charts;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An enumeration of the types of Charts that can be defined with Chart Builder
 */
public enum ChartType implements Serializable {

    /**
     * A BarLineChart that uses the BarLineChartSeries model.<br/> This type of
     * chart definition can have both Bar Chart and Line Chart Series
     */
    BAR_LINE_CHART("Bar/Line Chart", BarLineChartDefinition.class,
            new HashSet<>(Arrays.asList(ChartSeriesType.BAR_CHART, ChartSeriesType.LINE_CHART))),
    /**
     * A PieChart that uses the PieChartSeries model
     */
    PIE_CHART("Pie Chart", PieChartDefinition.class, new HashSet<>(Arrays.asList(ChartSeriesType.PIE_CHART))),
    /**
     * A Funnel that uses the FunnelChartSeries model
     */
    FUNNEL_CHART("Funnel Chart", FunnelChartDefinition.class, new HashSet<>(Arrays.asList(ChartSeriesType.FUNNEL_CHART))),
    /**
     * A GanttChart that uses the GanttChartSeries model
     */
    GANTT_CHART("Gantt Chart", GanttChartDefinition.class, new HashSet<>(Arrays.asList(ChartSeriesType.GANTT_CHART))),
    /**
     * A GaugeChart that uses the GaugeChartSeries model
     */
    GAUGE_CHART("Gauge Chart", GaugeChartDefinition.class, new HashSet<>(Arrays.asList(ChartSeriesType.GAUGE_CHART))),
    /**
     * A RadarChart that uses the RadarChartSeries model<br/>
     * This type of chart definition can have both Radar Line Chart and Radar Bar Chart Series
     */
    RADAR_CHART("Radar Chart", RadarChartDefinition.class, new HashSet<>(
            Arrays.asList(ChartSeriesType.RADAR_LINE_CHART, ChartSeriesType.RADAR_BAR_CHART))),
    /**
     * An XYChart<br/>
     * This type of chart definition can have both XY Chart and Bubble Chart Series
     */
    XY_CHART("XY Chart", XyChartDefinition.class, new HashSet<>(
            Arrays.asList(ChartSeriesType.XY_CHART, ChartSeriesType.BUBBLE_CHART))),
    /**
     * A MetricChart that uses the MetricChartSeries model
     */
    METRIC_CHART("Metric Chart", MetricChartDefinition.class, new HashSet<>(
            Arrays.asList(ChartSeriesType.METRIC_CHART))),
    
    /**
     * A HeatMapChart<br/>
     */
    HEAT_MAP_CHART("Heat Map Chart", HeatMapChartDefinition.class,
            new HashSet<>(Arrays.asList(ChartSeriesType.HEAT_MAP_CHART)));

    /**
     * Display label returned by toString and matched exactly, after trimming the input, by
     * getEnumFromText; changing it changes which text maps back to this constant.
     */
    private final String text;
    
    /**
     * Concrete definition class that newInstance instantiates reflectively, so it needs an
     * accessible no-argument constructor.
     */
    private final Class<? extends ChartDefinition<?>> chartClazz;
    
    /**
     * Series types a definition of this chart type may hold; wrapped unmodifiable in the
     * constructor, so callers of getChartSeriesTypes cannot alter it.
     */
    private final Set<ChartSeriesType> chartSeriesTypes;

    ChartType(String text, Class<? extends ChartDefinition<?>> chartClazz,
              Set<ChartSeriesType> chartSeriesTypes) {
        this.text = text;
        this.chartClazz = chartClazz;
        // The wrapper is a view over the set passed in; each constant builds its own new HashSet,
        // so no other code holds a reference that could change it.
        this.chartSeriesTypes = Collections.unmodifiableSet(chartSeriesTypes);
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Gets the class of the ChartDefinition for this type of Chart
     *
     * @return The class of this Chart Definition model for this Chart type
     */
    public Class<? extends ChartDefinition<?>> getChartDefinitionClass() {
        return chartClazz;
    }

    /**
     * Creates a new instance of a ChartDefinition for this type of Chart
     *
     * @return A new ChartDefinition of this type
     * @throws InstantiationException Thrown if the ChartDefinition for this
     *                                type could not be created
     * @throws IllegalAccessException Thrown if the access to the ChartDefinition
     *                                constructor is restricted
     */
    public ChartDefinition<?> newInstance() throws InstantiationException, IllegalAccessException {
        // Class.newInstance calls the no-argument constructor and also rethrows any checked
        // exception that constructor throws, even ones not declared here.
        return chartClazz.newInstance();
    }

    /**
     * Get the set of ChartSeriesType that could be included in a ChartDefintion
     * with the given ChartType.
     *
     * @return the set of ChartSeriesType that could be included with the given
     * ChartType
     */
    public Set<ChartSeriesType> getChartSeriesTypes() {
        return chartSeriesTypes;
    }

    /**
     * Determines whether or not a ChartDefinition of the indicated ChartType
     * could be used to hold a ChartSeries of the indicated ChartSeriesType
     *
     * @param chartSeriesType the ChartSeriesType to check
     * @return true if the indicated ChartSeriesType can appear in a
     * ChartDefinition of the given ChartType
     */
    public boolean hasChartSeriesType(ChartSeriesType chartSeriesType) {
        // Returns false for a null argument instead of throwing; for example, BAR_LINE_CHART
        // accepts LINE_CHART but not PIE_CHART.
        return (chartSeriesType != null && chartSeriesTypes != null) ? chartSeriesTypes.contains(chartSeriesType) : false;
    }

    /**
     * Gets the ChartType from a text value of the type
     *
     * @param text The text to search for
     * @return The ChartType whose text matches the given text value
     */
    public static ChartType getEnumFromText(String text) {
        ChartType t = null;

        if (text != null) {
            ChartType[] values = values();
            // Only surrounding whitespace is ignored; the comparison is case-sensitive, so " Pie
            // Chart " matches but "pie chart" does not.
            String trimmedText = text.trim();
            for (ChartType type : values) {
                if (type.toString().equals(trimmedText)) {
                    t = type;
                    break;
                }
            }
        }

        // Null when the text is null or no label matches; callers must handle a null result.
        return t;
    }
}
