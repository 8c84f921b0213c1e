/*
 * Turns a date macro such as @today, @thisweek, @lastmonth, @monthmarch, @nextyear, @last7days or
 * @next3days into a two-element list of epoch milliseconds, begin then end, evaluated in a fixed
 * UTC offset given in seconds. Calendar macros span from one midnight to the midnight that starts
 * the next period. Day-count macros span between a midnight and the current instant. An
 * unrecognised macro yields null.
 */
package com.renlavex.util;

import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MacroParser {
    private final static Pattern regMonth = Pattern.compile("@\\w*month\\w*");
    /**
     * Allows only digits between the fixed five-character prefix and four-character suffix, so
     * substring(5, length - 4) later extracts exactly the count.
     */
    private final static Pattern regLastDays = Pattern.compile("@last\\d+days");
    private final static Pattern regNextDays = Pattern.compile("@next\\d+days");

    /**
     * Times come from the system clock. The offset must lie within what ZoneOffset.ofTotalSeconds
     * accepts (±18 hours), or it throws, and a null macro throws on equals.
     */
    public static List<Long> parseDateMacro(String macro, int utcOffsetSeconds) {
        ZonedDateTime zonedDateTime = ZonedDateTime.now(ZoneOffset.ofTotalSeconds(utcOffsetSeconds));
        // Truncates to today's midnight in that offset; every branch starts from this instant,
        // while begin and end default to now.
        zonedDateTime = zonedDateTime.withHour(0).withMinute(0).withSecond(0).withNano(0);
        long now = System.currentTimeMillis();
        long begin = now;
        long end = now;
        if (macro.equals("@thisweek")) {
            // Monday's midnight through the midnight after Sunday, so Sunday is inside the range.
            zonedDateTime = zonedDateTime.with(DayOfWeek.of(1));
            begin = zonedDateTime.toInstant().toEpochMilli();
            zonedDateTime = zonedDateTime.plusWeeks(1);
            end = zonedDateTime.toInstant().toEpochMilli();
        }
        else if (regMonth.matcher(macro).matches()) {
            if (macro.equals("@lastmonth")) {
                // Clamping by minusMonths, for example from the 31st, does not matter here,
                // because the day is reset to 1 below.
                zonedDateTime = zonedDateTime.minusMonths(1);
            } else if (macro.equals("@nextmonth")) {
                zonedDateTime = zonedDateTime.plusMonths(1);
            } else if (macro.equals("@monthjanuary")) {
                // Named months stay within the current year, so @monthjanuary run in December
                // gives January of the same year.
                zonedDateTime = zonedDateTime.withMonth(1);
            } else if (macro.equals("@monthfebruary")) {
                zonedDateTime = zonedDateTime.withMonth(2);
            } else if (macro.equals("@monthmarch")) {
                zonedDateTime = zonedDateTime.withMonth(3);
            } else if (macro.equals("@monthapril")) {
                zonedDateTime = zonedDateTime.withMonth(4);
            } else if (macro.equals("@monthmay")) {
                zonedDateTime = zonedDateTime.withMonth(5);
            } else if (macro.equals("@monthjune")) {
                zonedDateTime = zonedDateTime.withMonth(6);
            } else if (macro.equals("@monthjuly")) {
                zonedDateTime = zonedDateTime.withMonth(7);
            } else if (macro.equals("@monthaugust")) {
                zonedDateTime = zonedDateTime.withMonth(8);
            } else if (macro.equals("@monthseptember")) {
                zonedDateTime = zonedDateTime.withMonth(9);
            } else if (macro.equals("@monthoctober")) {
                zonedDateTime = zonedDateTime.withMonth(10);
            } else if (macro.equals("@monthnovember")) {
                zonedDateTime = zonedDateTime.withMonth(11);
            } else if (macro.equals("@monthdecember")) {
                zonedDateTime = zonedDateTime.withMonth(12);
            }
            // Gives the start of the chosen month and the start of the following one; @lastmonth
            // run during March spans 1 February to 1 March, at midnight.
            zonedDateTime = zonedDateTime.withDayOfMonth(1);
            begin = zonedDateTime.toInstant().toEpochMilli();
            zonedDateTime = zonedDateTime.plusMonths(1);
            end = zonedDateTime.toInstant().toEpochMilli();
        } else if (macro.equals("@thisyear") || macro.equals("@lastyear") || macro.equals("@nextyear")) {
            if (macro.equals("@lastyear")) {
                zonedDateTime = zonedDateTime.minusYears(1);
            }
            if (macro.equals("@nextyear")) {
                zonedDateTime = zonedDateTime.plusYears(1);
            }
            // Begin is 1 January at midnight of the chosen year, and end is 1 January of the next
            // year.
            zonedDateTime = zonedDateTime.withDayOfYear(1);
            begin = zonedDateTime.toInstant().toEpochMilli();
            zonedDateTime = zonedDateTime.plusYears(1);
            end = zonedDateTime.toInstant().toEpochMilli();
        } else if (regLastDays.matcher(macro).matches()) {
            // For @last30days (length 11), substring(5, 7) is "30". Begin becomes midnight 30 days
            // ago and end stays at now. A count too large for an int makes parseInt throw.
            macro = macro.substring(5, macro.length() - 4);
            int days = Integer.parseInt(macro);
            zonedDateTime = zonedDateTime.minusDays(days);
            begin = zonedDateTime.toInstant().toEpochMilli();
        } else if (regNextDays.matcher(macro).matches()) {
            macro = macro.substring(5, macro.length() - 4);
            // The + 1 puts end at the midnight after the last counted day. @next3days thus runs
            // from now to midnight four days after today: the rest of today plus three full days.
            int days = Integer.parseInt(macro) + 1;
            zonedDateTime = zonedDateTime.plusDays(days);
            end = zonedDateTime.toInstant().toEpochMilli();
        } else if (macro.equals("@today")) {
            // @today spans today's midnight to tomorrow's.
            begin = zonedDateTime.toInstant().toEpochMilli();
            zonedDateTime = zonedDateTime.plusDays(1);
            end = zonedDateTime.toInstant().toEpochMilli();
        } else {
            // Unknown macros return null rather than an empty list, so callers must check for it.
            return null;
        }
        // Always exactly two entries, begin first.
        List<Long> period = new ArrayList<>();
        period.add(begin);
        period.add(end);
        return period;
    }
}
