package com.renlavex.api.plugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * <p>This class is used to configure a schedule. It allows specification of months, days of the
 * week, days of the month, hours, and minutes using {@code Set<XXX>} for the various time units
 * of interest.</p>
 * <p>All of the units are optional. A null or empty {@code Set<XXX>} indicates that there is no
 * criteria for that time unit. All of the provided criteria for this class must be met for a
 * given time to match the schedule.</p>
 */

public class Schedule implements Serializable
{
    private Set<Month> months;
    private Set<DayOfWeek> days;
    private Set<Integer> daysOfMonth;
    private Set<Integer> hours;
    private Set<Integer> minutes;

    /**
     * calendarNumber matches Calendar.MONTH, which counts from 0, so January is 0 and December is
     * 11. getScheduledDate compares against these numbers, not ordinals, though here the two
     * agree.
     */
    public enum Month
    {
        January(0),
        February(1),
        March(2),
        April(3),
        May(4),
        June(5),
        July(6),
        August(7),
        September(8),
        October(9),
        November(10),
        December(11);

        int calendarNumber;

        Month(int calendarNumber)
        {
            this.calendarNumber = calendarNumber;
        }

        /**
         * Wraps from December back to January.
         */
        public Month getNext()
        {
            final int nextOrdinal = (this.ordinal() + 1) % values().length;
            return values()[nextOrdinal];
        }

        public int getCalendarNumber()
        {
            return calendarNumber;
        }
    }

    /**
     * Declaration order runs Monday to Sunday, which is not Calendar's order because
     * Calendar.SUNDAY comes first. Matching uses calendarNumber, while everyXDays, getDaysRange
     * and getNext use this declaration order.
     */
    public enum DayOfWeek
    {
        Monday(Calendar.MONDAY),
        Tuesday(Calendar.TUESDAY),
        Wednesday(Calendar.WEDNESDAY),
        Thursday(Calendar.THURSDAY),
        Friday(Calendar.FRIDAY),
        Saturday(Calendar.SATURDAY),
        Sunday(Calendar.SUNDAY);

        int calendarNumber;

        DayOfWeek(int calendarNumber)
        {
            this.calendarNumber = calendarNumber;
        }

        /**
         * Wraps from Sunday back to Monday.
         */
        public DayOfWeek getNext()
        {
            final int nextOrdinal = (this.ordinal() + 1) % values().length;
            return values()[nextOrdinal];
        }

        public int getCalendarNumber()
        {
            return calendarNumber;
        }
    }

    /**
     * Constructor for {@linkplain Schedule} that allows users of this class to specify a minutes,
     * hours, days of a month, months, and/or days of a week scheduling criteria.
     * @param minutes the minutes of an hour the schedule allows; a null or empty value
     *        indicates all minutes are allowed
     *
     * @param hours the hours of a day the schedule allows; a null or empty value indicates all
     *        hours are allowed
     *
     * @param daysOfMonth the days of a month the schedule allows; a null or empty value
     *        indicates all days of a month are allowed
     *
     * @param months the months of a year the schedule allows; a null or empty value indicates
     *        all months are allowed
     *
     * @param daysOfWeek the days of a week the schedule allows; a null or empty value indicates
     *        all days of a week are allowed
     * @throws IllegalArgumentException minute values must be between 0 and 59 (inclusive), hour
     *         values must be between 0 and 23 (inclusive), and days of a month must be between
     *         1 and 31 (inclusive)
     */
    public Schedule(Set<Integer> minutes, Set<Integer> hours, Set<Integer> daysOfMonth,
                    Set<Month> months, Set<DayOfWeek> daysOfWeek) throws IllegalArgumentException
    {
        // Months and days of week are enum sets and need no range check. The sets are kept as
        // given, not copied, so later changes by the caller show through the getters and in
        // matching.
        this.months = months;
        this.days = daysOfWeek;

        // A null entry in any of these sets would throw NullPointerException when it is unboxed
        // for the range check.
        if (daysOfMonth != null)
        {
            for (Integer dayOfMonth : daysOfMonth)
            {
                if (dayOfMonth < 1 || dayOfMonth > 31)
                    throw new IllegalArgumentException("A day of the month must be between 1 and 31");
            }
        }

        this.daysOfMonth = daysOfMonth;

        if (hours != null)
        {
            for (Integer hour : hours)
            {
                if (hour < 0 || hour > 23)
                    throw new IllegalArgumentException("A hours of the day must be between 0 and 23");
            }
        }

        this.hours = hours;

        if (minutes != null)
        {
            for (Integer minute : minutes)
            {
                if (minute < 0 || minute > 59)
                    throw new IllegalArgumentException("A minutes of an hour must be between 0 and 59");
            }
        }

        this.minutes = minutes;
    }

