/*
 * Describes a date-range field whose default is kept as text: null, the '@today' macro in any
 * letter case, or a range string accepted by DataFieldHelper.fromHumanReadableDateRangeString. The
 * builder and conversion constructors send the default through setDefaultValue, so bad text throws
 * IllegalArgumentException there, while the copy and no-arg constructors assign the field
 * directly. getDefaultValueToSet turns the stored text into a DateRange. For '@today' it yields
 * either a whole day or a one-hour slot, depending on whether the display format carries time
 * fields. Each field maps to two column names.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.DateRangeFieldDefinition;
import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.user.User;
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
import java.util.ArrayList;
import java.util.List;

/**
 * A definition of a date range field type in the system.
 */
public final class VeloxDateRangeFieldDefinition extends VeloxDateFieldDefinitionBase {
    // either a human readable date range string or @today
    @SysLogAttribute(attributeName = "Default Value")
    private String defaultValue;
    /**
     * This flag is only stored, copied and exposed here, and no method of this class reads it.
     */
    @SysLogAttribute(attributeName = "Is Static Date")
    private boolean isStatic;

    private VeloxDateRangeFieldDefinition(VeloxDateRangeFieldDefinition veloxDateFieldDefinition) {
        super(veloxDateFieldDefinition);
        this.defaultValue = veloxDateFieldDefinition.defaultValue;
        this.isStatic = veloxDateFieldDefinition.isStatic;
    }

    /**
     * The super call sets the date/time format first, which matters because setDefaultValue parses
     * the range using this definition.
     */
    private VeloxDateRangeFieldDefinition(VeloxDateRangeFieldDefinitionBuilder veloxDateRangeFieldDefinitionBuilder) {
        super(veloxDateRangeFieldDefinitionBuilder);
        this.setDataFieldType(FieldType.DATE_RANGE);
        this.setDefaultValue(veloxDateRangeFieldDefinitionBuilder.defaultValue);
        this.setStatic(veloxDateRangeFieldDefinitionBuilder.isStatic);
    }

    /**
     * Stores an empty string directly, and getDefaultValueToSet treats it like null because it is
     * blank.
     */
    public VeloxDateRangeFieldDefinition() {
        this.setDataFieldType(FieldType.DATE_RANGE);
        this.defaultValue = "";
    }

    public VeloxDateRangeFieldDefinition(DateRangeFieldDefinition dateFieldDefinition) {
        super(dateFieldDefinition);
        this.setDataFieldType(FieldType.DATE_RANGE);
        this.setDefaultValue(dateFieldDefinition.defaultValue);
        this.setStatic(dateFieldDefinition.isStatic);
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxDateRangeFieldDefinition(this);
    }

