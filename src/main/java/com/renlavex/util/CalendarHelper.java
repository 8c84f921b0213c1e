package com.renlavex.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * This Class is used to create SimpleDateFormats and Calendars.
 */

public class CalendarHelper {

    /**
     * Every calendar and format here is fixed to UTC, so fields read and written through them
     * agree whatever the default zone is. The locale stays the default.
     */
    public static Calendar createCalendar() {

        return new GregorianCalendar(TimeZone.getTimeZone("UTC"));

    }

    /**
     * Creates and returns a <code>SimpleDateFormat</code> instance using
     * the given date/time formatting pattern to format and parse the date
     * strings in the current locale.
     *
     * @param format the date/time formatting pattern used for formatting
     * and parsing.
     * @return The Format instance
     */
    public static SimpleDateFormat createSimpleDateFormat(String format) {

        // A new instance is made per call because SimpleDateFormat keeps mutable state and is not
        // safe to share between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }


    public static DateFormat createDateFormat(int format) {

        DateFormat dateFormat = DateFormat.getDateInstance(format);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;

    }

    public static DateFormat createTimeFormat(int format) {

        DateFormat dateFormat = DateFormat.getTimeInstance(format);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;

    }

    public static long convertToUTC(long localTime) {

        // The default zone's offset in force at that local time, daylight saving included, so a
        // summer time in a UTC+1 zone that keeps daylight saving has 7,200,000 ms subtracted.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        int offset = zone.getOffset(localTime - zone.getRawOffset());
        return localTime - offset;

    }

    public static String formatTime(Date date) {
        DateFormat format;

        format = CalendarHelper.createTimeFormat(SimpleDateFormat.SHORT);
        return format.format(date);
    }


    public static Date toDate(final Date date, final Date time) {
        //merges date and time

        Calendar dateCal = CalendarHelper.createCalendar();
        Calendar timeCal = CalendarHelper.createCalendar();

        dateCal.setTime(date);
        timeCal.setTime(time);

        // Keeps year, month and day from date and copies the whole time of day from time, both
        // read in UTC. Date 86,400,000 with time 3,600,000 gives 90,000,000.
        dateCal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
        dateCal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));
        dateCal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND));
        dateCal.set(Calendar.MILLISECOND, timeCal.get(Calendar.MILLISECOND));

        return dateCal.getTime();
    }

    public static Date toDate(final long date, final long time) {
        //merges date and time

        Calendar dateCal = CalendarHelper.createCalendar();
        Calendar timeCal = CalendarHelper.createCalendar();

        dateCal.setTimeInMillis(date);
        timeCal.setTimeInMillis(time);

        // Same merge on epoch milliseconds, read in UTC.
        dateCal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
        dateCal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));
        dateCal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND));
        dateCal.set(Calendar.MILLISECOND, timeCal.get(Calendar.MILLISECOND));

        return dateCal.getTime();
    }
    
    public static String formatDateShort(Date date) {
        FieldPosition fieldPosition = new FieldPosition(java.text.DateFormat.YEAR_FIELD);
        StringBuffer buf = new StringBuffer();
        DateFormat format = createDateFormat(java.text.DateFormat.SHORT);

        buf = format.format(date, buf, fieldPosition);
        //Opposite to formatDate, we wish to remove the year.
        //Should the field position be equal or greater than the end of the string
        //then the separator were the last character
        if (fieldPosition.getEndIndex() < buf.length()) {
            // The year is followed by a separator, so one extra character is removed with it:
            // "YY.MM.DD" becomes "MM.DD".
            buf.delete(fieldPosition.getBeginIndex(), fieldPosition.getEndIndex() + 1);
        } else if (fieldPosition.getBeginIndex() > 0) {
            // The year ends the text, so the separator before it is removed with it: "M/d/yy"
            // becomes "M/d".
            buf.delete(fieldPosition.getBeginIndex() - 1, fieldPosition.getEndIndex());
        }
        return buf.toString();
    }

    public static String formatDate(Date date) { //short date
        DateFormat dateFormat ;
        dateFormat = createDateFormat(SimpleDateFormat.SHORT);

        return (dateFormat.format(date));
    }

    public static String formatDateLong(Date date) {
        DateFormat dateFormat = createDateFormat(DateFormat.MEDIUM);

        // Gives the medium date, then the abbreviated weekday in parentheses with a space before
        // the closing parenthesis.
        return (dateFormat.format(date) + " (" + getWeekday(date) + " )");
    }
    
    public static String getWeekday(Date date) {
        SimpleDateFormat simpleDateFormat = createSimpleDateFormat("EE");

        return (simpleDateFormat.format(date));
    }

    public static String getMonth(Date date) {
        // Five pattern letters select the full month name, not the abbreviation.
        SimpleDateFormat simpleDateFormat = createSimpleDateFormat("MMMMM");

        return (simpleDateFormat.format(date));
    }

}