    /**
     * Copy Constructor for Schedule objects.
     * <p>Each non-null set of the source schedule is copied into a new set containing the same
     * elements.
     * @param schedule the source schedule used as the template for this new instance of a
     *        schedule.
     */
    public Schedule(Schedule schedule)
    {
        if (schedule.months != null)
            this.months = new HashSet<Month>(schedule.months);
        else
            this.months = null;

        if (schedule.days != null)
            this.days = new HashSet<DayOfWeek>(schedule.days);
        else
            this.days = null;

        if (schedule.daysOfMonth != null)
            this.daysOfMonth = new HashSet<Integer>(schedule.daysOfMonth);
        else
            this.daysOfMonth = null;

        if (schedule.hours != null)
            this.hours = new HashSet<Integer>(schedule.hours);
        else
            this.hours = null;

        if (schedule.minutes != null)
            this.minutes = new HashSet<Integer>(schedule.minutes);
        else
            this.minutes = null;
    }

    /**
     * The getters return the stored sets themselves, not copies.
     */
    public Set<Month> getMonths()
    {
        return months;
    }

    public Set<DayOfWeek> getDaysOfTheWeek()
    {
        return days;
    }

    public Set<Integer> getDaysOfMonth()
    {
        return daysOfMonth;
    }

    public Set<Integer> getHours()
    {
        return hours;
    }

    public Set<Integer> getMinutes()
    {
        return minutes;
    }

    /**
     * Creates a set of months starting from the starting month and every x months after that
     * month depending on the value of x.
     * @param startMonth the first month in the set
     * @param x the interval between the months
     * @return the set of every x months starting from a given month
     * @throws IllegalArgumentException the value of x must be between 1 and 12 (inclusive)
     */
    public static Set<Month> everyXMonths(Month startMonth, int x) throws IllegalArgumentException
    {
        // The members chosen are those whose ordinal is congruent to startMonth's ordinal mod x
        // across January to December. This does not wrap around the year. For example,
        // everyXMonths(March, 5) gives ordinals 2 and 7, so it includes March and August, and x =
        // 12 yields only startMonth.
        if (x > 12 || x < 1)
            throw new IllegalArgumentException("The interval x must be between 1 and 12.");

        Set<Month> months = new HashSet<Month>();
        final int start = startMonth.ordinal();
        final int offset = start % x;

        for (Month month : Month.values())
        {
            final int ordinal = month.ordinal();

            if (ordinal % x == offset)
                months.add(month);
        }

        return months;
    }

    /**
     * Creates a set of days of the week starting from the starting day of the week and every x
     * days after that  day of the week depending on the value of x.
     * @param startDay the first day of the week in the set
     * @param x the interval between the days of the week
     * @return the set of every x days of the week starting from a given day of the week
     * @throws IllegalArgumentException the value of x must be between 1 and 7 (inclusive)
     */
    public static Set<DayOfWeek> everyXDays(DayOfWeek startDay, int x)
    {
        // Same congruence rule over Monday(0) to Sunday(6). For example, everyXDays(Wednesday, 3)
        // gives ordinals 2 and 5, so it includes Wednesday and Saturday, and Monday is not
        // included.
        if (x > 7 || x < 1)
            throw new IllegalArgumentException("The interval x must be between 1 and 7.");

        Set<DayOfWeek> days = new HashSet<DayOfWeek>();
        final int start = startDay.ordinal();
        final int offset = start % x;

        for (DayOfWeek day : DayOfWeek.values())
        {
            final int ordinal = day.ordinal();

            if (ordinal % x == offset)
                days.add(day);
        }

        return days;
    }

