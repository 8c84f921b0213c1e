/*
 * Tests CalendarHelper's date formatting and conversions, with the default locale and time zone
 * set for the duration of each test and put back afterwards.
 */
package com.renlavex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CalendarHelperTest {

    /**
     * Holds the JVM's default locale so that it can be restored after each test and other tests
     * keep their own.
     */
    private Locale locale;

    @BeforeEach
    void useUsLocale() {
        locale = Locale.getDefault();
        // A US locale fixes the short formats to month/day/year, which is what the expected text
        // assumes.
        Locale.setDefault(Locale.US);
    }

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    void formatsDatesInUtc() {
        Date date = new Date(1704164645000L); // 2024-01-02T03:04:05Z
        assertEquals("1/2/24", CalendarHelper.formatDate(date));
        assertEquals("1/2", CalendarHelper.formatDateShort(date));
        // The input lies 5 seconds past the start of day 1 in UTC. The expected result drops those
        // 5 seconds and adds the one-hour second argument to the day's start.
        assertEquals(new Date(86400000L + 3600000L), CalendarHelper.toDate(86400000L + 5000L, 3600000L));
    }

    @Test
    void convertsALocalTimeToUtcWithTheOffsetInForceThen() {
        TimeZone zone = TimeZone.getDefault();
        // The zone is restored in finally, so a failed assertion cannot leak Berlin time into
        // other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // 2024-07-01 14:00 in Berlin (summer time) is 12:00 UTC; 2024-01-01 13:00 there is 12:00 UTC.
            assertEquals(1719835200000L, CalendarHelper.convertToUTC(1719835200000L + 7200000L));
            assertEquals(1704110400000L, CalendarHelper.convertToUTC(1704110400000L + 3600000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
