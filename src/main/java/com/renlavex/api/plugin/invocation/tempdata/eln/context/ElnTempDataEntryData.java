/*
 * Serializable carrier for one entry's temporary data, built with the Lombok builder and read
 * through generated getters. It holds a component type and temporary data type alongside
 * dashboard, chart source, table row and image payloads.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln.context;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.charts.data.ChartDataSource;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataComponentType;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Builder
public class ElnTempDataEntryData implements Serializable {
    private final TempDataComponentType componentType;
    private final TemporaryDataType temporaryDataType;
    private final DashboardDefinition dashboardDefinition;
    private final List<ChartDataSource> chartDataSourceList;
    private final List<Map<String, Object>> temporaryDashboardData;
    private final List<Map<String, Object>> temporaryDataList;
    private final List<byte[]> temporaryRecordImageList;
    /**
     * Unlike the other fields it is not final, but with only a getter and no setter shown, it is
     * set only through the builder.
     */
    private String tableLayoutId;
}
