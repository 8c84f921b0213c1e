/*
 * Describes one report column: its source DataType and field with their display names, a header,
 * sort settings, grouping, an aggregate operation, and a case-insensitive map from column names to
 * labels. The field type is kept in two forms, the legacy int index and the FieldType enum, and
 * both type setters update both forms together. equals and hashCode use the owning report id and
 * the column number, compareTo uses the column number alone, and system-log matching also compares
 * only the column number. copy duplicates the label map, so a copy's labels can change
 * independently.
 */
package com.renlavex.api.report;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Each non-term column of a report table.
 */
@SysLogDeepInspectClass
public class ReportColumn implements SysLogObjectMatching, Serializable, Comparable<ReportColumn>
{

  /**
   * NONE is the default, and NONE or null selects the plain type.field form in
   * getSystemObjectLogId.
   */
  public enum Operation {

    NONE,
    COUNT,
    MIN,
    MAX,
    AVERAGE,
    SUM
  }

  /**
   * Values for sortOrder and sortBy; the constructor starts both at NO_SORT.
   */
  public static final int NO_SORT = 0;
  public static final int SORT_ASCENDING = 1;
  public static final int SORT_DESCENDING = 2;

  /**
   * Null until assigned; together with columnNumber it forms the equality and hash key.
   */
  private Long customReportId;
  @Deprecated
  private String reportName;
  @SysLogAttribute(attributeName = "Column Number")
  private int columnNumber;
  @SysLogAttribute(attributeName = "Data Type Name")
  private String dataTypeName;
  private String dataTypeDisplayName;
  @SysLogAttribute(attributeName = "Data Field Name")
  private String dataFieldName;
  private String dataFieldDisplayName;
  @Deprecated
  private int dataFieldType; // FieldType index.
  @SysLogAttribute(attributeName = "Field Type")
  private VeloxFieldDefinition.FieldType fieldType;
  @SysLogAttribute(attributeName = "Header")
  private String header;
  @SysLogAttribute(attributeName = "Sort Order")
  private int sortOrder;
  @SysLogAttribute(attributeName = "Sort By")
  private int sortBy;
  @SysLogAttribute(attributeName = "Is Group By")
  private boolean groupBy;
  @SysLogAttribute(attributeName = "Operation")
  private Operation operation;
  /**
   * putColumnNameToLabelMapping stores both keys and values uppercased, and every lookup
   * uppercases the key, so access ignores case.
   */
  private Map<String,String> columnNameToLabelMap; // column name to label
  
  /**
   * Instantiates a new column with default values.
   */
  public ReportColumn() {
    reportName = "None";
    columnNumber = 0;
    dataTypeName = "None";
    dataTypeDisplayName = dataTypeName;
    dataFieldName = "None";
    dataFieldDisplayName = dataFieldName;
    // -1 pairs with a null fieldType, the same state setFieldType(null) produces.
    dataFieldType = -1;
    fieldType = null;
    header = "";
    sortOrder = NO_SORT;
    sortBy = NO_SORT;
    groupBy = false;
    operation = Operation.NONE;
    columnNameToLabelMap = new HashMap<>();
    customReportId = null;
  }

  /**
   * Copies the given ReportColumn.
   */
  private ReportColumn(ReportColumn reportColumn) {
    this.reportName = reportColumn.reportName;
    this.columnNumber = reportColumn.columnNumber;
    this.dataTypeName = reportColumn.dataTypeName;
    this.dataTypeDisplayName = reportColumn.dataTypeDisplayName;
    this.dataFieldName = reportColumn.dataFieldName;
    this.dataFieldDisplayName = reportColumn.dataFieldDisplayName;
    this.dataFieldType = reportColumn.dataFieldType;
    this.fieldType = reportColumn.fieldType;
    this.header = reportColumn.header;
    this.sortOrder = reportColumn.sortOrder;
    this.sortBy = reportColumn.sortBy;
    this.groupBy = reportColumn.groupBy;
    this.operation = reportColumn.operation;
    // A new map, so editing labels on a copy leaves the original untouched; the other fields are
    // strings, an enum or primitives and are assigned directly.
    this.columnNameToLabelMap = new HashMap<>(reportColumn.columnNameToLabelMap);
    this.customReportId = reportColumn.customReportId;
  }

  public Long getCustomReportId() {
    return customReportId;
  }

  public void setCustomReportId(Long customReportId) {
    this.customReportId = customReportId;
  }

  @Deprecated
  public String getReportName() {
    return reportName;
  }

  @Deprecated
  public void setReportName(String reportName) {
    this.reportName = reportName;
  }

  public int getColumnNumber() {
    return columnNumber;
  }

  public void setColumnNumber(int columnNumber) {
    this.columnNumber = columnNumber;
  }

  public String getDataTypeName() {
    return dataTypeName;
  }

  public void setDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  public String getDataTypeDisplayName() {
    return dataTypeDisplayName;
  }

