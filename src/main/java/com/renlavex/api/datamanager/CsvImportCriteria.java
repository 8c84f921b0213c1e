package com.renlavex.api.datamanager;

import java.io.Serializable;
import java.util.List;

/**
 * Contains a list of mappings between CSV file columns and data fields for importing data via CSV.
 */
public class CsvImportCriteria implements Serializable {
  //region Fields and getters
  private final List<CsvColumnMapping> columnDataFieldList;

  /**
   * @return the list of mappings between column names and data fields
   */
  public List<CsvColumnMapping> getColumnDataFieldList() {
    // The list is returned as stored, so the final field does not stop its contents from being
    // changed.
    return columnDataFieldList;
  }

  private final boolean findExistingRecords;

  /**
   * @return true if existing records should be looked up during the import
   */
  public boolean isFindExistingRecords() {
    return findExistingRecords;
  }
  //endregion

  //region Constructors
  /**
   * Make a new CsvImport criteria.
   *
   * @param columnDataFieldList the column to data field mapping
   * @param findExistingRecords true if existing records should be looked up during the import
   */
  public CsvImportCriteria(List<CsvColumnMapping> columnDataFieldList,
                          boolean findExistingRecords) {
    // The list is kept by reference without a null check or copy.
    this.columnDataFieldList = columnDataFieldList;
    this.findExistingRecords = findExistingRecords;
  }

  /**
   * Copies the builder's current values, so later builder changes do not affect criteria already
   * built.
   */
  private CsvImportCriteria(final CsvImportCriteriaBuilder builder) {
    this.columnDataFieldList = builder.columnDataFieldList;
    this.findExistingRecords = builder.findExistingRecords;
  }
  //endregion

  //region Builder pattern
  public static CsvImportCriteriaBuilder builder() {
    return new CsvImportCriteriaBuilder();
  }

  public static final class CsvImportCriteriaBuilder {
    private List<CsvColumnMapping> columnDataFieldList;
    /**
     * Left unset, this stays false, so existing records are not looked up by default.
     */
    private boolean findExistingRecords;

    private CsvImportCriteriaBuilder() {
    }

    /**
     * @param columnDataFieldList the mappings between columns in the CSV file and data fields in LIMS
     * @return the CsvImportCriteriaBuilder with the specified {@code columnDataFieldList}
     */
    public CsvImportCriteriaBuilder columnDataFieldList(List<CsvColumnMapping> columnDataFieldList) {
      this.columnDataFieldList = columnDataFieldList;
      return this;
    }

    /**
     * @param findExistingRecords true if existing records should be looked up during the import
     * @return the CsvImportCriteriaBuilder with the specified {@code findExistingRecords}
     */
    public CsvImportCriteriaBuilder findExistingRecords(boolean findExistingRecords) {
      this.findExistingRecords = findExistingRecords;
      return this;
    }

    /**
     * Builds the criteria with the provided values, build() may be called more than once
     *
     * @return the new CsvImportCriteria instance
     */
    public CsvImportCriteria build() {
      // Each call makes a new instance from the builder's current state.
      return new CsvImportCriteria(this);
    }

  }
  //endregion
}
