/*
 * Tests the chart model: every chart type and its series types build consistent objects, enum
 * lookups and grouping names behave as set out below, the ChartDataRetrievalParams builder checks
 * its inputs, and copying a ChartDataSource copies each kind of series value in depth. The key
 * helper rebuilds series keys so values can be looked up in copied maps.
 */
package com.renlavex.api.charts;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.charts.data.BubbleChartDataSeriesValue;
import com.renlavex.api.charts.data.CategoryChartDataSeriesValue;
import com.renlavex.api.charts.data.ChartDataAxisTick;
import com.renlavex.api.charts.data.ChartDataRetrievalParams;
import com.renlavex.api.charts.data.ChartDataSeriesKey;
import com.renlavex.api.charts.data.ChartDataSeriesValue;
import com.renlavex.api.charts.data.ChartDataSource;
import com.renlavex.api.charts.data.GaugeChartDataSeriesValue;
import com.renlavex.api.charts.data.HeatMapChartDataSeriesValue;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ChartsTest {

    @Test
    void eachChartTypeMakesADefinitionAndSeriesItAccepts() throws Exception {
        // Each type's new definition and each series type it lists must report that same chart
        // type, and a new category series' operation must fit a new definition's grouping.
        for (ChartType chartType : ChartType.values()) {
            ChartDefinition<?> definition = chartType.newInstance();
            assertEquals(chartType, definition.getChartType());
            for (ChartSeriesType seriesType : chartType.getChartSeriesTypes()) {
                ChartSeries series = seriesType.newInstance();
                assertEquals(chartType, series.getChartType());
                if (series instanceof CategoryChartSeries) {
                    ChartOperationType operation = ((CategoryChartSeries) series).getOperationType();
                    assertTrue(operation.hasChartGroupingTypes(definition.getGroupingType()), chartType + " " + operation);
                }
            }
        }
        assertTrue(ChartType.BAR_LINE_CHART.hasChartSeriesType(ChartSeriesType.LINE_CHART));
        assertFalse(ChartType.BAR_LINE_CHART.hasChartSeriesType(ChartSeriesType.PIE_CHART));
        // Text lookup tolerates padding but not case: " Pie Chart " finds PIE_CHART, while "pie
        // chart" finds nothing.
        assertNull(ChartType.getEnumFromText("pie chart"));
        assertSame(ChartType.PIE_CHART, ChartType.getEnumFromText(" Pie Chart "));

        // values(grouping) lists the operations a grouping allows, in this order: only VALUE with
        // no grouping, and COUNT, AVERAGE, TOTAL and MEDIAN when grouping by field.
        assertArrayEquals(new ChartOperationType[] {ChartOperationType.VALUE}, ChartOperationType.values(ChartGroupingType.NO_GROUPING));
        assertArrayEquals(new ChartOperationType[] {ChartOperationType.COUNT, ChartOperationType.AVERAGE, ChartOperationType.TOTAL,
                ChartOperationType.MEDIAN}, ChartOperationType.values(ChartGroupingType.GROUP_BY_FIELD));
        // Grouping names, traced: COUNT gives the trimmed grouping, the type and "Count" and
        // leaves out the field, VALUE with a null grouping gives "Sample: Mass", and AVERAGE puts
        // "Sample: Mass" in brackets after the grouping and "Average".
        assertEquals("Region Sample Count", ChartOperationType.COUNT.getGroupingName(" Region ", "Sample", "Mass"));
        assertEquals("Sample: Mass", ChartOperationType.VALUE.getGroupingName(null, "Sample", "Mass"));
        assertEquals("Region Average [Sample: Mass]", ChartOperationType.AVERAGE.getGroupingName("Region", "Sample", "Mass"));
    }

    @Test
    void lineStylesReadBackFromTheirConfigValue() {
        // Each listed style's config value maps back to that style, and an unknown value such as
        // "curve" gives null.
        for (LineStyleType style : List.of(LineStyleType.NORMAL, LineStyleType.SMOOTH, LineStyleType.DASHED, LineStyleType.STEP)) {
            assertSame(style, LineStyleType.getEnumFromChartConfigValue(style.getChartConfigValue()));
        }
        assertNull(LineStyleType.getEnumFromChartConfigValue("curve"));
    }

    @Test
    void retrievalParamsNeedChartsAndOneDataSource() {
        List<ChartDefinition<?>> charts = List.of(new PieChartDefinition(), new XyChartDefinition());
        List<Map<String, Object>> rows = List.of(Map.of("Mass", 1.5), Map.of("Mass", 2.5));
        // charts(charts, 20) sets both the charts and the start index, data(rows, "Sample") sets
        // the field data with its data type, and the whitelist values come back as they were
        // given.
        ChartDataRetrievalParams params = ChartDataRetrievalParams.builder().charts(charts, 20).data(rows, "Sample")
                .whitelist("Sample", "Status", Set.of("Done")).includeSeriesMatchingRowRecordIds(false).build();
        assertEquals(charts, params.getCharts());
        assertEquals(20, params.getStartIndex());
        assertEquals(rows, params.getFieldData());
        assertEquals("Sample", params.getFieldDataDataTypeName());
        // With field data given, no custom report is set.
        assertNull(params.getCustomReport());
        assertEquals(Set.of("Done"), params.getWhitelistValues());
        assertFalse(params.shouldIncludeSeriesMatchingRowRecordIds());

        // Leaving out charts fails even when data is present, and leaving out both data sources
        // fails even when charts are present.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ChartDataRetrievalParams.builder().data(rows, "Sample").build());
        assertEquals("Charts must be specified", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> ChartDataRetrievalParams.builder().charts(charts).build());
        assertEquals("Either customReport or fieldData must be specified", e.getMessage());
    }

    @Test
    void chartDataSourceCopiesEveryKindOfValueDeeply() {
        // One value of each of four kinds is made, the heat map also carrying one row of record
        // ids, and all are set on one axis tick.
        CategoryChartDataSeriesValue category = new CategoryChartDataSeriesValue();
        category.setValue(3.0);
        BubbleChartDataSeriesValue bubble = new BubbleChartDataSeriesValue();
        bubble.setX(1.0);
        bubble.setY(2.0);
        bubble.setSize(9.0);
        GaugeChartDataSeriesValue gauge = new GaugeChartDataSeriesValue();
        gauge.setValue(40.0);
        gauge.setMaximumValue(80.0);
        HeatMapChartDataSeriesValue heatMap = new HeatMapChartDataSeriesValue();
        heatMap.setX("A");
        heatMap.setY("1");
        heatMap.setColorValue(0.5);
        heatMap.getRecIdsOfMatchingRows().add(new HashMap<>(Map.of("Sample", 7L)));
        ChartDataAxisTick tick = new ChartDataAxisTick("Plate 1");
        List<ChartDataSeriesValue> values = List.of(category, bubble, gauge, heatMap);
        for (int i = 0; i < values.size(); i++) {
            // Key i has id "s"+i, a display name and index i, and lookups through key(i), which
            // has no name, still succeed, so the name plays no part in matching keys.
            tick.setSeriesValue(new ChartDataSeriesKey("s" + i, "Series " + i, null, i), values.get(i));
        }
        ChartDataSource source = new ChartDataSource();
        source.getAxisTicks().add(tick);

        // The copy constructor yields a new source whose tick holds each value under the same key.
        Map<ChartDataSeriesKey, ChartDataSeriesValue> copied = new ChartDataSource(source).getAxisTicks().get(0).getSeriesValues();
        assertEquals(3.0, ((CategoryChartDataSeriesValue) copied.get(key(0))).getValue());
        assertEquals(9.0, ((BubbleChartDataSeriesValue) copied.get(key(1))).getSize());
        assertEquals(80.0, ((GaugeChartDataSeriesValue) copied.get(key(2))).getMaximumValue());
        HeatMapChartDataSeriesValue copiedHeatMap = (HeatMapChartDataSeriesValue) copied.get(key(3));
        // A heat map value prints as "x, y: colorValue".
        assertEquals("A, 1: 0.5", copiedHeatMap.toString());
        assertEquals(heatMap.getRecIdsOfMatchingRows(), copiedHeatMap.getRecIdsOfMatchingRows());
        // The row maps are equal but are not the same object, so the copy reaches down to the
        // record-id maps.
        assertNotSame(heatMap.getRecIdsOfMatchingRows().iterator().next(), copiedHeatMap.getRecIdsOfMatchingRows().iterator().next());
        for (int i = 0; i < values.size(); i++) {
            // Each copied value keeps the kind of its source value.
            assertEquals(values.get(i).getType(), copied.get(key(i)).getType());
        }
    }

    /**
     * Matches the key made for the same index at the tick, except that the display name is null.
     */
    private static ChartDataSeriesKey key(int index) {
        return new ChartDataSeriesKey("s" + index, null, null, index);
    }
}
