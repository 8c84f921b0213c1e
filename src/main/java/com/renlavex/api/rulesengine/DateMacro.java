package com.renlavex.api.rulesengine;

import com.renlavex.util.MacroParser;
import com.renlavex.util.time.DateRange;

import java.util.List;

/**
 * Date macros usable in rule terms through a DateMacroComponent. Each macro stands for a date range relative to the
 * current date; LastXDays and NextXDays also need a number of days. The ranges are computed by
 * {@link MacroParser#parseDateMacro(String, int)}.
 */
public enum DateMacro {
    Today("@today"),
    ThisWeek("@thisweek"),
    LastMonth("@lastmonth"),
    ThisMonth("@thismonth"),
    NextMonth("@nextmonth"),
    LastYear("@lastyear"),
    ThisYear("@thisyear"),
    NextYear("@nextyear"),
    /** From midnight the given number of days ago until now. */
    LastXDays("@last"),
    /** From now until the end of the day the given number of days ahead. */
    NextXDays("@next");

    /** The macro text understood by MacroParser; for the X-days macros the text before the number of days. */
    private final String macro;

    private DateMacro(String macro) {
        this.macro = macro;
    }

    /**
     * Gets the date range of this macro, based on the current date.
     *
     * @param numberOfDays the number of days for LastXDays and NextXDays; ignored by the other macros
     * @param utcOffsetSeconds the UTC offset in seconds at which days begin and end
     * @return the date range, or null when the number of days is missing or negative for LastXDays and NextXDays
     */
    public DateRange getDateRange(Integer numberOfDays, int utcOffsetSeconds) {
        String macroText = macro;
        // For example, LastXDays with 7 days gives the text "@last7days". The other macros use
        // their text alone and ignore numberOfDays, so null is fine for them.
        if (this == LastXDays || this == NextXDays) {
            // A null or negative count gives a text MacroParser does not know, so no range.
            macroText = macro + numberOfDays + "days";
        }
        List<Long> period = MacroParser.parseDateMacro(macroText, utcOffsetSeconds);
        if (period == null) {
            return null;
        }
        // A parsed list with fewer than two values would throw IndexOutOfBoundsException here.
        return new DateRange(period.get(0), period.get(1));
    }
}
