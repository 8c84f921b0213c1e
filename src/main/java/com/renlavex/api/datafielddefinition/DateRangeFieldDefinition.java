package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxDateRangeFieldDefinition;
import com.renlavex.util.StringHelper;
import com.renlavex.util.time.DateRange;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;

/**
 * A date range field.
 * <p>
 * {@link #getDefaultValue()} will return a {@link DateRange}.
 */
@SuppressWarnings("serial")
public class DateRangeFieldDefinition extends DataFieldDefinition {

  /**
   * The default value of this date range field.
   * <p>
   * Currently this has to be a string.
   */
  public String defaultValue;

  /**
   * The date time format
   */
  public String dateTimeFormat;

  /**
   * Whether this date range field is static
   */
  public boolean isStatic;


  public DateRangeFieldDefinition() {
    dataFieldType = DATE_RANGE;
    defaultValue = "";
    dateTimeFormat = null;
    isStatic = false;
  }

  public DateRangeFieldDefinition(VeloxDateRangeFieldDefinition veloxField) {
    super(veloxField);
    this.defaultValue = veloxField.getDefaultValue();
    this.dateTimeFormat = veloxField.getDateTimeFormat();
    this.isStatic = veloxField.isStatic();
  }

  @Override
  public Object getDefaultValue() {

    DateRange dateRange = null;
    // "@today" is matched ignoring case; any other default value, including null or empty, gives a
    // null range.
    if (defaultValue != null && defaultValue.equalsIgnoreCase("@today")) {
      String format = dateTimeFormat;
      if (StringHelper.isBlank(format)) {
        // A blank format falls back to a date-only pattern, which gives a whole-day range.
        format = "MMM dd, yyyy";
      }
      DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendPattern(format).toFormatter();
      LocalDateTime now = LocalDateTime.now();
      // Formatting now and parsing it back keeps only the fields the pattern holds, so the pattern
      // decides whether the range is a day or an hour.
      String dateString = now.format(formatter);
      TemporalAccessor t = formatter.parseBest(dateString, LocalDateTime::from, LocalDate::from, LocalTime::from);

      LocalDateTime startTime;
      if (t instanceof LocalDate) {
        // For no time, start at midnight and end the next day at midnight
        dateRange = new DateRange(((LocalDate) t).atStartOfDay().atZone(ZoneId.systemDefault()),
            ((LocalDate) t).plusDays(1L).atStartOfDay().atZone(ZoneId.systemDefault()));
      } else {
        // For an hour date range, round minutes/seconds to next 15 minute interval.
        if (t instanceof LocalTime) {
          // A time-only pattern has no date, so the time is put on epoch day 0 (1970-01-01).
          startTime = ((LocalTime) t).atDate(LocalDate.ofEpochDay(0));
        } else {
          startTime = LocalDateTime.from(t);
        }
        // Always moves to the next quarter hour, even when already on one: 10:07 gives 10:15,
        // 10:45 gives 11:00, 10:00 gives 10:15.
        startTime = startTime.truncatedTo(ChronoUnit.HOURS).plusMinutes((now.getMinute() / 15 + 1) * 15);
        dateRange = new DateRange(startTime.atZone(ZoneId.systemDefault()),
            startTime.plusHours(1).atZone(ZoneId.systemDefault()));
      }
    }

    return dateRange;
  }

  @Override
  public DateRangeFieldDefinition clone() {
    return (DateRangeFieldDefinition) super.clone();
  }
}