    /**
     * Creates a set of minutes starting from the starting minutes and every x minutes after that
     * minute depending on the value of x.
     * @param startMinute the first minute in the set
     * @param x the interval between the minutes
     * @return the set of every x minutes starting from a given minute
     * @throws IllegalArgumentException the value of x must be between 1 and 59 (inclusive)
     */
    public static Set<Integer> everyXMinutes(int startMinute, int x)
    {
        return getIntegerInterval(startMinute, x, 0, 59);
    }

    /**
     * Creates a set of hours starting from the starting hour and every x hours after that hour
     * depending on the value of x.
     * @param startHour the first hour in the set
     * @param x the interval between the hours
     * @return the set of every x hours starting from a given hour
     * @throws IllegalArgumentException the value of x must be between 1 and 23 (inclusive)
     */
    public static Set<Integer> everyXHours(int startHour, int x)
    {
        return getIntegerInterval(startHour, x, 0, 23);
    }

    /**
     * Creates a set of days of the month starting from the starting day of the month and every
     * x days after that day of the month depending on the value of x.
     * @param startDay the first day of the month in the set
     * @param x the interval between the days
     * @return the set of every x days starting from a given day of the month
     * @throws IllegalArgumentException the value of x must be between 1 and 31 (inclusive)
     */
    public static Set<Integer> everyXDays(int startDay, int x)
    {
        return getIntegerInterval(startDay, x, 1, 31);
    }

    /**
     * start is not range-checked; only start % x matters. For example, getIntegerInterval(10, 15,
     * 0, 59) gives {10, 25, 40, 55}. For days of the month, counting begins at 1, so everyXDays(1,
     * 2) gives odd days, and a start below x may land before the start, as in everyXDays(5, 3)
     * giving {2, 5, 8, ...}.
     */
    private static Set<Integer> getIntegerInterval(int start, int x, int minValue, int maxValue)
            throws IllegalArgumentException
    {
        // The upper bound on x is maxValue itself, for example 59 for minutes and 23 for hours.
        if (x > maxValue || x < 1)
            throw new IllegalArgumentException("The interval x must be between 1 and " +
                    maxValue + ".");

        final int offset = start % x;
        Set<Integer> intSet = new HashSet<Integer>();

        for (int i = minValue; i <= maxValue; i++)
        {
            if (i % x == offset)
                intSet.add(i);
        }

        return intSet;
    }

    /**
     * Creates a range of months between the given first month and the given last month.
     * @param startMonth the inclusive start of the range
     * @param stopMonth the inclusive end of the range
     * @return the set of months from the start to stop month
     */
    public static Set<Month> getMonthRange(Month startMonth, Month stopMonth)
    {
        // When start is after stop, the range does not wrap. It takes the span between the two, so
        // getMonthRange(November, February) gives February to November.
        Set<Month> months=new HashSet<Month>();
        final int start = startMonth.ordinal();
        final int stop = stopMonth.ordinal();

        for (Month month : Month.values())
        {
            final int ordinal = month.ordinal();

            if (start <= stop)
            {
                if (ordinal >= start && ordinal <= stop)
                    months.add(month);
            }
            else
            {
                if (ordinal <= start && ordinal >= stop)
                    months.add(month);
            }
        }

        return months;
    }

