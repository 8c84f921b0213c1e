/*
 * Lists label placement choices, each with a label that toString returns and that toEnum maps back
 * to the constant.
 */
package com.renlavex.api.reportbuilder.enums;

public enum RbLabelAlignType {
  DEFAULT("Default"), ALIGN_TOP("Top"), ALIGN_LEFT("Left");

  private String text;

  RbLabelAlignType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }

  /**
   * Exact, case-sensitive match: "Top" gives ALIGN_TOP, while "top" or null gives null.
   */
  public static RbLabelAlignType toEnum(String text) {
    RbLabelAlignType theEnum = null;

    if (text != null) {
      RbLabelAlignType[] vals = RbLabelAlignType.values();
      for (RbLabelAlignType val : vals) {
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
