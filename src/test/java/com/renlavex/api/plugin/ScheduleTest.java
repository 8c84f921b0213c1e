/*
 * Pins the JVM default time zone to UTC around each test, so Dates built from calendar fields line
 * up with the times Schedule computes. The tests check the next run time of a weekday schedule,
 * reject an out-of-range minute, and compare the builder defaults of scheduled plug-in details
 * with the constructor defaults.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScheduleTest {

    private TimeZone timeZone;

    @BeforeEach
    void useUtc() {
        // The old default is saved because setDefault changes the zone for the whole JVM and must
        // be restored after each test.
        timeZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @AfterEach
    void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    private static Date at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time's fields, milliseconds included, so the built Dates
        // compare exactly.
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    @Test
    void weekdayScheduleSkipsTheWeekend() {
        // Runs at minutes 0 and 30 of hour 9 on the Monday to Friday range.
        Schedule schedule = new Schedule(Set.of(0, 30), Set.of(9), null, null,
                Schedule.getDaysRange(Schedule.DayOfWeek.Monday, Schedule.DayOfWeek.Friday));

        // Friday 2024-01-05 18:15:42 -> Monday 09:00; Monday 09:10 -> Monday 09:30
        assertEquals(at(2024, Calendar.JANUARY, 8, 9, 0, 0),
                schedule.getNextScheduledDate(at(2024, Calendar.JANUARY, 5, 18, 15, 42), 0, null, false));
        assertEquals(at(2024, Calendar.JANUARY, 8, 9, 30, 0),
                schedule.getNextScheduledDate(at(2024, Calendar.JANUARY, 8, 9, 10, 0), 0, null, false));

        // 60 falls outside 0 to 59 and is rejected in the constructor.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new Schedule(Set.of(0, 60), Set.of(9), null, null, null));
        assertEquals("A minutes of an hour must be between 0 and 59", e.getMessage());
    }

    @Test
    void builtDetailsHaveTheConstructorDefaults() {
        ScheduledPluginDetail made = new ScheduledPluginDetail("u", "com.x.Nightly");
        ScheduledPluginDetail built = ScheduledPluginDetail.builder().username("u").pluginName("com.x.Nightly").build();

        // No changes between the two means the builder starts from the same defaults as the
        // constructor.
        assertFalse(made.hasChanges(built));
        // The built detail is shown with its plug-in name and a PAUSED state.
        assertEquals("com.x.Nightly:0(PAUSED)", built.toString());

        ServerPluginDescriptor descriptor = new ServerPluginDescriptor("com.x.Job", null);
        ScheduledEventPluginDetail event = ScheduledEventPluginDetail.builder().pluginId("42").serverPluginDescriptor(descriptor).build();
        // Given only a descriptor, the copy takes its plug-in name from the descriptor's class
        // name.
        assertEquals("com.x.Job", event.copy().getPluginName());
        // A name set directly is kept as given.
        assertEquals("Named", ScheduledEventPluginDetail.builder().pluginName("Named").build().getPluginName());
    }
}
