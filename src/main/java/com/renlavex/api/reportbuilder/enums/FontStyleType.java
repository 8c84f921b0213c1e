/*
 * Gives each font style a display label, which toString returns, so ITALIC prints as "Italic".
 */
package com.renlavex.api.reportbuilder.enums;

public enum FontStyleType {
  NORMAL("Normal"),
  ITALIC("Italic"),
  OBLIQUE("Oblique");

  private String text;

  FontStyleType(String text) {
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