    @Override
    public String getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public DateRange getDefaultValueToSet(User contextUser) {
        DateRange dateRange = null;
        if (defaultValue != null && defaultValue.equalsIgnoreCase("@today")) {
            String dfString = this.dateTimeFormat;
            if (StringHelper.isBlank(dfString)) {
                dfString = VeloxDateFieldDefinitionBase.DEFAULT_DATE_TIME_FORMAT;
            }

            DateTimeFormatter dtf = new DateTimeFormatterBuilder()
                    .appendPattern(dfString)
                    .toFormatter();

            // Formatting now with the display pattern and parsing it back keeps only the fields
            // the pattern shows. parseBest therefore yields a LocalDate for a date-only pattern
            // such as the default, and a LocalDateTime or LocalTime when time fields appear.
            LocalDateTime startTime = LocalDateTime.now();
            String nowAsStringWithFormat = startTime.format(dtf);

            TemporalAccessor parsed = dtf.parseBest(nowAsStringWithFormat, LocalDateTime::from, LocalDate::from, LocalTime::from);

            if (parsed instanceof LocalDate) {
                LocalDate now = (LocalDate) parsed;
                // Whole-day range running from midnight of today to midnight of the next day, both
                // in the system zone.
                dateRange = new DateRange(now.atStartOfDay().atZone(ZoneId.systemDefault()), now.plusDays(1).atStartOfDay().atZone(ZoneId.systemDefault()));
            } else {
                if (parsed instanceof LocalTime) {
                    // A time-only pattern carries no date, so the time is placed on epoch day
                    // zero.
                    parsed = ((LocalTime) parsed).atDate(LocalDate.ofEpochDay(0));
                } else {
                    parsed = LocalDateTime.from(parsed);
                }

                // Start at the next quarter hour and span one hour
                startTime = LocalDateTime.from(parsed)
                                         .truncatedTo(ChronoUnit.HOURS)
                                         .plusMinutes((startTime.getMinute() / 15 + 1) * 15);

                // Minutes come from the real current time and are added to the parsed hour. At
                // 10:37, 37/15 is 2, so (2+1)*15 = 45 minutes gives 10:45 to 11:45. At 10:50 the
                // 60 minutes roll over to give 11:00 to 12:00, and at exactly 10:45 the slot also
                // starts at 11:00.
                dateRange = new DateRange(startTime.atZone(ZoneId.systemDefault()), startTime.plusHours(1).atZone(
                        ZoneId.systemDefault()));
            }
        } else if (!StringHelper.isBlank(defaultValue)) {
            // Any other non-blank text is parsed again on each call, using this definition's
            // current format.
            dateRange = DataFieldHelper.fromHumanReadableDateRangeString(defaultValue, this);
        }
        return dateRange;
    }

    /**
     * Set the default value to use for this field. This can be either a human readable date range string,
     * or the '@today' macro.
     *
     * @param defaultValue The default value to set.
     * @throws IllegalArgumentException if the supplied default value is non-blank and is neither a valid date range
     *                                  nor the '@today' macro.
     */
    @Override
    public void setDefaultValue(String defaultValue) {
        // Blank input is stored as null, so getDefaultValueToSet later returns null.
        if (StringHelper.isBlank(defaultValue)) {
            this.defaultValue = null;
        } else if (defaultValue.equalsIgnoreCase("@today")) {
            this.defaultValue = defaultValue;
        } else {
            // Test that defaultValue can be parsed correctly
            try {
                // The parsed range is discarded because only whether parsing throws matters; on
                // failure the previous default stays in place.
                DataFieldHelper.fromHumanReadableDateRangeString(defaultValue, this);
            } catch (Exception e) {
                throw new IllegalArgumentException("Provided default value(" + defaultValue +
                        ") is not a valid date range or '@today' macro.");
            }

            this.defaultValue = defaultValue;
        }
    }

    @Override
    public List<String> getColumnNameList() {
        List<String> columnNameList = new ArrayList<>();
        // Two columns are named from the upper-cased field name, so a field named window yields
        // WINDOW_0 and WINDOW_1.
        columnNameList.add(this.getDataFieldName().toUpperCase() + "_0");
        columnNameList.add(this.getDataFieldName().toUpperCase() + "_1");
        return columnNameList;
    }

    public static VeloxDateRangeFieldDefinitionBuilder builder() {
        return new VeloxDateRangeFieldDefinitionBuilder();
    }

    public boolean isStatic() {
        return isStatic;
    }

    public void setStatic(final boolean aStatic) {
        isStatic = aStatic;
    }

    public static final class VeloxDateRangeFieldDefinitionBuilder
            extends VeloxDateFieldDefinitionBase.VeloxDateFieldDefinitionBaseBuilder<String, VeloxDateRangeFieldDefinitionBuilder> {
        private String defaultValue;
        private boolean isStatic;

        private VeloxDateRangeFieldDefinitionBuilder() {
        }

        public VeloxDateRangeFieldDefinitionBuilder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxDateRangeFieldDefinitionBuilder isStatic(boolean isStatic) {
            this.isStatic = isStatic;
            return this;
        }

        /**
         * An invalid default or date/time format given to the builder only surfaces here, as
         * IllegalArgumentException from the constructors' setters.
         */
        public VeloxDateRangeFieldDefinition build() {
            return new VeloxDateRangeFieldDefinition(this);
        }

        @Override
        public VeloxDateRangeFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