    /**
     * Creates a range of days of the week between the given first day of the week and the given
     * last day of the week.
     * @param startDay the inclusive start of the range
     * @param stopDay the inclusive end of the range
     * @return the set of days of the week from the start to stop day of the week
     */
    public static Set<DayOfWeek> getDaysRange(DayOfWeek startDay, DayOfWeek stopDay)
    {
        // Same non-wrapping rule. getDaysRange(Saturday, Tuesday) gives Tuesday to Saturday, by
        // declaration order.
        Set<DayOfWeek> days = new HashSet<DayOfWeek>();
        final int start = startDay.ordinal();
        final int stop = stopDay.ordinal();

        for (DayOfWeek day : DayOfWeek.values())
        {
            final int ordinal = day.ordinal();

            if (start <= stop)
            {
                if (ordinal >= start && ordinal <= stop)
                    days.add(day);
            }
            else
            {
                if (ordinal <= start && ordinal >= stop)
                    days.add(day);
            }
        }

        return days;
    }

    /**
     * Creates a range of days of the month between the given first day of the month and the
     * given last day of the month.
     * @param start the inclusive start of the range
     * @param stop the inclusive end of the range
     * @return the set of days of the month from the start to stop day of the month
     * @throws IllegalArgumentException start and stop must contain values between 1 and 31
     *         (inclusive)
     */
    public static Set<Integer> getDaysOfMonthRange(int start, int stop)
            throws IllegalArgumentException
    {
        return getIntegerRange(start, stop, 1, 31);
    }

    /**
     * Creates a range of hours between the given first hour and the given last hour.
     * @param start the inclusive start of the range
     * @param stop the inclusive end of the range
     * @return the set of hours from the start to stop hour
     * @throws IllegalArgumentException start and stop must contain values between 0 and 23
     *         (inclusive)
     */
    public static Set<Integer> getHoursRange(int start, int stop) throws IllegalArgumentException
    {
        return getIntegerRange(start, stop, 0, 23);
    }

    /**
     * Creates a range of minutes between the given first minute and the given last minute.
     * @param start the inclusive start of the range
     * @param stop the inclusive end of the range
     * @return the set of minutes from the start to stop minute
     * @throws IllegalArgumentException start and stop must contain values between 0 and 59
     *         (inclusive)
     */
    public static Set<Integer> getMinutesRange(int start, int stop) throws IllegalArgumentException
    {
        return getIntegerRange(start, stop, 0, 59);
    }

    /**
     * Both bounds are validated before building. A reversed pair is treated as the same span, so
     * getHoursRange(22, 2) gives 2 to 22, not a span across midnight.
     */
    private static Set<Integer> getIntegerRange(int start, int stop, int minValue, int maxValue)
            throws IllegalArgumentException
    {
        if (start > maxValue || start < minValue)
            throw new IllegalArgumentException("Start value is out of range.");

        if (stop > maxValue || stop < minValue)
            throw new IllegalArgumentException("Stop value is out of range.");

        Set<Integer> intSet = new HashSet<Integer>();

        for (int i = minValue; i <= maxValue; i++)
        {
            if (start <= stop)
            {
                if (i >= start && i <= stop)
                    intSet.add(i);
            }
            else
            {
                if (i <= start && i >= stop)
                    intSet.add(i);
            }
        }

        return intSet;
    }

    /**
     * Returns the first scheduled date/time from now.
     * @return the first scheduled date/time from now
     * @throws IllegalArgumentException
     *         <ul>
     *         <li>There is no scheduled date within 100 years of the initialized starting date;
     *             or</li>
     *         <li>The combination of parameters do not fit within the calendar (e.g. February
     *             31)</li>
     *         </ul>
     */
    public Date getFirstScheduledDate()
    {
        // Starts from the current instant with seconds left as they are. The first candidate can
        // be the current minute, and futureDate=true rejects it unless it is later than now.
        return getScheduledDate(Calendar.getInstance(), true);
    }

