/*
 * Serves as the base for chart series, holding a chart type and series type fixed at construction
 * plus a changeable chart GUID. The three data-name hooks return empty results or do nothing here,
 * and subclasses may override them so a chart definition can gather and rename the data types and
 * fields its series use. The static clone dispatches on the series type to the matching subclass
 * copy constructor, and the protected map helpers give subclasses and ChartDefinition one shared
 * way to merge data-field maps and apply rename maps.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SysLogDeepInspectClass
public abstract class ChartSeries implements SysLogObjectMatching<ChartSeries>, Serializable {

    // ------------------------------------------------------------------------
    // ---------------------------- Static Constants --------------------------
    // ------------------------------------------------------------------------
    private static final long serialVersionUID = -1477021826190786761L;

    // ------------------------------------------------------------------------
    // ---------------------------- Instance Fields ---------------------------
    // ------------------------------------------------------------------------

    @SysLogAttribute(attributeName = "Chart Type")
    private final ChartType chartType;
    @SysLogAttribute(attributeName = "Series Type")
    private final ChartSeriesType chartSeriesType;

    /**
     * Left out of equals and hashCode, so series attached to different charts can still be equal.
     */
    private String chartGuid;

    // ------------------------------------------------------------------------
    // ------------------------------- Constructors ---------------------------
    // ------------------------------------------------------------------------

    public ChartSeries(final ChartType chartType, final ChartSeriesType chartSeriesType) {
        this.chartType = chartType;
        this.chartSeriesType = chartSeriesType;
    }

    /**
     * Copies only the two types and the GUID; state declared in subclasses is left to the subclass
     * copy constructors that clone calls.
     */
    public ChartSeries(final ChartSeries chartSeriesToCopy) {
        this(chartSeriesToCopy.getChartType(), chartSeriesToCopy.getChartSeriesType());
        this.chartGuid = chartSeriesToCopy.chartGuid;

    }

    // ------------------------------------------------------------------------
    // ---------------------------- Accessors ---------------------------------
    // ------------------------------------------------------------------------

    public String getChartGuid() {
        return chartGuid;
    }

    /**
     * @return the chartType
     */
    public final ChartType getChartType() {
        return chartType;
    }

    /**
     * @return the chartSeriesType
     */
    public final ChartSeriesType getChartSeriesType() {
        return chartSeriesType;
    }

    // ------------------------------------------------------------------------
    // ---------------------------- Modifiers ---------------------------------
    // ------------------------------------------------------------------------

    public void setChartGuid(final String chartGuid) {
        this.chartGuid = chartGuid;
    }

    /**
     * Default for a series with no data-type references: a fresh empty set on each call, so
     * callers such as ChartDefinition may add to the result freely.
     */
    public Set<String> calculateDataTypeNames() {
        return new HashSet<>();
    }

    /**
     * Default data-field map, keyed by data type name with field names under each key; empty here
     * and fresh per call, so merging into it is harmless.
     */
    public Map<String, Set<String>> calculateDataFieldNames() {
        return new HashMap<>();
    }

    /**
     * Does nothing here, leaving any renaming to subclasses; ChartDefinition calls it on each
     * series after renaming its own fields.
     */
    public void replaceDataTypeNames(final Map<String, String> oldToNewDataType) {
    }

    // ------------------------------------------------------------------------
    // ---------------------------- Static Methods ----------------------------
    // ------------------------------------------------------------------------

    public static ChartSeries clone(final ChartSeries seriesToClone) {
        // Returns null for null input or a null series type, and throws IllegalStateException for
        // a type with no case below. The runtime class must match the series type or the cast
        // throws ClassCastException; a BAR_CHART series that is not a BarChartSeries cannot be
        // cloned.
        ChartSeries clone = null;

        if (seriesToClone != null) {
            final ChartSeriesType chartSeriesType = seriesToClone.getChartSeriesType();
            if (chartSeriesType != null) {
                switch (chartSeriesType) {
                    case BAR_CHART:
                        clone = new BarChartSeries((BarChartSeries) seriesToClone);
                        break;
                    case BUBBLE_CHART:
                        clone = new BubbleChartSeries((BubbleChartSeries) seriesToClone);
                        break;
                    case FUNNEL_CHART:
                        clone = new FunnelChartSeries((FunnelChartSeries) seriesToClone);
                        break;
                    case GANTT_CHART:
                        clone = new GanttChartSeries((GanttChartSeries) seriesToClone);
                        break;
                    case GAUGE_CHART:
                        clone = new GaugeChartSeries((GaugeChartSeries) seriesToClone);
                        break;
                    case LINE_CHART:
                        clone = new LineChartSeries((LineChartSeries) seriesToClone);
                        break;
                    case PIE_CHART:
                        clone = new PieChartSeries((PieChartSeries) seriesToClone);
                        break;
                    case RADAR_LINE_CHART:
                        clone = new RadarLineChartSeries((RadarLineChartSeries) seriesToClone);
                        break;
                    case RADAR_BAR_CHART:
                        clone = new RadarBarChartSeries((RadarBarChartSeries) seriesToClone);
                        break;
                    case XY_CHART:
                        clone = new XyChartSeries((XyChartSeries) seriesToClone);
                        break;
                    case METRIC_CHART:
                        clone = new MetricChartSeries((MetricChartSeries) seriesToClone);
                        break;
                    case HEAT_MAP_CHART:
                        clone = new HeatMapChartSeries((HeatMapChartSeries) seriesToClone);
                        break;
                    default:
                        throw new IllegalStateException("Chart series type '" + chartSeriesType + "' is not currently supported by this method.");
                }
            }
        }

        return clone;
    }

    // ------------------------------------------------------------------------
    // ---------------------------- Object Methods ------------------------
    // ------------------------------------------------------------------------

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        boolean eq = false;

        if (obj instanceof ChartSeries) {
            final ChartSeries otherSeries = (ChartSeries) obj;

            // Compares only chart type and series type, so any two series of the same kinds are
            // equal; this drives List.remove and contains. hashCode uses the same two types.
            eq = Objects.equals(this.getChartType(), otherSeries.getChartType()) &&
                    Objects.equals(this.getChartSeriesType(), otherSeries.getChartSeriesType());
        }

        return eq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getChartType(), getChartSeriesType());
    }

    /**
     * Adds value to the set stored under key, creating and storing a HashSet the first time the
     * key is seen; adding ("Order", "amount") then ("Order", "date") leaves Order mapped to both
     * fields.
     */
    protected static <K, V> void addSetElement(final Map<K, Set<V>> map, final K key, final V value) {
        Set<V> values = map.get(key);
        if (values == null) {
            values = new HashSet<>();
            map.put(key, values);
        }
        values.add(value);
    }

    /**
     * Merges src into dst key by key: existing sets are extended, and new keys get a copy of the
     * source set so later additions to dst never alter src.
     */
    protected static <K, V> void addSetElements(final Map<K, Set<V>> dst, final Map<K, Set<V>> src) {
        for (final Map.Entry<K, Set<V>> srcEntry : src.entrySet()) {
            final K key = srcEntry.getKey();
            final Set<V> dstSet = dst.get(key);
            if (dstSet != null) {
                dstSet.addAll(srcEntry.getValue());
            } else {
                dst.put(key, new HashSet<>(srcEntry.getValue()));
            }
        }
    }

    /**
     * Uses containsKey rather than a null check, so a key mapped to null yields null instead of
     * the default; with {"A"="B"}, key "A" gives "B" and key "C" gives the default.
     */
    protected static <K, V> V getOrDefault(final Map<K, V> map, final K key, final V defaultValue) {

        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            return defaultValue;
        }
    }
}
