/*
 * Lists the marker shapes a series can draw at its data points. Each constant carries a display
 * label, returned by toString, and a separate value used in chart configuration. The two static
 * lookups map either string back to a constant: they trim the input, compare it exactly and
 * case-sensitively against every constant in declaration order, and return null for null or
 * unmatched input.
 */
package com.renlavex.api.charts;

import java.io.Serializable;

public enum PointShapeType implements Serializable {
    NONE("None", "none"),
    CIRCLE("Round", "round"),
    SQUARE("Square", "square"),
    TRIANGLE_UP("Triangle-Up", "triangleUp"),
    TRIANGLE_DOWN("Triangle-Down", "triangleDown"),
    TRIANGLE_LEFT("Triangle-Left", "triangleLeft"),
    TRIANGLE_RIGHT("Triangle-Right", "triangleRight"),
    DIAMOND("Diamond", "diamond"),
    STAR("Star", "star"),
    STARBURST("Starburst", "starburst");

    private String text;
    private String chartConfigValue;

    PointShapeType(String text, String chartConfigValue){
        this.text = text;
        this.chartConfigValue = chartConfigValue;
    }

    /**
     * getEnumFromText matches against this label, so changing a label changes which text resolves
     * to its constant.
     */
    @Override
    public String toString() {
        return text;
    }

    public String getChartConfigValue() {
        return chartConfigValue;
    }

    public static PointShapeType getEnumFromText(String text) {
        PointShapeType t = null;
        if (text != null) {
            PointShapeType[] values = PointShapeType.values();
            String trimmedText = text.trim();
            for (PointShapeType type : values) {
                // For example, " Triangle-Up " trims to "Triangle-Up" and resolves to TRIANGLE_UP,
                // while "triangle-up" finds nothing and yields null.
                if (type.toString().equals(trimmedText)) {
                    t = type;
                    break;
                }
            }
        }
        return t;
    }

    public static PointShapeType getEnumFromChartConfigValue(String chartConfigValue) {
        PointShapeType t = null;
        if (chartConfigValue != null) {
            PointShapeType[] values = PointShapeType.values();
            String trimmedText = chartConfigValue.trim();
            for (PointShapeType type : values) {
                // Matches the configuration form, so "triangleUp" resolves to TRIANGLE_UP, but the
                // label "Triangle-Up" does not.
                if (trimmedText.equals(type.getChartConfigValue())) {
                    t = type;
                    break;
                }
            }
        }
        return t;
    }
}