    /**
     * Returns the next scheduled date/time.
     * @param startTime the date the first date exceeding this value will be returned
     * @return the next scheduled date from {@code startTime}
     * @throws IllegalArgumentException
     *         <ul>
     *         <li>There is no scheduled date within 100 years of the initialized starting date;
     *             or</li>
     *         <li>The combination of parameters do not fit within the calendar (e.g. February 31)
     *             </li>
     *         </ul>
     */
    public Date getNextScheduledDate(Date startTime)
    {
        return getNextScheduledDate(startTime, 0, null);
    }

    /**
     * Returns the next scheduled date/time.
     * @param startTime the date the first date exceeding this value will be returned
     * @param minimumDelay the minimum amount of time between {@code startTime} and the returned
     *         date, in {@code minimumDelayUnit}
     * @param minimumDelayUnit the unit of {@code minimumDelay}; null means no minimum delay
     * @return the next scheduled date from {@code startTime}, or a date that is at least
     *         {@code minimumDelay} after {@code startTime}
     * @throws IllegalArgumentException
     *         <ul>
     *         <li>There is no scheduled date within 100 years of the initialized starting date;
     *             or</li>
     *         <li>The combination of parameters do not fit within the calendar (e.g. February 31)
     *             </li>
     *         </ul>
     */
    public Date getNextScheduledDate(Date startTime, long minimumDelay, TimeUnit minimumDelayUnit)
    {
        return getNextScheduledDate(startTime, minimumDelay, minimumDelayUnit, true);
    }

    /**
     * Returns the next scheduled date/time.
     * @param startTime the date the first date exceeding this value will be returned
     * @param minimumDelay the minimum amount of time between {@code startTime} and the returned
     *         date, in {@code minimumDelayUnit}
     * @param minimumDelayUnit the unit of {@code minimumDelay}; null means no minimum delay
     * @param futureDate {@code true} if the next scheduled date must be later than the current
     *         date/time; {@code false} if the returned date may be at or before the current
     *         date/time
     * @return the next scheduled date from {@code startTime}, or a date that is at least
     *         {@code minimumDelay} after {@code startTime}
     * @throws IllegalArgumentException
     *         <ul>
     *         <li>There is no scheduled date within 100 years of the initialized starting date;
     *             or</li>
     *         <li>The combination of parameters do not fit within the calendar (e.g. February 31)
     *             </li>
     *         </ul>
     */
    public Date getNextScheduledDate(Date startTime, long minimumDelay, TimeUnit minimumDelayUnit,
                                     boolean futureDate)
    {
        // The caller's Date is copied into a new Calendar, so startTime itself is never changed.
        final Calendar startDate = Calendar.getInstance();
        startDate.setTime(startTime);

        // Always ensure that the next date is at least the next minute
        // 1. Zero out the seconds of the start date
        // 2. Increment the minutes by 1
        // This guarantees that the next date/time will be at least the next minute of the
        // start date.
        startDate.set(Calendar.SECOND, 0);
        // Zeroing seconds and then adding a minute makes the result strictly later than startTime.
        // For example, 10:15:42 becomes 10:16:00 as the first candidate.
        startDate.add(Calendar.MINUTE, 1);

        final Date configuredScheduledDate = getScheduledDate(startDate, futureDate);

        // The minimum delay applies only when both the amount is positive and a unit is given. The
        // later of the scheduled date and startTime + delay is returned, so the result may fall
        // off-schedule.
        if (minimumDelay > 0 &&
            minimumDelayUnit != null)
        {
            final Calendar minCalendar = Calendar.getInstance();
            minCalendar.setTime(startTime);
            // The delay is converted to seconds and cast to int. Seconds past Integer.MAX_VALUE
            // wrap, since TimeUnit returns a long.
            minCalendar.add(Calendar.SECOND, (int) minimumDelayUnit.toSeconds(minimumDelay));

            final Date minDate = minCalendar.getTime();

            if (minDate.compareTo(configuredScheduledDate) > 0)
                return minDate;
        }

        return configuredScheduledDate;
    }

