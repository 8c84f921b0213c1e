/*
 * Gives each font weight a display label, which toString returns, so BOLDER prints as "Bolder".
 */
package com.renlavex.api.reportbuilder.enums;

public enum FontWeightType {
  NORMAL("Normal"),
  BOLD("Bold"),
  BOLDER("Bolder"),
  LIGHTER("Lighter");

  private String text;

  FontWeightType(String text) {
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