  public void setDataTypeDisplayName(String dataTypeDisplayName) {
    this.dataTypeDisplayName = dataTypeDisplayName;
  }

  public String getDataFieldName() {
    return dataFieldName;
  }

  public void setDataFieldName(String dataFieldName) {
    this.dataFieldName = dataFieldName;
  }

  public String getDataFieldDisplayName() {
    return dataFieldDisplayName;
  }

  public void setDataFieldDisplayName(String dataFieldDisplayName) {
    this.dataFieldDisplayName = dataFieldDisplayName;
  }

  public String getHeader() {
    return header;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  @Deprecated
  public void setDataFieldType(final int newFieldIndex) {
    // fieldType is looked up from the index first and the raw index is then stored as given; what
    // an unknown index yields depends on getFieldTypeByIndex.
    fieldType = VeloxFieldDefinition.FieldType.getFieldTypeByIndex(newFieldIndex);
    dataFieldType = newFieldIndex;
  }

  @Deprecated
  public int getDataFieldType() {
    return dataFieldType;
  }

  public void setFieldType(VeloxFieldDefinition.FieldType myfieldType) {
    // Keeps dataFieldType and fieldType in step: null clears both (index -1), otherwise the index
    // is read from the enum.
    if (myfieldType == null) {
      dataFieldType = -1;
      fieldType = null;
    } else {
      dataFieldType = myfieldType.getIndex();
      fieldType = myfieldType;
    }
  }

  /**
   * Returns this column's FieldType, or null if none is set.
   *
   * @return FieldType object for this column
   */
  public VeloxFieldDefinition.FieldType getFieldType() {
    return fieldType;
  }

  public int getSortBy() {
    return sortBy;
  }

  public void setSortBy(int sortBy) {
    this.sortBy = sortBy;
  }

  public int getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  @Override
  public String toString() {
    return header;
  }
  
  public Operation getOperation() {
    return operation;
  }

  public void setOperation(Operation operation) {
    this.operation = operation;
  }

  public boolean isGroupBy() {
    return groupBy;
  }

  public void setGroupBy(boolean groupBy) {
    this.groupBy = groupBy;
  }
  
  public void clearColumnNameToLabelMap() {
    this.columnNameToLabelMap.clear();
  }

  public void putColumnNameToLabelMapping(String columnName, String label) {
    // Both arguments are uppercased, so a null column name or label throws a NullPointerException.
    // For example, ("total", "Sum") stores TOTAL -> SUM.
    this.columnNameToLabelMap.put(columnName.toUpperCase(), label.toUpperCase());
  }

  public String getLabel(String columnName) {
    // Returns null for an unmapped name; a null name throws.
    return this.columnNameToLabelMap.get(columnName.toUpperCase());
  }

  public boolean containsColumnName(String columnName) {
    return this.columnNameToLabelMap.containsKey(columnName.toUpperCase());
  }
  
  /**
   * Returns negative, zero or positive number for this &lt; , == or &gt; the
   * given column's <b>columnNumber</b> field.<p/>
   */
  @Override
  public int compareTo(ReportColumn reportColumn) {
    // A null argument sorts after this column. The ordering ignores customReportId, so columns
    // from different reports that share a number compare as 0 even though equals returns false.
    if (reportColumn == null) {
      return -1;
    }
    return Integer.compare(columnNumber, reportColumn.columnNumber);
  }

  /**
   * Returns a field-by-field copy of this column.
   *
   * @return a copy of this column
   */
  public ReportColumn copy() {
    return new ReportColumn(this);
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ReportColumn that = (ReportColumn) o;

    if (columnNumber != that.columnNumber) {
      return false;
    }
    // customReportId is compared null-safely: two null ids count as equal.
    return customReportId != null ? customReportId.equals(that.customReportId)
        : that.customReportId == null;

  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals uses, so equal columns hash equally.
    int result = (customReportId != null ? customReportId.hashCode() : 0);
    result = 31 * result + columnNumber;
    return result;
  }

  @Override
  public boolean isMatchingObject(Object other) {
    if (other == null) {
      return false;
    }
    
    // Looser than equals: any ReportColumn, including a subclass, with the same column number
    // matches, whatever its report id.
    if (!(other instanceof ReportColumn)) {
      return false;
    }
    
    ReportColumn otherCasted = (ReportColumn) other;
    return Objects.equals(columnNumber, otherCasted.columnNumber);
  }

  @Override
  public String getSystemObjectLogId() {
    try {
      // For example, column 3 on Sample.Name gives "3:Sample.Name", and with SUM it gives
      // "3:SUM(Sample.Name)"; null names appear as the text null.
      return (operation == null || operation == Operation.NONE) ? columnNumber + ":" + dataTypeName
          + "." + dataFieldName
          : columnNumber + ":" + operation + "(" + dataTypeName + "." + dataFieldName + ")";
    } catch (Exception e) {
      // Falls back to the bare column number if building the string throws.
      return "" + columnNumber;
    }
  }
}
