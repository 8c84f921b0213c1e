/*
 * Pairs each constant with a date pattern string, which toString returns, and resolves a pattern
 * string back to its constant.
 */
package com.renlavex.api.reportbuilder.enums;

public enum RbDateFormatType {
  MMMM_DD_YYYY("MMMM dd, yyyy"),
  MMM_DD_YYYY("MMM dd, yyyy"),
  MM_DD_YYYY("MM/dd/yyyy"),
  MM_D_YYYY_DASHES("MM-dd-yyyy");

  private String text;

  RbDateFormatType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }

  /**
   * Matches the pattern exactly and case-sensitively: "MM/dd/yyyy" gives MM_DD_YYYY, while
   * "mm/dd/yyyy" or null gives null.
   */
  public static RbDateFormatType toEnum(String text) {
    RbDateFormatType theEnum = null;

    if (text != null) {
      RbDateFormatType[] vals = RbDateFormatType.values();
      for (RbDateFormatType val : vals) {
        String valText = val.toString();
        if (text.equals(valText)) {
          theEnum = val;
          break;
        }
      }
    }

    return theEnum;
  }
}
