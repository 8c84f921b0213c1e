/*
 * Names page-number templates in which x stands for the current page and n for the page count.
 * format fills these in, and toEnum resolves a template string back to its constant.
 */
package com.renlavex.api.reportbuilder.enums;

public enum RbPageNumberFormatType {
  PAGE_X_OF_N("Page x of n"),
  PAGE_X_SLASH_N("Page x / n"),
  PAGE_X("Page x"),
  X_OF_N("x of n"),
  X_SLASH_N("x / n"),
  X("x");

  private static final String PAGE_NUMBER_VAR = "x";
  private static final String PAGE_COUNT_VAR = "n";

  private String text;

  RbPageNumberFormatType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }

  public static RbPageNumberFormatType toEnum(String text) {
    RbPageNumberFormatType enumVal = null;

    if (text != null) {
      RbPageNumberFormatType[] vals = RbPageNumberFormatType.values();
      for (RbPageNumberFormatType val : vals) {
        String valText = val.toString();
        if (text.equals(valText)) {
          enumVal = val;
          break;
        }
      }
    }

    return enumVal;
  }

  /**
   * Starts from the template, replaces every x, then replaces every n: PAGE_X_OF_N.format(3, 10)
   * gives "Page 3 of 10". A null argument leaves its letter in place, so format(3, null) gives
   * "Page 3 of n".
   */
  public String format(Integer pageNumber, Integer pageCount) {
    String formatted = toString();
    if (pageNumber != null) {
      formatted = formatted.replace(PAGE_NUMBER_VAR, String.valueOf(pageNumber));
    }
    if (pageCount != null) {
      formatted = formatted.replace(PAGE_COUNT_VAR, String.valueOf(pageCount));
    }
    return formatted;
  }
}
