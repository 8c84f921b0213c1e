package com.renlavex.api.charts.data;

import com.renlavex.api.charts.ChartDefinition;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.report.CustomReport;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parameter object that holds the params for retrieving chart data.
 */
public class ChartDataRetrievalParams implements Serializable {

  private final List<ChartDefinition<?>> charts;
  private final Integer startIndex;
  private final CustomReport customReport;
  private final TemporaryDataType temporaryDataType;
  private final List<Map<String, Object>> fieldData;
  private final String fieldDataDataTypeName;
  private final Map<String, ChartDataColumn> fieldDataColumns;
  private final String whitelistDataTypeName;
  private final String whitelistDataFieldName;
  private final Set<?> whitelistValues;
  private final Set<Map<String, Long>> whitelistRecordIds;
  private final boolean includeSeriesMatchingRowRecordIds;

  ChartDataRetrievalParams(final ChartDataRetrievalParamsBuilder builder) {
    // Charts are the only required input; startIndex may be null, which means all items.
    if (builder.getCharts() == null) {
      throw new IllegalArgumentException("Charts must be specified");
    }
    this.charts = builder.getCharts();
    this.startIndex = builder.getStartIndex();

    // The custom report wins over the other sources, and any field data, columns or type name left
    // on the builder are ignored.
    if (builder.getCustomReport() != null) {
      this.customReport = builder.getCustomReport();
      this.temporaryDataType = null;
      this.fieldData = null;
      this.fieldDataColumns = null;
      this.fieldDataDataTypeName = null;
    } else if (builder.getTemporaryDataType() != null) {
      this.customReport = null;
      this.temporaryDataType = builder.getTemporaryDataType();
      this.fieldData = builder.getFieldData();
      this.fieldDataColumns = builder.getFieldDataColumns();
      this.fieldDataDataTypeName = builder.getFieldDataTypeName();
    } else if (builder.getFieldData() != null) {
      this.customReport = null;
      this.temporaryDataType = null;
      this.fieldData = builder.getFieldData();
      this.fieldDataColumns = builder.getFieldDataColumns();
      this.fieldDataDataTypeName = builder.getFieldDataTypeName();
    } else {
      // Reached only when the report, temporary type and field data are all null.
      throw new IllegalArgumentException("Either customReport or fieldData must be specified");
    }

    // Whitelist settings are copied as given and apply whichever data source was chosen.
    this.whitelistDataTypeName = builder.getWhitelistDataTypeName();
    this.whitelistDataFieldName = builder.getWhitelistDataFieldName();
    this.whitelistValues = builder.getWhitelistValues();
    this.whitelistRecordIds = builder.getWhitelistRecordIds();
    this.includeSeriesMatchingRowRecordIds = builder.shouldIncludeSeriesMatchingRowRecordIds();
  }

  /**
   * Retrieve a builder.
   */
  public static ChartDataRetrievalParamsBuilder builder() {
    return new ChartDataRetrievalParamsBuilder();
  }

  /**
   * Returns the list of {@link ChartDefinition} instances to retrieve chart data for.
   */
  public List<ChartDefinition<?>> getCharts() {
    return charts;
  }

  /**
   * Index of the starting item to retrieve chart data for. This is used for paging of data. A value of null will retrieve all items.
   */
  public Integer getStartIndex() {
    return startIndex;
  }

  /**
   * Returns the custom report whose data is to be loaded into charts.
   */
  public CustomReport getCustomReport() {
    return customReport;
  }

  /**
   * Returns a list of Map of fieldValues where the key is a fieldName and value is field value. Used in the case where the data for the charts
   * is provided directly rather than through a custom report.
   */
  public List<Map<String, Object>> getFieldData() {
    return fieldData;
  }

  /**
   * If {@link #fieldData} is set and refers to a particular datatype, this field gives the name of that datatype. If not it can be left null.
   */
  public String getFieldDataDataTypeName() {
    return fieldDataDataTypeName;
  }

  /**
   * Returns a {@link Map} where key is fieldName and value of corresponding entry would contain metadata about the given field(s)/column(s) of the
   * {@link #fieldData}.
   */
  public Map<String, ChartDataColumn> getFieldDataColumns() {
    return fieldDataColumns;
  }

  /**
   * Returns the name of the datatype on which to whitelist the data values.
   */
  public String getWhitelistDataTypeName() {
    return whitelistDataTypeName;
  }

  /**
   * Returns the name of the datafield on which to whitelist the data values.
   */
  public String getWhitelistDataFieldName() {
    return whitelistDataFieldName;
  }

  /**
   * Returns the whitelist values that the data needs to be cut down to.
   */
  public Set<?> getWhitelistValues() {
    return whitelistValues;
  }

  /**
   * Returns the whitelist of record IDs that the data needs to be cut down to.
   */
  public Set<Map<String, Long>> getWhitelistRecordIds() {
    return whitelistRecordIds;
  }

  /**
   * Returns a boolean indicating whether the recIds of underlying rows making up chart series should be returned.
   */
  public boolean shouldIncludeSeriesMatchingRowRecordIds() {
    return includeSeriesMatchingRowRecordIds;
  }

  public TemporaryDataType getTemporaryDataType() {
    return temporaryDataType;
  }

}
