/*
 * Defines an enum field whose stored value is a Short index into an array of display strings, with
 * an optional default index. setDefaultValue checks the index against the current array, and
 * setValues checks the array against the current default, so the builder and legacy constructors
 * install the values before the default. getEnumString turns a stored index back into its string,
 * and the two static helpers join or split a value list held as one delimited string.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.DependentDataFields;
import com.renlavex.api.datafielddefinition.EnumFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.Arrays;

public class VeloxEnumFieldDefinition extends VeloxListFieldDefinition<Short> {


    @SysLogAttribute(attributeName = "Default Value")
    private Short              defaultValue;

    @SysLogAttribute(attributeName = "Value List")
    private String[]           values;

    private VeloxEnumFieldDefinition(final VeloxEnumFieldDefinition veloxEnumFieldDefinition) {
        super(veloxEnumFieldDefinition);
        // The array is copied so the copy and its source can later change their value lists
        // independently.
        this.values = Arrays.copyOf(veloxEnumFieldDefinition.values, veloxEnumFieldDefinition.values.length);
        this.defaultValue = veloxEnumFieldDefinition.defaultValue;
    }

    private VeloxEnumFieldDefinition(VeloxEnumFieldDefinitionBuilder veloxEnumFieldDefinitionBuilder) {
        super(veloxEnumFieldDefinitionBuilder);
        setDataFieldType(FieldType.ENUM);
        setValues(veloxEnumFieldDefinitionBuilder.values);
        // A builder given a default index but no values() call fails here, because its values
        // start as an empty array; with values {"Low","High"} only 0, 1 or null pass.
        setDefaultValue(veloxEnumFieldDefinitionBuilder.defaultValue);
    }

    public VeloxEnumFieldDefinition() {
        setDataFieldType(FieldType.ENUM);

        this.defaultValue = null;
        this.values = new String[0];
    }

    VeloxEnumFieldDefinition(EnumFieldDefinition enumFieldDefinition) {
        super(enumFieldDefinition);
        setDataFieldType(FieldType.ENUM);

        // Order matters: setDefaultValue checks against values.length, so the values must be in
        // place first. A legacy field with no values has no real default (its index 0 points at
        // nothing), so it converts to no default.
        setValues(enumFieldDefinition.values);
        setDefaultValue(enumFieldDefinition.values.length == 0 ? null : enumFieldDefinition.defaultValue);

        // Each DependentDataFields entry is tied to the enum index of its position: the first list
        // depends on index 0, the second on index 1, and so on.
        short index = 0;
        for (DependentDataFields dependentDataFields : enumFieldDefinition.dependentDataFields) {
            addDependentFieldList(index++, Arrays.asList(dependentDataFields.dataFieldNameList));
        }
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxEnumFieldDefinition(this);
    }

    public String getEnumString(short shortValue) {
        // Indexes at or past the end of the array give null; with values {"A","B"}, 1 gives "B"
        // and 2 gives null.
        if (shortValue < values.length) {
            return values[shortValue];
        }

        return null;
    }

    public static String buildEnumDataFieldsString(String[] valuesList, String delimiter) {
        return StringHelper.createString(valuesList, delimiter);
    }

    public static String[] parseEnumDataFieldsList(String valuesListString, String delimiter) {
        if (valuesListString != null) {
            // String.split treats the delimiter as a regular expression and drops trailing empty
            // strings, so "a,b," split on "," gives {"a","b"}.
            return valuesListString.split(delimiter);
        }

        return new String[0];
    }

    @Override
    public Short getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(Short defaultValue) {
        // Valid defaults run from 0 to values.length - 1; with three values, 2 is accepted while 3
        // or -1 throw. Null means no default and always passes.
        if (defaultValue != null && (defaultValue < 0 || defaultValue >= values.length)) {
            throw new IllegalArgumentException("Provided default value(" + defaultValue + ") for field " + getFullName()
                    + " is not a valid index for the values array of size " + values.length + ".");
        }

        this.defaultValue = defaultValue;
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        // The new array must still contain the current default index: a default of 2 needs at
        // least three values.
        if (defaultValue != null && !(values.length > defaultValue)) {
            throw new IllegalArgumentException(
                    "The provided value array does not have enough values to satisfy the " + "currently defined default value.");
        }
        this.values = values;
    }

    @Override
    protected Short parseValueMapKey(String valueMapKey) {
        // Value map keys are enum indexes written as decimal text, so "3" becomes 3; any other
        // text makes Short.parseShort throw NumberFormatException.
        return Short.parseShort(valueMapKey);
    }

    public static VeloxEnumFieldDefinitionBuilder builder() {
        return new VeloxEnumFieldDefinitionBuilder();
    }

    public static final class VeloxEnumFieldDefinitionBuilder
            extends VeloxListFieldDefinitionBuilder<Short, VeloxEnumFieldDefinitionBuilder> {
        private Short defaultValue;
        private String[] values = new String[0];

        private VeloxEnumFieldDefinitionBuilder() {
        }

        public VeloxEnumFieldDefinitionBuilder defaultValue(Short defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxEnumFieldDefinitionBuilder values(String[] values) {
            this.values = values;
            return this;
        }

        public VeloxEnumFieldDefinition build() {
            return new VeloxEnumFieldDefinition(this);
        }

        @Override
        public VeloxEnumFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
