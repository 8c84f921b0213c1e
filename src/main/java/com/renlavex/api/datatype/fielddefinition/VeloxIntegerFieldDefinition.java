/*
 * Defines an integer field with an inclusive minimum and maximum, a default that must fall inside
 * them, and a unique-value flag. Every construction path (no-arg, builder, legacy
 * IntegerFieldDefinition, copy) sets the minimum and maximum before the default, because
 * setDefaultValue checks against the bounds stored at the time of the call. The no-arg constructor
 * and the builder share the same starting values: range 0 to 100000, default 0, not unique.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.IntegerFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.UniqueValueField;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class VeloxIntegerFieldDefinition extends VeloxNumericFieldDefinition<Integer> implements UniqueValueField {

    @SysLogAttribute(attributeName = "Minimum")
    private int     minValue;

    @SysLogAttribute(attributeName = "Maximum")
    private int     maxValue;

    @SysLogAttribute(attributeName = "Default Value")
    private Integer defaultValue;

    @SysLogAttribute(attributeName = "Is Unique")
    private Boolean uniqueValue;

    private VeloxIntegerFieldDefinition(final VeloxIntegerFieldDefinition veloxIntegerFieldDefinition) {
        super(veloxIntegerFieldDefinition);
        setMinValue(veloxIntegerFieldDefinition.getMinValue());
        setMaxValue(veloxIntegerFieldDefinition.getMaxValue());
        setDefaultValue(veloxIntegerFieldDefinition.getDefaultValue());
        setUniqueValue(veloxIntegerFieldDefinition.isUniqueValue());
    }

    private VeloxIntegerFieldDefinition(VeloxIntegerFieldDefinitionBuilder veloxIntegerFieldDefinitionBuilder) {
        super(veloxIntegerFieldDefinitionBuilder);
        setDataFieldType(FieldType.INTEGER);
        setMinValue(veloxIntegerFieldDefinitionBuilder.minValue);
        setMaxValue(veloxIntegerFieldDefinitionBuilder.maxValue);
        setDefaultValue(veloxIntegerFieldDefinitionBuilder.defaultValue);
        setUniqueValue(veloxIntegerFieldDefinitionBuilder.uniqueValue);
    }

    public VeloxIntegerFieldDefinition() {
        setDataFieldType(FieldType.INTEGER);

        this.setMinValue(0);
        this.setMaxValue(100000);
        this.setDefaultValue(0);
        this.setUniqueValue(false);
    }

    public VeloxIntegerFieldDefinition(IntegerFieldDefinition dataFieldDefinition) {
        super(dataFieldDefinition);
        setDataFieldType(FieldType.INTEGER);

        setMinValue(dataFieldDefinition.minValue);
        setMaxValue(dataFieldDefinition.maxValue);
        setDefaultValue(dataFieldDefinition.getDefaultValue());
        setUniqueValue(dataFieldDefinition.uniqueValue);
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxIntegerFieldDefinition(this);
    }

    @Override
    public Integer getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Boolean isUniqueValue() {
        return uniqueValue;
    }

    @Override
    public void setDefaultValue(Integer defaultValue) {
        if (defaultValue != null) {
            // Both bounds are inclusive: with min 0 and max 10, defaults 0 and 10 are accepted
            // while -1 and 11 throw; null skips the check and means no default.
            if (defaultValue < getMinValue() || defaultValue > getMaxValue()) {
                throw new IllegalArgumentException("Provided default value(" + defaultValue + ") for field "
                        + getFullName() + " is not between the min(" + getMinValue() + ") and max(" + getMaxValue()
                        + ") range.");
            }
        }
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer getMinValue() {
        return minValue;
    }

    /**
     * Changing a bound does not revisit the stored default; only later setDefaultValue calls see
     * the new range.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    @Override
    public Integer getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void setUniqueValue(boolean uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

    public static VeloxIntegerFieldDefinitionBuilder builder() {
        return new VeloxIntegerFieldDefinitionBuilder();
    }

    public static final class VeloxIntegerFieldDefinitionBuilder
            extends VeloxNumericFieldDefinitionBuilder<VeloxIntegerFieldDefinitionBuilder> {
        private int minValue = 0;
        private int maxValue = 100000;
        /**
         * These starting values match the no-arg constructor, so a builder given no values still
         * yields a default of 0 inside the range 0 to 100000.
         */
        private Integer defaultValue = 0;
        private Boolean uniqueValue = false;

        private VeloxIntegerFieldDefinitionBuilder() {
        }

        /**
         * A bound set here is not checked against defaultValue until build, where the default of 0
         * combined with minValue(5) makes setDefaultValue throw.
         */
        public VeloxIntegerFieldDefinitionBuilder minValue(int minValue) {
            this.minValue = minValue;
            return this;
        }

        public VeloxIntegerFieldDefinitionBuilder maxValue(int maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public VeloxIntegerFieldDefinitionBuilder defaultValue(Integer defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxIntegerFieldDefinitionBuilder uniqueValue(Boolean uniqueValue) {
            this.uniqueValue = uniqueValue;
            return this;
        }

        public VeloxIntegerFieldDefinition build() {
            return new VeloxIntegerFieldDefinition(this);
        }

        @Override
        protected VeloxIntegerFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