    /**
     * Walks forward from startDate one unit at a time, skipping a whole month, day, hour or minute
     * when that level fails, and mutates the passed Calendar. The search gives up once the year
     * passes start year + 100, so an unsatisfiable schedule (for example day 31 with only
     * February) ends in IllegalArgumentException instead of looping forever.
     */
    private Date getScheduledDate(Calendar startDate, boolean futureDate)
    {
        // currentTime is read once, so every candidate is compared with the same instant for the
        // futureDate rule.
        final int maxYear = startDate.get(Calendar.YEAR) + 100;
        final long currentTime = System.currentTimeMillis();
        final Set<Integer> validMonths = getValidMonths();
        final Set<Integer> validDaysOfTheWeek = getValidDaysOfTheWeek();
        // Entries outside a field's normal range are kept as given. Since Calendar never reports
        // such values, a set made only of them never matches.
        final Set<Integer> validDaysOfTheMonth = getValidIntegers(daysOfMonth, 1, 31);
        final Set<Integer> validHours = getValidIntegers(hours, 0, 23);
        final Set<Integer> validMinutes = getValidIntegers(minutes, 0, 59);

        // Checks run from the coarsest unit to the finest. Each miss jumps to the start of the
        // next unit at that level, so minutes are only scanned inside an hour, day and month that
        // already match.
        do
        {
            if (validMonths.contains(startDate.get(Calendar.MONTH)))
            {
                if (validDaysOfTheMonth.contains(startDate.get(Calendar.DAY_OF_MONTH)))
                {
                    if (validDaysOfTheWeek.contains(startDate.get(Calendar.DAY_OF_WEEK)))
                    {
                        if (validHours.contains(startDate.get(Calendar.HOUR_OF_DAY)))
                        {
                            // When futureDate is true, a match at or before the moment this search
                            // started is skipped, so a startTime in the past still yields a time
                            // after now.
                            if (validMinutes.contains(startDate.get(Calendar.MINUTE)) &&
                                (!futureDate || startDate.getTimeInMillis() > currentTime))
                            {
                                return startDate.getTime();
                            }
                            else
                            {
                                // Seconds are zeroed after the add because the first check may
                                // still carry nonzero seconds, as in getFirstScheduledDate. Every
                                // later candidate lands on a whole minute.
                                startDate.add(Calendar.MINUTE, 1);
                                startDate.set(Calendar.SECOND, 0);
                            }
                        }
                        else
                        {
                            // Adding before zeroing lets Calendar roll over. For example, 23:45
                            // plus one hour becomes 00:00 on the next day, and the day and month
                            // checks then run again.
                            startDate.add(Calendar.HOUR_OF_DAY, 1);
                            startDate.set(Calendar.MINUTE, 0);
                            startDate.set(Calendar.SECOND, 0);
                        }
                    }
                    else
                    {
                        // The day-of-week miss and the day-of-month miss advance the same way.
                        // Both rules apply to the same calendar day, so the next day is the
                        // earliest candidate.
                        startDate.add(Calendar.DAY_OF_MONTH, 1);
                        startDate.set(Calendar.HOUR_OF_DAY, 0);
                        startDate.set(Calendar.MINUTE, 0);
                        startDate.set(Calendar.SECOND, 0);
                    }
                }
                else
                {
                    startDate.add(Calendar.DAY_OF_MONTH, 1);
                    startDate.set(Calendar.HOUR_OF_DAY, 0);
                    startDate.set(Calendar.MINUTE, 0);
                    startDate.set(Calendar.SECOND, 0);
                }
            }
            else
            {
                // Setting DAY_OF_MONTH to 1 after the add avoids clamping. For example, Jan 31
                // plus one month gives Feb 28, and day 1 is then forced so no February day is
                // skipped.
                startDate.add(Calendar.MONTH, 1);
                startDate.set(Calendar.DAY_OF_MONTH, 1);
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.MINUTE, 0);
                startDate.set(Calendar.SECOND, 0);
            }
        }
        while (startDate.get(Calendar.YEAR) <= maxYear);

