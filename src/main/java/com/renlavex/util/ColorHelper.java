package com.renlavex.util;

import java.util.regex.Pattern;

/**
 * Checks color strings.
 */
public final class ColorHelper {

    /**
     * matches() must cover the whole string, so "#abc" and "#a1b2c3" pass while "abc", "#abcd" and
     * "#abc " fail.
     */
    private static final Pattern COLOR_PATTERN = Pattern.compile("#([0-9a-fA-F]{3}|[0-9a-fA-F]{6})");

    private ColorHelper() {
    }

    /**
     * Accepts null and colors in the form #rgb or #rrggbb.
     * @throws IllegalArgumentException for any other value.
     */
    public static void validateColor(String color) {
        // A null color is let through without a check.
        if (color != null && !COLOR_PATTERN.matcher(color).matches()) {
            throw new IllegalArgumentException("Invalid color: " + color + ".  Colors must be in the form #rgb or #rrggbb.");
        }
    }
}
