package com.renlavex.util.time;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

/**
 * A start and end instant, in milliseconds from epoch, either of which may be null.
 */
public class DateRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long startMillis;
    private final Long endMillis;

    public DateRange(Long startMillis, Long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public DateRange(ZonedDateTime start, ZonedDateTime end) {
        // Only the instant is kept: the zone and anything below a millisecond are dropped, so
        // equal instants in different zones give equal ranges.
        this(start == null ? null : start.toInstant().toEpochMilli(), end == null ? null : end.toInstant().toEpochMilli());
    }

    public Long getStartMillis() {
        return startMillis;
    }

    public Long getEndMillis() {
        return endMillis;
    }

    /**
     * @return the start and end in the formatter's form, as "start - end"; a missing side is
     * left empty.
     */
    public String toString(DateTimeFormatter formatter) {
        // A range with neither side gives " - ".
        return format(startMillis, formatter) + " - " + format(endMillis, formatter);
    }

    private static String format(Long millis, DateTimeFormatter formatter) {
        // Formats in the system default zone, so the same range prints differently on hosts in
        // other zones.
        return millis == null ? "" : formatter.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /**
     * @return the start and end in milliseconds, as "start/end".
     */
    @Override
    public String toString() {
        // A missing side prints as "null", e.g. "1000/null".
        return startMillis + "/" + endMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateRange)) {
            return false;
        }
        DateRange other = (DateRange) o;
        // A null side equals only a null side. No order between start and end is required.
        return Objects.equals(startMillis, other.startMillis) && Objects.equals(endMillis, other.endMillis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startMillis, endMillis);
    }
}
