/*
 * Holds everything a record temp data component needs: its component type, temporary data type,
 * dashboard definition with chart data sources, dashboard rows, data rows, record images and a
 * table layout id. Both the class constructor and the builder constructor are package-private, so
 * code outside this package creates instances only through builder(). The builder takes values in
 * any order and build() hands them straight to the constructor. Any value that was never set stays
 * null.
 */
package com.renlavex.api.plugin.invocation.tempdata.idv.context;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.charts.data.ChartDataSource;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataComponentType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RecordTempDataComponentData implements Serializable {

    private final TempDataComponentType componentType;
    private final TemporaryDataType temporaryDataType;

    private final DashboardDefinition dashboardDefinition;
    private final List<ChartDataSource> chartDataSourceList;

    private final List<Map<String, Object>> temporaryDashboardData;

    private final List<Map<String, Object>> temporaryDataList;
    /**
     * Each element is one image as a raw byte array, kept in the order of the list that was passed
     * in.
     */
    private final List<byte[]> temporaryRecordImageList;

    private String tableLayoutId;

    /**
     * Each argument is stored by reference and not copied, so later changes to a passed list or
     * map show through the getters.
     */
    RecordTempDataComponentData(
            final TempDataComponentType componentType, final TemporaryDataType temporaryDataType,
            final DashboardDefinition dashboardDefinition, final List<ChartDataSource> chartDataSourceList,
            final List<Map<String, Object>> temporaryDashboardData, final List<Map<String, Object>> temporaryDataList,
            final List<byte[]> temporaryRecordImageList, final String tableLayoutId) {
        this.componentType = componentType;
        this.temporaryDataType = temporaryDataType;
        this.dashboardDefinition = dashboardDefinition;
        this.chartDataSourceList = chartDataSourceList;
        this.temporaryDashboardData = temporaryDashboardData;
        this.temporaryDataList = temporaryDataList;
        this.temporaryRecordImageList = temporaryRecordImageList;
        this.tableLayoutId = tableLayoutId;
    }

    /**
     * Returns a fresh builder on each call, with every field starting as null.
     */
    public static RecordTempDataComponentDataBuilder builder(){
        return new RecordTempDataComponentDataBuilder();
    }

    public TempDataComponentType getComponentType() {
        return this.componentType;
    }

    public TemporaryDataType getTemporaryDataType() {
        return this.temporaryDataType;
    }

    public DashboardDefinition getDashboardDefinition() {
        return this.dashboardDefinition;
    }

    /**
     * Returns the stored list itself rather than a copy, so the caller shares it with whoever
     * built this object.
     */
    public List<ChartDataSource> getChartDataSourceList() {
        return this.chartDataSourceList;
    }

    public List<Map<String, Object>> getTemporaryDashboardData() {
        return this.temporaryDashboardData;
    }

    public List<Map<String, Object>> getTemporaryDataList() {
        return this.temporaryDataList;
    }

    /**
     * Returns the stored list itself, and the byte arrays inside it are shared as well.
     */
    public List<byte[]> getTemporaryRecordImageList() {
        return this.temporaryRecordImageList;
    }

    public String getTableLayoutId() {
        return this.tableLayoutId;
    }

    /**
     * Mutable collector for the eight values. Each setter overwrites the previous value and
     * returns this builder so calls can be chained. One builder can build several objects, and
     * those objects share the same list references.
     */
    public static class RecordTempDataComponentDataBuilder {
        private TempDataComponentType componentType;
        private TemporaryDataType temporaryDataType;
        private DashboardDefinition dashboardDefinition;
        private List<ChartDataSource> chartDataSourceList;
        private List<Map<String, Object>> temporaryDashboardData;
        private List<Map<String, Object>> temporaryDataList;
        private List<byte[]> temporaryRecordImageList;
        private String tableLayoutId;

        RecordTempDataComponentDataBuilder() {
        }

        public RecordTempDataComponentDataBuilder componentType(final TempDataComponentType componentType) {
            this.componentType = componentType;
            return this;
        }

        public RecordTempDataComponentDataBuilder temporaryDataType(final TemporaryDataType temporaryDataType) {
            this.temporaryDataType = temporaryDataType;
            return this;
        }

        public RecordTempDataComponentDataBuilder dashboardDefinition(final DashboardDefinition dashboardDefinition) {
            this.dashboardDefinition = dashboardDefinition;
            return this;
        }

        public RecordTempDataComponentDataBuilder chartDataSourceList(final List<ChartDataSource> chartDataSourceList) {
            this.chartDataSourceList = chartDataSourceList;
            return this;
        }

        public RecordTempDataComponentDataBuilder temporaryDashboardData(final List<Map<String, Object>> temporaryDashboardData) {
            this.temporaryDashboardData = temporaryDashboardData;
            return this;
        }

        public RecordTempDataComponentDataBuilder temporaryDataList(final List<Map<String, Object>> temporaryDataList) {
            this.temporaryDataList = temporaryDataList;
            return this;
        }

        public RecordTempDataComponentDataBuilder temporaryRecordImageList(final List<byte[]> temporaryRecordImageList) {
            this.temporaryRecordImageList = temporaryRecordImageList;
            return this;
        }

        public RecordTempDataComponentDataBuilder tableLayoutId(final String tableLayoutId) {
            this.tableLayoutId = tableLayoutId;
            return this;
        }

        /**
         * Passes the current values in constructor order. For example, a builder given only
         * componentType and tableLayoutId yields an object whose other six getters return null.
         */
        public RecordTempDataComponentData build() {
            return new RecordTempDataComponentData(componentType, temporaryDataType, dashboardDefinition, chartDataSourceList, temporaryDashboardData, temporaryDataList, temporaryRecordImageList, tableLayoutId);
        }

        @Override
        public String toString() {
            // Lists are printed with their own toString, so each byte[] in
            // temporaryRecordImageList shows as an array type and hash rather than its bytes.
            return "RecordTempDataComponentData.RecordTempDataComponentDataBuilder(componentType=" + this.componentType + ", temporaryDataType=" + this.temporaryDataType + ", dashboardDefinition=" + this.dashboardDefinition + ", chartDataSourceList=" + this.chartDataSourceList + ", temporaryDashboardData=" + this.temporaryDashboardData + ", temporaryDataList=" + this.temporaryDataList + ", temporaryRecordImageList=" + this.temporaryRecordImageList + ", tableLayoutId=" + this.tableLayoutId + ")";
        }
    }
}
