/*
 * Lists the border styles, each with a capitalized display label; toString delegates to
 * getDisplayText, so printing DASHED yields "Dashed".
 */
package com.renlavex.api.reportbuilder.enums;

public enum BorderStyleType {
  NONE("None"),
  DOTTED("Dotted"),
  DASHED("Dashed"),
  SOLID("Solid"),
  DOUBLE("Double"),
  GROOVE("Groove"),
  RIDGE("Ridge"),
  INSET("Inset"),
  OUTSET("Outset");

  private String text;

  BorderStyleType(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return getDisplayText();
  }

  public String getDisplayText() {
    return text;
  }
}
