package com.renlavex.api.charts;

/**
 * Representative enum for various subtypes of bar charts.
 *
 */
public enum BarStyleType {
  /**
   * The most basic bar chart, a 2D graph with flat bars.
   */
  BAR_2D("2D Bar"),

  /**
   * A 2D rendering of the bar chart with curved bars.
   */
  CURVED("2D Curved Bars"),

  /**
   * A 3D-effect rendering of the bar chart.
   */
  BAR_3D("3D Bar"),

  /**
   * 3D cylinders representing the bars on the chart.
   */
  CYLINDER("3D Cylinder Bars");

  /**
   * The display text, such as "3D Bar", is what toString returns and what getEnumFromText matches
   * against.
   */
  private String text;

  private BarStyleType(String text) {
    this.text = text;
  }

  /**
   * Returns an enum representation of the text provided.
   *
   * @param text The text to parse to enum.
   * @return The enum type this text represents. Returns null if not a value.
   */
  public static BarStyleType getEnumFromText(String text) {
    BarStyleType[] values;

    if (text != null) {
      values = BarStyleType.values();
      String trimmedText = text.trim();
      for (BarStyleType type : values) {
        // Matching is exact and case-sensitive on the trimmed text; "3d bar" gives null.
        if (type.toString().equals(trimmedText))
          return type;
      }
    }
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    return text;
  }
}
