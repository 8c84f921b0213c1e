/*
 * Lists four date intervals (day, week, month, year), each with a display text that toString
 * returns and getEnumFromText reverses.
 */
package com.renlavex.api.charts;

import java.io.Serializable;

public enum ChartDateGroupingIntervalType implements Serializable {

    DAY("Day"), WEEK("Week"), MONTH("Month"), YEAR("Year");

    private final String	text;

    private ChartDateGroupingIntervalType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Trims the input and matches it case-sensitively against each display text, so " Week " gives
     * WEEK, while "week" or null give null.
     */
    public static ChartDateGroupingIntervalType getEnumFromText(final String text) {
        ChartDateGroupingIntervalType t = null;
        if (text != null) {
            for (final ChartDateGroupingIntervalType type : ChartDateGroupingIntervalType.values()) {
                if (type.toString().equals(text.trim())) {
                    t = type;
                    break;
                }
            }
        }
        return t;
    }

}
