/*
 * Maps each page dimension unit to its abbreviation, which toString returns and toEnum parses
 * back.
 */
package com.renlavex.api.reportbuilder.enums;

public enum RbPageDimensionUnitType {
  INCHES("in"),
  POINTS("pt"),
  PIXELS("px");

  private String text;

  RbPageDimensionUnitType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }

  /**
   * Matches ignoring case, so "PT" gives POINTS; null or any other text gives null.
   */
  public static RbPageDimensionUnitType toEnum(String text) {
    RbPageDimensionUnitType theEnum = null;

    RbPageDimensionUnitType[] possibilities = RbPageDimensionUnitType.values();
    for (RbPageDimensionUnitType possibility : possibilities) {
      if (possibility.toString().equalsIgnoreCase(text)) {
        theEnum = possibility;
        break;
      }
    }

    return theEnum;
  }
}
