/*
 * Tests that a dashboard gathers the data types and fields its charts read, and that its copy
 * constructor and ChartDefinition.clone copy charts and series apart from the originals, so
 * renaming data types in a copy leaves the source as it was.
 */
package com.renlavex.api.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class DashboardTest {

    @Test
    void dashboardsCopyTheirChartsAndRenameTheDataTypesTheyRead() {
        XyChartDefinition xy = new XyChartDefinition();
        xy.setChartGuid("xy");
        // The bubble series reads three type and field pairs: Sample.Mass, Sample.Qty and
        // Plate.Wells.
        BubbleChartSeries bubble = new BubbleChartSeries();
        bubble.setXDataTypeName("Sample");
        bubble.setXDataFieldName("Mass");
        bubble.setYDataTypeName("Sample");
        bubble.setYDataFieldName("Qty");
        bubble.setSizeDataTypeName("Plate");
        bubble.setSizeDataFieldName("Wells");
        xy.addChartSeries(bubble);
        PieChartDefinition pie = new PieChartDefinition();
        pie.setChartGuid("pie");
        // Grouping by field adds Sample.Status to what the pie chart reads.
        pie.setGroupingType(ChartGroupingType.GROUP_BY_FIELD);
        pie.setGroupingTypeDataTypeName("Sample");
        pie.setGroupingTypeDataFieldName("Status");
        PieChartSeries slices = new PieChartSeries();
        slices.setVariableRadiusSlice(true);
        pie.addChartSeries(slices);
        // The heat map names no type or field, so it adds nothing to the sets below.
        HeatMapChartDefinition heatMap = new HeatMapChartDefinition();
        heatMap.setChartGuid("heat");
        heatMap.setMinNumberOfRows(8);
        heatMap.setMinNumberOfColumns(12);
        DashboardDefinition dashboard = new DashboardDefinition();
        dashboard.setDashboardGuid("board");
        dashboard.setChartDefinitionList(List.of(xy, pie, heatMap));
        dashboard.setGroupIds(Set.of(3, 4));

        // Types are gathered across all charts without duplicates, and fields are grouped under
        // their type.
        assertEquals(Set.of("Sample", "Plate"), dashboard.calculateDataTypeNames());
        assertEquals(Map.of("Sample", Set.of("Mass", "Qty", "Status"), "Plate", Set.of("Wells")), dashboard.calculateDataFieldNames());

        DashboardDefinition copy = new DashboardDefinition(dashboard);
        // Renaming Sample to Aliquot applies to the copy only, and the original still reports
        // Sample.
        copy.replaceDataTypeNames(new HashMap<>(Map.of("Sample", "Aliquot")));
        assertEquals(Set.of("Aliquot", "Plate"), copy.calculateDataTypeNames());
        assertEquals(Set.of("Sample", "Plate"), dashboard.calculateDataTypeNames());
        // The copy keeps the group ids that were given to the original.
        assertEquals(Set.of(3, 4), copy.getAssignedGroupIds());

        BubbleChartSeries copiedBubble = (BubbleChartSeries) copy.getChartDefinitionWithGuid("xy").getSeriesList().get(0);
        // A copied series is a new object with the same field names.
        assertNotSame(bubble, copiedBubble);
        assertEquals("Wells", copiedBubble.getSizeDataFieldName());
        PieChartDefinition copiedPie = (PieChartDefinition) copy.getChartDefinitionWithGuid("pie");
        assertEquals(ChartGroupingType.GROUP_BY_FIELD, copiedPie.getGroupingType());
        assertTrue(copiedPie.getSeriesList().get(0).isVariableRadiusSlice());
        // ChartDefinition.clone keeps the heat map's minimum rows and columns, 8 and 12.
        HeatMapChartDefinition copiedHeatMap = (HeatMapChartDefinition) ChartDefinition.clone(heatMap);
        assertEquals(8, copiedHeatMap.getMinNumberOfRows());
        assertEquals(12, copiedHeatMap.getMinNumberOfColumns());
    }
}
