package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.DateFieldDefinition;
import com.renlavex.api.datafielddefinition.DateRangeFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.text.SimpleDateFormat;

/**
 * Base class of Date functionality used by VeloxDateFieldDefinition and VeloxDateRangeFieldDefinition
 */
public abstract class VeloxDateFieldDefinitionBase extends VeloxFieldDefinition<String>
        implements HasDateTimeFormatString {
    /**
     * Used whenever no format is set, or the format is blank.
     */
    public static final String DEFAULT_DATE_TIME_FORMAT = "MMM dd, yyyy";

    @SysLogAttribute(attributeName = "Date Time Format")
    protected String dateTimeFormat;

    public VeloxDateFieldDefinitionBase(VeloxDateFieldDefinitionBase veloxFieldDefinition) {
        super(veloxFieldDefinition);
        this.dateTimeFormat = veloxFieldDefinition.dateTimeFormat;
    }

    public VeloxDateFieldDefinitionBase(VeloxDateFieldDefinitionBaseBuilder<?, ?> veloxDateFieldDefinitionBaseBuilder) {
        super(veloxDateFieldDefinitionBaseBuilder);
        setDateTimeFormat(veloxDateFieldDefinitionBaseBuilder.dateTimeFormat);
    }

    public VeloxDateFieldDefinitionBase(DateFieldDefinition dateFieldDefinition) {
        super(dateFieldDefinition);
        this.dateTimeFormat = dateFieldDefinition.dateTimeFormat;
    }

    public VeloxDateFieldDefinitionBase(DateRangeFieldDefinition dateFieldDefinition) {
        super(dateFieldDefinition);
        this.dateTimeFormat = dateFieldDefinition.dateTimeFormat;
    }

    public VeloxDateFieldDefinitionBase() {
        this.dateTimeFormat = null;
    }

    /**
     * Get the dateTimeFormat to use when printing the date to the screen.
     *
     * @return The dateTimeFormat of the date to be printed, or the default dateTimeFormat if none is set
     */
    @Override
    public String getDateTimeFormat() {
        // A blank stored format falls back to the default. Because of this the getter never
        // returns null.
        if (StringHelper.isBlank(dateTimeFormat)) {
            return DEFAULT_DATE_TIME_FORMAT;
        }
        return dateTimeFormat;
    }

    /**
     * Set the format to use when printing the date to the screen.
     * <p>
     * The pattern provided must be a valid pattern based on the SimpleDateFormat class.
     *
     * @param dateTimeFormat The dateTimeFormat with which to print the date value on the screen or null to specify that the default
     *                       dateTimeFormat should be used.
     * @throws IllegalArgumentException If the provided pattern is not a valid SimpleDateFormat pattern.
     * @see SimpleDateFormat
     */
    @Override
    public void setDateTimeFormat(String dateTimeFormat) {
        // Blank values skip the check and are stored as they are, so later reads fall back to the
        // default.
        if (!StringHelper.isBlank(dateTimeFormat)) {
            try {
                // The formatter is built only to check the pattern; the object itself is thrown
                // away.
                new SimpleDateFormat(dateTimeFormat);
            } catch (IllegalArgumentException iae) {
                throw new IllegalArgumentException(
                        "Date/Time Format (" + dateTimeFormat + ") provided to field " + this.getFullName() +
                                " is not a valid format");
            }
        }
        // The format is stored only after the pattern check has passed.
        this.dateTimeFormat = dateTimeFormat;
    }

    /**
     * Generic builder base. B is the concrete builder type, which lets dateTimeFormat() chain
     * without a cast.
     */
    protected static abstract class VeloxDateFieldDefinitionBaseBuilder<T, B extends
            VeloxDateFieldDefinitionBaseBuilder<T, B>>
            extends VeloxFieldDefinitionBuilder<B> {
        private String dateTimeFormat;

        public B dateTimeFormat(String dateTimeFormat) {
            this.dateTimeFormat = dateTimeFormat;
            return getThis();
        }
    }
}
