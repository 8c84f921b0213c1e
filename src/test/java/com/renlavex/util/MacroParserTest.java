/*
 * Checks that MacroParser.parseDateMacro turns a date macro into a list of epoch milliseconds
 * starting with the range's start, at a UTC offset given in seconds, and returns null for an
 * unknown macro. Also checks that DataFieldHelper.parseUserMacro replaces @CurrentUser with the
 * user's name.
 */
package com.renlavex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.user.User;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import org.junit.jupiter.api.Test;

class MacroParserTest {

    /**
     * Midnight at the start of a date at a fixed offset, in epoch milliseconds; the expected
     * values are built from it.
     */
    private static long midnight(LocalDate date, ZoneOffset offset) {
        return date.atStartOfDay(offset).toInstant().toEpochMilli();
    }

    @Test
    void dateMacrosGiveTheirRangeInMillisAtTheGivenOffset() {
        ZoneOffset offset = ZoneOffset.ofHours(2);
        // Today at +02:00 may differ from today in the JVM's zone, so the expected dates use the
        // same offset as the macro.
        LocalDate today = LocalDate.now(offset);

        // 7200 seconds is the +2 hour offset; @today runs from today's midnight to the next
        // midnight.
        assertEquals(List.of(midnight(today, offset), midnight(today.plusDays(1), offset)),
                MacroParser.parseDateMacro("@today", 7200));
        LocalDate firstOfMonth = today.withDayOfMonth(1);
        // @lastmonth runs from the first of the previous month to the first of this one.
        assertEquals(List.of(midnight(firstOfMonth.minusMonths(1), offset), midnight(firstOfMonth, offset)),
                MacroParser.parseDateMacro("@lastmonth", 7200));
        // @last7days starts seven days before today's midnight; only the start is checked.
        assertEquals(midnight(today.minusDays(7), offset), MacroParser.parseDateMacro("@last7days", 7200).get(0));
        assertNull(MacroParser.parseDateMacro("@bogus", 7200));
    }

    @Test
    void thisWeekRunsFromMondayThroughSunday() {
        // previousOrSame gives today when today is a Monday, and the week ends at the following
        // Monday's midnight.
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        assertEquals(List.of(midnight(monday, ZoneOffset.UTC), midnight(monday.plusDays(7), ZoneOffset.UTC)),
                MacroParser.parseDateMacro("@thisweek", 0));
    }

    @Test
    void currentUserMacroBecomesTheUserName() throws RemoteException {
        // The user proxy answers getUsername with "alice" and every other method with null.
        User user = (User) Proxy.newProxyInstance(User.class.getClassLoader(), new Class<?>[] {User.class},
                (proxy, method, args) -> "getUsername".equals(method.getName()) ? "alice" : null);
        assertEquals("alice", DataFieldHelper.parseUserMacro("@CurrentUser", user));
        // Text other than the macro comes back unchanged.
        assertEquals("@me", DataFieldHelper.parseUserMacro("@me", user));
        // With a null user, the lower-case form gives null.
        assertNull(DataFieldHelper.parseUserMacro("@currentuser", null));
    }
}
