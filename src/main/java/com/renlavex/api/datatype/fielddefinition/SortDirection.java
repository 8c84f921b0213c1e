package com.renlavex.api.datatype.fielddefinition;

/** Sort direction enum for fields within a custom report */
public enum SortDirection {
  /**
   * The numbers are the custom report sort codes, so None is 0 even though it is declared last;
   * ordinal() does not give the same values.
   */
  Ascending(1),
  Descending(2),
  None(0);

  int customReportSortBy;

  SortDirection(final int customReportSortBy) {
    this.customReportSortBy = customReportSortBy;
  }

  public int getCustomReportSortBy() {
    return customReportSortBy;
  }
}