        // This means that there is not day/hour/minute combination that works with
        // the specified schedule within 100 years of the starting date.
        throw new IllegalArgumentException("Could not find a date/time that meets the " +
                                           "schedule criteria.");
    }

    /**
     * A null or empty collection stands for the full range minValue..maxValue. This matches the
     * class rule that no criterion means everything.
     */
    private Set<Integer> getValidIntegers(Collection<Integer> values, int minValue, int maxValue)
    {
        Set<Integer> validDays = new HashSet<Integer>();

        if (values == null || values.isEmpty())
            validDays.addAll(getIntegerRange(minValue, maxValue, minValue, maxValue));
        else
            validDays.addAll(values);

        return validDays;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK numbers, not ordinals, because the search compares them with
     * Calendar fields directly.
     */
    private Set<Integer> getValidDaysOfTheWeek()
    {
        List<DayOfWeek> validDays = new ArrayList<DayOfWeek>();
        Set<Integer> validDayOrdinals = new HashSet<Integer>();

        if (days == null || days.isEmpty())
            validDays.addAll(Arrays.asList(DayOfWeek.values()));
        else
            validDays.addAll(days);

        for (DayOfWeek dayOfWeek : validDays)
            validDayOrdinals.add(dayOfWeek.getCalendarNumber());

        return validDayOrdinals;
    }

    /**
     * Returns Calendar.MONTH numbers, which count from 0, for the same reason.
     */
    private Set<Integer> getValidMonths()
    {
        List<Month> validMonths = new ArrayList<Month>();
        Set<Integer> validMonthOrdinals = new HashSet<Integer>();

        if (months == null || months.isEmpty())
            validMonths.addAll(Arrays.asList(Month.values()));
        else
            validMonths.addAll(months);

        for (Month month : validMonths)
            validMonthOrdinals.add(month.getCalendarNumber());

        return validMonthOrdinals;
    }

    /**
     * A null set and an empty set hash differently, and equals also treats them as unequal, even
     * though both mean no criterion when matching.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((days == null) ? 0 : days.hashCode());
        result = prime * result + ((daysOfMonth == null) ? 0 : daysOfMonth.hashCode());
        result = prime * result + ((hours == null) ? 0 : hours.hashCode());
        result = prime * result + ((minutes == null) ? 0 : minutes.hashCode());
        result = prime * result + ((months == null) ? 0 : months.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean returnValue = false;

        if (obj instanceof Schedule)
        {
            Schedule schedule = (Schedule) obj;
            returnValue = equalSets(months, schedule.months);

            if (returnValue)
                returnValue = equalSets(days, schedule.days);

            if (returnValue)
                returnValue = equalSets(daysOfMonth, schedule.daysOfMonth);

            if (returnValue)
                returnValue = equalSets(hours, schedule.hours);

            if (returnValue)
                returnValue = equalSets(minutes, schedule.minutes);
        }

        return returnValue;
    }

    /**
     * Sets with equal size where every element of set1 is in set2 are already equal. The second
     * loop matters only for sets whose contains is inconsistent.
     */
    private <T>boolean equalSets(Set<T> set1, Set<T> set2)
    {
        // same reference or both null
        if (set1 == set2)
            return true;

        // one set is null and the other is not
        if (set1 == null || set2 == null)
            return false;

        boolean returnValue = true;

        // not equal sizes
        returnValue = set1.size() == set2.size();

        if (returnValue)
        {
            // look at each of the elements of both sets
            for (T element : set1)
            {
                if (!set2.contains(element))
                {
                    returnValue = false;
                    break;
                }
            }
        }

        if (returnValue)
        {
            for (T element : set2)
            {
                if (!set1.contains(element))
                {
                    returnValue = false;
                    break;
                }
            }
        }

        return returnValue;
    }
}
