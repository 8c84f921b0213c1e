package com.renlavex.api.charts;

import java.io.Serializable;

/**
 * Line styles, each with a display text and a chart config value.
 */
public enum LineStyleType implements Serializable
{

  /**
   * NONE and NORMAL share the config value "line", which converts back to NORMAL.
   */
  NONE("None", "line"), NORMAL("Straight Line", "line"), SMOOTH("Smoothed Line", "smoothedLine"), DASHED("Dashed Line", "dashed"), STEP("Step Line", "step");

  private String text;
  private String chartConfigValue;

  private LineStyleType(String text, String chartConfigValue)
  {
    this.text = text;
    this.chartConfigValue = chartConfigValue;
  }

  @Override
  public String toString()
  {
    return this.text;
  }

  public String getChartConfigValue()
  {
    return chartConfigValue;
  }

  /**
   * Matches the trimmed text against the display text exactly, with case kept. Returns null for
   * null or unknown text.
   */
  public static LineStyleType getEnumFromText(String text)
  {
    LineStyleType t = null;
    if (text != null)
    {
      LineStyleType[] values = LineStyleType.values();
      text = text.trim();
      for (LineStyleType type : values)
      {
        if (type.toString().equals(text))
        {
          t = type;
          break;
        }
      }
    }
    return t;
  }

  /**
   * Trimmed exact match on the config value. Returns null for null or unknown input. NONE is
   * skipped, so the shared "line" gives NORMAL.
   */
  public static LineStyleType getEnumFromChartConfigValue(String chartConfigValue)
  {
    LineStyleType t = null;
    if (chartConfigValue != null)
    {
      LineStyleType[] values = LineStyleType.values();
      chartConfigValue = chartConfigValue.trim();
      for (LineStyleType type : values)
      {
        if (type != NONE && chartConfigValue.equals(type.getChartConfigValue()))
        {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
