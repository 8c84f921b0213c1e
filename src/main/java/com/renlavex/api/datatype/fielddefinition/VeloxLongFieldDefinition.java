/*
 * Describes a 64-bit integer field with a minimum, a maximum, a nullable default and a uniqueness
 * flag. It can be built by a no-argument constructor with fixed defaults, by a fluent builder, by
 * a copy constructor, or by conversion from a LongFieldDefinition. Every construction path sets
 * the bounds before the default, because setDefaultValue checks a non-null default against
 * whatever minimum and maximum are stored at that moment. Precision and color ranges come from the
 * VeloxNumericFieldDefinition parent.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.LongFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.UniqueValueField;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * A long field is a number field that can hold any value that fits in the 64 bit space range of a {@link Long} object <p> Min value: 0 <br> Max Value: 1,000,000,000 <br> Default Value: 0 <br> Unique: false
 */
public class VeloxLongFieldDefinition extends VeloxNumericFieldDefinition<Long> implements UniqueValueField
{
    @SysLogAttribute(attributeName = "Minimum")
    private long minValue;

    @SysLogAttribute(attributeName = "Maximum")
    private long maxValue;

    @SysLogAttribute(attributeName = "Default Value")
    private Long defaultValue;

    @SysLogAttribute(attributeName = "Is Unique")
    private boolean uniqueValue;

    /**
     * Used by copy(). The parent copies its own state first, then the bounds are copied ahead of
     * the default so that the range check compares against the source's bounds.
     */
    private VeloxLongFieldDefinition(VeloxLongFieldDefinition veloxLongFieldDefinition)
    {
        super(veloxLongFieldDefinition);
        setMinValue(veloxLongFieldDefinition.getMinValue());
        setMaxValue(veloxLongFieldDefinition.getMaxValue());
        setDefaultValue(veloxLongFieldDefinition.getDefaultValue());
        setUniqueValue(veloxLongFieldDefinition.isUniqueValue());
    }

    /**
     * Builder values are applied in this order so that a default outside the builder's range fails
     * here. For example, minValue(5) with the builder's untouched default of 0 makes build() throw
     * IllegalArgumentException, because 0 < 5.
     */
    private VeloxLongFieldDefinition(VeloxLongFieldDefinitionBuilder veloxLongFieldDefinitionBuilder)
    {
        super(veloxLongFieldDefinitionBuilder);
        setDataFieldType(FieldType.LONG);
        setMinValue(veloxLongFieldDefinitionBuilder.minValue);
        setMaxValue(veloxLongFieldDefinitionBuilder.maxValue);
        setDefaultValue(veloxLongFieldDefinitionBuilder.defaultValue);
        setUniqueValue(veloxLongFieldDefinitionBuilder.uniqueValue);
    }

    /**
     * Matches the builder's starting values: a range of 0 to 1,000,000,000 with a default of 0,
     * which passes the range check.
     */
    public VeloxLongFieldDefinition()
    {
        setDataFieldType(FieldType.LONG);
        setMinValue(0L);
        setMaxValue(1000000000L);
        setDefaultValue(0L);
        setUniqueValue(false);
    }

    /**
     * Reads the source's minValue, maxValue and uniqueValue fields directly and its default
     * through the getter, again setting the bounds first.
     */
    VeloxLongFieldDefinition(LongFieldDefinition longFieldDefinition)
    {
        super(longFieldDefinition);
        setDataFieldType(FieldType.LONG);
        setMinValue(longFieldDefinition.minValue);
        setMaxValue(longFieldDefinition.maxValue);
        setDefaultValue(longFieldDefinition.getDefaultValue());
        setUniqueValue(longFieldDefinition.uniqueValue);
    }

    @Override
    public VeloxFieldDefinition<?> copy()
    {
        return new VeloxLongFieldDefinition(this);
    }

    @Override
    public Long getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * Autoboxes the primitive flag, so the result is never null.
     */
    @Override
    public Boolean isUniqueValue()
    {
        return uniqueValue;
    }

    @Override
    public void setDefaultValue(final Long defaultValue)
    {
        // A null default skips the check. The bounds are inclusive, so with min 0 and max
        // 1,000,000,000 both endpoints are accepted, while 1,000,000,001 throws and leaves the old
        // default in place.
        if (defaultValue != null && (defaultValue < getMinValue() || defaultValue > getMaxValue()))
        {
            throw new IllegalArgumentException("Provided default value(" + defaultValue + ") for field " + getFullName() + " is not between the min(" + getMinValue() + ") and max(" + getMaxValue() + ") range.");
        }
        this.defaultValue = defaultValue;
    }

    @Override
    public Long getMinValue()
    {
        return minValue;
    }

    public void setMinValue(final long minValue)
    {
        this.minValue = minValue;
    }

    @Override
    public Long getMaxValue()
    {
        return maxValue;
    }

    public void setMaxValue(final long maxValue)
    {
        this.maxValue = maxValue;
    }

    @Override
    public void setUniqueValue(final boolean uniqueValue)
    {
        this.uniqueValue = uniqueValue;
    }

    public static VeloxLongFieldDefinitionBuilder builder()
    {
        return new VeloxLongFieldDefinitionBuilder();
    }

    public static final class VeloxLongFieldDefinitionBuilder extends VeloxNumericFieldDefinitionBuilder<VeloxLongFieldDefinitionBuilder>
    {

        /**
         * These starting values mirror the public no-argument constructor. A caller that narrows
         * the range must also set a default inside it, or pass null.
         */
        private long minValue = 0L;
        private long maxValue = 1000000000L;
        private Long defaultValue = 0L;
        private boolean uniqueValue = false;

        private VeloxLongFieldDefinitionBuilder()
        {
        }

        public VeloxLongFieldDefinitionBuilder minValue(final long minValue)
        {
            this.minValue = minValue;
            return this;
        }

        public VeloxLongFieldDefinitionBuilder maxValue(final long maxValue)
        {
            this.maxValue = maxValue;
            return this;
        }

        public VeloxLongFieldDefinitionBuilder defaultValue(final Long defaultValue)
        {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxLongFieldDefinitionBuilder uniqueValue(final boolean uniqueValue)
        {
            this.uniqueValue = uniqueValue;
            return this;
        }

        public VeloxLongFieldDefinition build()
        {
            return new VeloxLongFieldDefinition(this);
        }

        @Override
        protected VeloxLongFieldDefinitionBuilder getThis()
        {
            return this;
        }
    }
}
