/*
 * Holds the data a homepage temporary data component works with: its component type, temporary
 * data type, dashboard definition and chart sources, dashboard rows, data rows as maps, record
 * images and a table layout id. Instances come from the Lombok builder generated on the
 * package-private constructor and are read back through the getters. Which properties are filled
 * depends on the builder calls the caller makes.
 */
package com.renlavex.api.plugin.invocation.tempdata.homepage.context;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.charts.data.ChartDataSource;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataComponentType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Builder;

public class HomepageTempDataComponentData implements Serializable {

  private final TempDataComponentType componentType;
  private final TemporaryDataType temporaryDataType;
  private final DashboardDefinition dashboardDefinition;
  private final List<ChartDataSource> chartDataSourceList;
  private final List<Map<String, Object>> temporaryDashboardData;
  private final List<Map<String, Object>> temporaryDataList;
  private final List<byte[]> temporaryRecordImageList;
  private String tableLayoutId;

  /**
   * Lombok generates a static builder() from this constructor, and any property not set on the
   * builder arrives here as null. Each list is stored by reference, so later changes the caller
   * makes to it show through the getters.
   */
  @Builder
  HomepageTempDataComponentData(final TempDataComponentType componentType, final TemporaryDataType temporaryDataType,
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

  public TempDataComponentType getComponentType() {
    return componentType;
  }

  public TemporaryDataType getTemporaryDataType() {
    return temporaryDataType;
  }

  public DashboardDefinition getDashboardDefinition() {
    return dashboardDefinition;
  }

  public List<ChartDataSource> getChartDataSourceList() {
    return chartDataSourceList;
  }

  public List<Map<String, Object>> getTemporaryDashboardData() {
    return temporaryDashboardData;
  }

  public List<Map<String, Object>> getTemporaryDataList() {
    return temporaryDataList;
  }

  /**
   * Returns the stored list itself, so the byte arrays in it are shared with whoever built this
   * object.
   */
  public List<byte[]> getTemporaryRecordImageList() {
    return temporaryRecordImageList;
  }

  public String getTableLayoutId() {
    return tableLayoutId;
  }
}
