/*
 * Stamps log lines with the current moment in the system default zone, to the millisecond,
 * followed by the zone text.
 */
package com.renlavex.util;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Formats the time stamps of log lines.
 */
public final class DateFormatter {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS z");

    private DateFormatter() {
    }

    public static String formatCurrentDate() {
        return FORMATTER.format(ZonedDateTime.now());
    }
}
