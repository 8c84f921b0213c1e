package com.renlavex.api.charts.data;

import com.renlavex.api.charts.ChartDefinition;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.report.CustomReport;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builder for {@link ChartDataRetrievalParams}.
 */
public class ChartDataRetrievalParamsBuilder {

  private List<ChartDefinition<?>> charts;
  private Integer startIndex;
  private TemporaryDataType temporaryDataType;
  private CustomReport customReport;
  private List<Map<String, Object>> fieldData;
  private String fieldDataTypeName;
  private Map<String, ChartDataColumn> fieldDataColumns;
  private String whitelistDataTypeName;
  private String whitelistDataFieldName;
  private Set<?> whitelistValues;
  private Set<Map<String, Long>> whitelistRecordIds;
  /**
   * Defaults to true, so row record ids are returned unless this is turned off.
   */
  private boolean includeSeriesMatchingRowRecordIds = true;

  ChartDataRetrievalParamsBuilder() {

  }

  /**
   * Builds a {@link ChartDataRetrievalParams} instance from this builder.
   */
  public ChartDataRetrievalParams build() {
    // Validation happens in the params constructor, so a missing charts list or data source only
    // fails here.
    return new ChartDataRetrievalParams(this);
  }

  public ChartDataRetrievalParamsBuilder charts(final List<ChartDefinition<?>> charts) {
    this.charts = charts;
    // Resets any earlier start index, so this overload always asks for all items.
    this.startIndex = null;
    return this;
  }

  /**
   * Sets up charts to build.
   *
   * @param charts {@link ChartDefinition} list to build
   * @param startIndex Index of the starting item to retrieve chart data for. This is used for paging of data.
   */
  public ChartDataRetrievalParamsBuilder charts(final List<ChartDefinition<?>> charts, final int startIndex) {
    this.charts = charts;
    this.startIndex = startIndex;
    return this;
  }

  /**
   * Specify data using {@link CustomReport}.
   */
  public ChartDataRetrievalParamsBuilder data(final CustomReport customReport) {
    // Each data(...) overload clears the other sources, so the last call decides which one build()
    // uses.
    this.temporaryDataType = null;
    this.customReport = customReport;
    this.fieldData = null;
    // The type name is left as it was here, but build() drops it whenever a custom report is set.
    this.fieldDataColumns = null;
    return this;
  }

  /**
   * Specify data using field data maps and data columns map.
   *
   * @param fieldData {@link #getFieldData()}
   * @param fieldDataColumns {@link #getFieldDataColumns()}
   */
  public ChartDataRetrievalParamsBuilder data(final List<Map<String, Object>> fieldData, final Map<String, ChartDataColumn> fieldDataColumns) {
    this.temporaryDataType = null;
    this.customReport = null;
    this.fieldData = fieldData;
    this.fieldDataColumns = fieldDataColumns;
    // Columns and a type name are exclusive between these overloads; setting one clears the other.
    this.fieldDataTypeName = null;
    return this;
  }

  /**
   * Specify a temporary data type together with field data maps.
   *
   * @param temporaryDataType {@link #getTemporaryDataType()}
   * @param fieldData {@link #getFieldData()}
   */
  public ChartDataRetrievalParamsBuilder data(final TemporaryDataType temporaryDataType, final List<Map<String, Object>> fieldData) {
    this.temporaryDataType = temporaryDataType;
    this.customReport = null;
    this.fieldData = fieldData;
    // Columns and the type name are cleared, so the built params carry nulls for both.
    this.fieldDataColumns = null;
    this.fieldDataTypeName = null;
    return this;
  }

  /**
   * Specify data using field data maps and datatype.
   *
   * @param fieldData {@link #getFieldData()}
   * @param dataTypeName {@link #getFieldDataTypeName()}
   */
  public ChartDataRetrievalParamsBuilder data(final List<Map<String, Object>> fieldData, final String dataTypeName) {
    this.temporaryDataType = null;
    this.customReport = null;
    this.fieldData = fieldData;
    this.fieldDataColumns = null;
    this.fieldDataTypeName = dataTypeName;
    return this;
  }

  public ChartDataRetrievalParamsBuilder whitelist(final String whitelistDataTypeName, final String whitelistDataFieldName,
      final Set<?> whitelistValues) {
    // The three values are stored as given, with no check that they are set together.
    this.whitelistDataTypeName = whitelistDataTypeName;
    this.whitelistDataFieldName = whitelistDataFieldName;
    this.whitelistValues = whitelistValues;
    return this;
  }

  /**
   * {@link #getWhitelistRecordIds()}
   */
  public ChartDataRetrievalParamsBuilder whitelistRecordIds(final Set<? extends Map<String, Long>> whitelistRecordIds) {
    // The raw cast only widens the wildcard type; the same set is stored, not copied.
    this.whitelistRecordIds = (Set<Map<String, Long>>) (Set) whitelistRecordIds;
    return this;
  }

  /**
   * {@link #shouldIncludeSeriesMatchingRowRecordIds()}
   */
  public ChartDataRetrievalParamsBuilder includeSeriesMatchingRowRecordIds(final boolean includeSeriesMatchingRowRecordIds) {
    this.includeSeriesMatchingRowRecordIds = includeSeriesMatchingRowRecordIds;
    return this;
  }

  /**
   * {@link ChartDataRetrievalParams#getCharts()}
   */
  public List<ChartDefinition<?>> getCharts() {
    return this.charts;
  }

  /**
   * {@link ChartDataRetrievalParams#getStartIndex()}
   */
  public Integer getStartIndex() {
    return this.startIndex;
  }

  /**
   * {@link ChartDataRetrievalParams#getCustomReport()}
   */
  public CustomReport getCustomReport() {
    return this.customReport;
  }

  /**
   * {@link ChartDataRetrievalParams#getFieldData()}
   */
  public List<Map<String, Object>> getFieldData() {
    return this.fieldData;
  }

  /**
   * {@link ChartDataRetrievalParams#getFieldDataDataTypeName()}
   */
  public String getFieldDataTypeName() {
    return this.fieldDataTypeName;
  }

  /**
   * {@link ChartDataRetrievalParams#getFieldDataColumns()}
   */
  public Map<String, ChartDataColumn> getFieldDataColumns() {
    return this.fieldDataColumns;
  }

  /**
   * {@link ChartDataRetrievalParams#getWhitelistDataTypeName()}
   */
  public String getWhitelistDataTypeName() {
    return whitelistDataTypeName;
  }

  /**
   * {@link ChartDataRetrievalParams#getWhitelistDataFieldName()}
   */
  public String getWhitelistDataFieldName() {
    return whitelistDataFieldName;
  }

  /**
   * {@link ChartDataRetrievalParams#getWhitelistValues()}
   */
  public Set<?> getWhitelistValues() {
    return whitelistValues;
  }

  /**
   * {@link ChartDataRetrievalParams#getWhitelistRecordIds()}
   */
  public Set<Map<String, Long>> getWhitelistRecordIds() {
    return whitelistRecordIds;
  }

  /**
   * {@link ChartDataRetrievalParams#shouldIncludeSeriesMatchingRowRecordIds()}
   */
  public boolean shouldIncludeSeriesMatchingRowRecordIds() {
    return includeSeriesMatchingRowRecordIds;
  }

  public TemporaryDataType getTemporaryDataType() {
    return temporaryDataType;
  }
}
