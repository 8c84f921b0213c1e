package com.renlavex.api.reportbuilder.enums;

/**
 * Specifies the possible types of dashboard entry data contexts that can be used to provide data
 * context to dashboard entries.
 */
public enum RbDashboardEntryDataContextType {
  RECORD_IDS("Record Ids"),
  DASHBOARD_DATA_SOURCE("Dashboard Data Source");

  private String text;

  RbDashboardEntryDataContextType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }

  /**
   * Matches display text ignoring case, so "record ids" finds RECORD_IDS; returns null for no
   * match or null input.
   */
  public static RbDashboardEntryDataContextType toEnum(String text) {
    RbDashboardEntryDataContextType theEnum = null;

    RbDashboardEntryDataContextType[] possibilities = RbDashboardEntryDataContextType.values();
    for (RbDashboardEntryDataContextType possibility : possibilities) {
      // Calling equalsIgnoreCase on the constant's text keeps a null argument from throwing.
      if (possibility.toString().equalsIgnoreCase(text)) {
        theEnum = possibility;
        break;
      }
    }

    return theEnum;
  }
}
