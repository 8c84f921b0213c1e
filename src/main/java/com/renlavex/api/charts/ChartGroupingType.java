/*
 * Lists the three ways a chart can group its records, each with a display text that toString
 * returns and getEnumFromText reverses.
 */
package com.renlavex.api.charts;

import java.io.Serializable;

public enum ChartGroupingType implements Serializable {

    GROUP_ALL_TOGETHER("Group All Together"), GROUP_BY_FIELD("Group By Field"), NO_GROUPING("Group By Records of Type");

    private String	text;

    private ChartGroupingType(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }

    /**
     * Matches the trimmed text against display texts, not constant names, so "Group By Records of
     * Type" gives NO_GROUPING but "NO_GROUPING" gives null.
     */
    public static ChartGroupingType getEnumFromText(final String text) {
        ChartGroupingType t = null;
        if (text != null) {
            for (final ChartGroupingType type : ChartGroupingType.values()) {
                if (type.toString().equals(text.trim())) {
                    t = type;
                    break;
                }
            }
        }
        return t;
    }
}
