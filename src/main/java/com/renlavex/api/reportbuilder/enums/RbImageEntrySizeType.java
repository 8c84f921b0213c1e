/*
 * Pairs each image sizing option with a user-facing label, which toString returns, and with the
 * CSS background-size keyword that getBackgroundSizeCss returns.
 */
package com.renlavex.api.reportbuilder.enums;

public enum RbImageEntrySizeType {
  CONTAIN("Fit Image", "contain"),
  COVER("Center Scale Image", "cover"),
  INITIAL("Natural Image Size", "initial");

  private String text;
  private String cssVal;

  RbImageEntrySizeType(String text, String cssVal) {
    this.text = text;
    this.cssVal = cssVal;
  }

  @Override
  public String toString() {
    return text;
  }

  public String getBackgroundSizeCss() {
    return cssVal;
  }

  /**
   * Matches the label exactly, not the CSS value: "Fit Image" gives CONTAIN, but "contain" or null
   * gives null.
   */
  public static RbImageEntrySizeType toEnum(String text) {
    RbImageEntrySizeType theEnum = null;

    if (text != null) {
      RbImageEntrySizeType[] vals = RbImageEntrySizeType.values();
      for (RbImageEntrySizeType val : vals) {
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
