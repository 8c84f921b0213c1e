/*
 * Deprecated view details for a calendar, adding a view mode and a start time to ViewDetails, with
 * Lombok generating the accessors. Instances come from the builder, from the copy constructor that
 * copy() uses, or from a private constructor that sets defaults. equals and hashCode extend the
 * superclass versions with the two calendar fields.
 */
package com.renlavex.api.layout;

import lombok.Getter;
import lombok.Setter;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Getter
@Setter
@Deprecated
public class CalendarDetails extends ViewDetails {

    private CalendarView calendarView;
    private Long startTime;

    private CalendarDetails(CalendarDetailsBuilder calendarDetailsBuilder) {
        super(calendarDetailsBuilder);
        this.calendarView = calendarDetailsBuilder.calendarView;
        // Builder values left unset stay null here; this path applies no defaults.
        this.startTime = calendarDetailsBuilder.startTime;
    }

    private CalendarDetails(String dataTypeName, String dataFieldName) {
        super(dataTypeName, dataFieldName);
        this.calendarView = CalendarView.DAY;
        // Defaults to day view, starting at 8 hours, which is 28,800,000 milliseconds.
        this.startTime = TimeUnit.HOURS.toMillis(8);
    }

    public CalendarDetails(CalendarDetails calendarDetails) {
        super(calendarDetails);
        this.calendarView = calendarDetails.calendarView;
        this.startTime = calendarDetails.startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDetails)) return false;
        // Superclass fields must match before the calendar fields are checked.
        if (!super.equals(o)) return false;
        CalendarDetails that = (CalendarDetails) o;
        return calendarView == that.calendarView &&
                Objects.equals(startTime, that.startTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), calendarView, startTime);
    }

    @Override
    public CalendarDetails copy() {
        return new CalendarDetails(this);
    }

    public static CalendarDetailsBuilder builder() {
        return new CalendarDetailsBuilder();
    }

    /**
     * Reached only through builder(); getThis returns the builder itself so inherited setters
     * chain with this type.
     */
    public static final class CalendarDetailsBuilder extends ViewDetailsBuilder<CalendarDetailsBuilder> {
        private CalendarView calendarView;
        private Long startTime;

        private CalendarDetailsBuilder() {
        }

        public CalendarDetailsBuilder calendarView(CalendarView calendarView) {
            this.calendarView = calendarView;
            return this;
        }

        public CalendarDetailsBuilder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public CalendarDetailsBuilder getThis() {
            return this;
        }

        public CalendarDetails build() {
            return new CalendarDetails(this);
        }
    }
}
