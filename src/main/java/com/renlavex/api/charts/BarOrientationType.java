package com.renlavex.api.charts;

import java.io.Serializable;

/**
 * An enum representation of the orientations of bar charts.
 *
 */
public enum BarOrientationType implements Serializable {
  /**
   * Means a bar chart that displays the bars horizontally.
   */
  Horizontal("Horizontal"),

  /**
   * Means a bar chart that displays the bars vertically.
   */
  Vertical("Vertical");

  /**
   * Internal representation of this enum's text.
   */
  private String text;

  /**
   * Instantiates a new BarOrientationType object.
   *
   * @param text text to pass to be parsed at a later time
   */
  BarOrientationType(String text) {
    this.text = text;
  }

  /**
   * Returns an enum representation of the text provided.
   *
   * @param text The text to parse to enum.
   * @return The enum type this text represents. Returns null if not a value.
   */
  public static BarOrientationType getEnumFromText(String text) {
    BarOrientationType[] values;

    if (text != null) {
      values = BarOrientationType.values();
      // Input is trimmed before matching, so " Vertical " finds Vertical, but matching is
      // case-sensitive and compares against the display text, not the constant name.
      String trimmedText = text.trim();
      for (BarOrientationType type : values) {
        if (type.toString().equals(trimmedText))
          return type;
      }
    }
    // Null input or any text that does not match gives null rather than an exception, so callers
    // must check for null.
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    return text;
  }
}
