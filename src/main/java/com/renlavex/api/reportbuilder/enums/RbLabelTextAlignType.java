/*
 * Lists text alignment choices for labels, each with a label that toString returns and that toEnum
 * maps back to the constant.
 */
package com.renlavex.api.reportbuilder.enums;

public enum RbLabelTextAlignType {
  DEFAULT("Default"), ALIGN_LEFT("Left"), ALIGN_CENTER("Center"), ALIGN_RIGHT("Right");

  private String text;

  RbLabelTextAlignType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }

  /**
   * Exact, case-sensitive match: "Center" gives ALIGN_CENTER, while "center" or null gives null.
   */
  public static RbLabelTextAlignType toEnum(String text) {
    RbLabelTextAlignType theEnum = null;

    if (text != null) {
      RbLabelTextAlignType[] vals = RbLabelTextAlignType.values();
      for (RbLabelTextAlignType val : vals) {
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
