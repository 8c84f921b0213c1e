package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.DateFieldDefinition;
import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.user.User;

/**
 * A definition of a date field type in the system.
 */
public class VeloxDateFieldDefinition extends VeloxDateFieldDefinitionBase {
    /**
     * The default date/time that will be used when creating a record if no value is provided.
     */
    @SysLogAttribute(attributeName = "Default Value")
    private String defaultValue;

    @SysLogAttribute(attributeName = "Is Static Date")
    private boolean staticDate;

    private VeloxDateFieldDefinition(VeloxDateFieldDefinition veloxDateFieldDefinition) {
        super(veloxDateFieldDefinition);
        this.defaultValue = veloxDateFieldDefinition.defaultValue;
        this.staticDate = veloxDateFieldDefinition.staticDate;
    }

    /**
     * setDefaultValue is used here, not a direct assignment, so bad builder input throws when
     * build() is called.
     */
    private VeloxDateFieldDefinition(VeloxDateFieldDefinitionBuilder veloxDateFieldDefinitionBuilder) {
        super(veloxDateFieldDefinitionBuilder);
        this.setDataFieldType(FieldType.DATE);
        this.setDefaultValue(veloxDateFieldDefinitionBuilder.defaultValue);
        this.setStaticDate(veloxDateFieldDefinitionBuilder.staticDate);
    }

    public VeloxDateFieldDefinition() {
        this.setDataFieldType(FieldType.DATE);
        this.defaultValue = "";
        this.staticDate = false;
    }

    VeloxDateFieldDefinition(DateFieldDefinition dateFieldDefinition) {
        super(dateFieldDefinition);
        this.setDataFieldType(FieldType.DATE);
        this.setDefaultValue(dateFieldDefinition.defaultValue);
        this.setStaticDate(dateFieldDefinition.staticDate);
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxDateFieldDefinition(this);
    }

    @Override
    public String getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public Long getDefaultValueToSet(User contextUser) {
        Long value = null;
        if (defaultValue != null && defaultValue.equalsIgnoreCase("@today")) {
            value = System.currentTimeMillis();
        } else if (defaultValue != null && !defaultValue.isEmpty()) {
            // Whole numbers are taken as milliseconds first. Only text that fails this is tried as
            // a date string.
            try {
                value = Long.parseLong(defaultValue);
            } catch (NumberFormatException nfe) {
                try {
                    value = (Long) DataFieldHelper.fromHumanReadableDateString(defaultValue);
                } catch (Exception e) {
                    // Not a parsable date either; no default value is used
                }
            }
        }

        return value;
    }

    /**
     * Set the default value to use for this field. This can be either the number of milliseconds, a
     * date/time string which is parsable in either date or date/time format, or the '@today'
     * macro.
     *
     * @param defaultValue The default value to set.
     * @throws IllegalArgumentException if the supplied default value is non-empty and is neither a valid number,
     *                                  a parsable date nor the '@today' macro.
     */
    @Override
    public void setDefaultValue(String defaultValue) {
        // Null and empty both become null, so every caller sees one "no default" value. "@today"
        // is kept as written.
        if (defaultValue == null || defaultValue.isEmpty() || defaultValue.equalsIgnoreCase("@today")) {
            if (defaultValue == null || defaultValue.isEmpty()) {
                this.defaultValue = null;
            } else {
                this.defaultValue = defaultValue;
            }
        } else {
            // Validates the text only. What is stored is the original string, not the parsed
            // value, so "@today" and date text are read again in getDefaultValueToSet.
            try {
                Long.parseLong(defaultValue);
            } catch (NumberFormatException nfe) {
                try {
                    DataFieldHelper.fromHumanReadableDateString(defaultValue);
                } catch (Exception e) {
                    throw new IllegalArgumentException(
                            "Provided default value(" + defaultValue + ") is not a valid number, date, or '@today' macro.");
                }
            }
            this.defaultValue = defaultValue;
        }
    }

    public boolean isStaticDate() {
        return staticDate;
    }

    public void setStaticDate(boolean staticDate) {
        this.staticDate = staticDate;
    }

    public static VeloxDateFieldDefinitionBuilder builder() {
        return new VeloxDateFieldDefinitionBuilder();
    }

    /**
     * Builder for date definitions. Its values are checked only when build() calls the setters.
     */
    public static final class VeloxDateFieldDefinitionBuilder
            extends VeloxDateFieldDefinitionBaseBuilder<String, VeloxDateFieldDefinitionBuilder> {
        private String defaultValue;
        private boolean staticDate;

        private VeloxDateFieldDefinitionBuilder() {
        }

        public VeloxDateFieldDefinitionBuilder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxDateFieldDefinitionBuilder staticDate(boolean staticDate) {
            this.staticDate = staticDate;
            return this;
        }

        public VeloxDateFieldDefinition build() {
            return new VeloxDateFieldDefinition(this);
        }

        @Override
        public VeloxDateFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
