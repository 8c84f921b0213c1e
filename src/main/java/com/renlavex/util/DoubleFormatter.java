package com.renlavex.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats doubles for display.
 */
public final class DoubleFormatter {

    private DoubleFormatter() {
    }

    /**
     * @return the value rounded half up to the given number of decimal places, or "" for null.
     */
    public static String format(Double value, short precision) {
        if (value == null) {
            return "";
        }
        // BigDecimal cannot hold NaN or infinity and would throw, so these are printed as
        // Double.toString gives them.
        if (value.isNaN() || value.isInfinite()) {
            return value.toString();
        }
        // valueOf goes through Double.toString, so 2.675 with precision 2 gives "2.68". A negative
        // precision counts as 0.
        return BigDecimal.valueOf(value).setScale(Math.max(precision, 0), RoundingMode.HALF_UP).toPlainString();
    }
}
