/*
 * Describes a decimal field with inclusive minimum and maximum bounds, a nullable Double default,
 * an inherited short precision and an optional CURRENCY or PERCENTAGE display format.
 * setDefaultValue checks the default against whatever bounds are set at that moment, so the
 * builder and conversion constructors apply the bounds before the default. The no-arg constructor
 * and the builder start from the same values: bounds 0.0 to 100000.0, default 0.0 and precision 1.
 * Precision is never accepted as null, whether it arrives through setScientificNotationPrecision
 * or through the builder.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.DoubleFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * A definition of a double field type in the system.
 */
public class VeloxDoubleFieldDefinition extends VeloxNumericFieldDefinition<Double> {
    /**
     * Primitive bounds cannot be null, and the getters box them into Double to match the numeric
     * base type.
     */
    @SysLogAttribute(attributeName = "Minimum")
    private double minValue;
    @SysLogAttribute(attributeName = "Maximum")
    private double maxValue;
    /**
     * Null means no default and bypasses the range check in setDefaultValue.
     */
    @SysLogAttribute(attributeName = "Default Value")
    private Double defaultValue;
    /**
     * Null when no format is chosen; the no-arg constructor sets it to null explicitly.
     */
    @SysLogAttribute(attributeName = "Double Format")
    private DoubleFormat doubleFormat;

    public enum DoubleFormat {
        CURRENCY, PERCENTAGE,
    }

    private VeloxDoubleFieldDefinition(VeloxDoubleFieldDefinition veloxDoubleFieldDefinition) {
        super(veloxDoubleFieldDefinition);
        this.minValue = veloxDoubleFieldDefinition.minValue;
        this.maxValue = veloxDoubleFieldDefinition.maxValue;
        this.defaultValue = veloxDoubleFieldDefinition.defaultValue;
        // precision is an inherited field, so it is copied directly rather than through its
        // setter.
        this.precision = veloxDoubleFieldDefinition.precision;
        this.doubleFormat = veloxDoubleFieldDefinition.doubleFormat;
    }

    private VeloxDoubleFieldDefinition(VeloxDoubleFieldDefinitionBuilder veloxDoubleFieldDefinitionBuilder) {
        super(veloxDoubleFieldDefinitionBuilder);
        this.setDataFieldType(FieldType.DOUBLE);
        this.setMinValue(veloxDoubleFieldDefinitionBuilder.minValue);
        this.setMaxValue(veloxDoubleFieldDefinitionBuilder.maxValue);
        // This must run after the bound setters. With the builder's own default of 0.0, calling
        // minValue(10) without also setting a default makes build() throw, because 0.0 is below
        // 10.
        this.setDefaultValue(veloxDoubleFieldDefinitionBuilder.defaultValue);
        this.setPrecision(veloxDoubleFieldDefinitionBuilder.precision);
        this.setDoubleFormat(veloxDoubleFieldDefinitionBuilder.doubleFormat);
    }

    public VeloxDoubleFieldDefinition() {
        this.setDataFieldType(FieldType.DOUBLE);
        this.minValue = 0.0;
        this.maxValue = 100000.0;
        this.defaultValue = 0.0;
        this.precision = 1;
        this.doubleFormat = null;
    }

    /**
     * doubleFormat is not taken from the source, so it stays null.
     */
    VeloxDoubleFieldDefinition(DoubleFieldDefinition doubleFieldDefinition) {
        super(doubleFieldDefinition);
        this.setDataFieldType(FieldType.DOUBLE);
        this.setMinValue(doubleFieldDefinition.minValue);
        this.setMaxValue(doubleFieldDefinition.maxValue);
        this.setDefaultValue(doubleFieldDefinition.getDefaultValue());
        this.setPrecision(doubleFieldDefinition.precision);
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxDoubleFieldDefinition(this);
    }

    @Override
    public Double getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public void setDefaultValue(Double value) {
        // Bounds are inclusive. With 0.0 to 100000.0, a default of 100000.0 passes and 100000.5
        // throws. A NaN fails both comparisons and is therefore accepted.
        if (value != null && (value < minValue || value > maxValue)) {
            throw new IllegalArgumentException("Provided default value(" + value + ") for field " + this.getFullName() +
                    " is not between the min(" + minValue + ") and max(" + maxValue + ") range.");
        } else {
            this.defaultValue = value;
        }
    }

    @Override
    public Double getMinValue() {
        return this.minValue;
    }

    /**
     * Changing a bound does not recheck the default already stored, and it does not compare
     * against the other bound.
     */
    public void setMinValue(double min) {
        minValue = min;
    }

    @Override
    public Double getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(double max) {
        maxValue = max;
    }

    public short getPrecision() {
        return this.precision;
    }

    /**
     * Any short is accepted, including negatives.
     */
    public void setPrecision(short precisionArg) {
        precision = precisionArg;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setScientificNotationPrecision(final Short scientificNotationPrecisionArg) {
        // Null is rejected with IllegalStateException before the superclass ever sees it.
        if (scientificNotationPrecisionArg == null) {
            throw new IllegalStateException("The precision value cannot be null for decimal fields");
        }
        super.setScientificNotationPrecision(scientificNotationPrecisionArg);
    }

    public DoubleFormat getDoubleFormat() {
        return doubleFormat;
    }

    public void setDoubleFormat(DoubleFormat doubleFormat) {
        this.doubleFormat = doubleFormat;
    }

    public static VeloxDoubleFieldDefinitionBuilder builder() {
        return new VeloxDoubleFieldDefinitionBuilder();
    }

    public static final class VeloxDoubleFieldDefinitionBuilder
            extends VeloxNumericFieldDefinitionBuilder<VeloxDoubleFieldDefinitionBuilder> {
        /**
         * These starting values mirror the no-arg constructor, so build() with no setters gives
         * the same bounds and default.
         */
        private double minValue = 0.0;
        private double maxValue = 100000.0;
        private Double defaultValue = 0.0;
        private DoubleFormat doubleFormat;

        private VeloxDoubleFieldDefinitionBuilder() {
            // precision belongs to the inherited numeric builder and starts at 1 here.
            precision = 1;
        }

        public VeloxDoubleFieldDefinitionBuilder minValue(double minValue) {
            this.minValue = minValue;
            return this;
        }

        public VeloxDoubleFieldDefinitionBuilder maxValue(double maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public VeloxDoubleFieldDefinitionBuilder defaultValue(Double defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxDoubleFieldDefinitionBuilder precision(short precision) {
            this.precision = precision;
            return this;
        }

        @Override
        public VeloxDoubleFieldDefinitionBuilder scientificNotationPrecision(final Short scientificNotationPrecision) {
            if (scientificNotationPrecision == null) {
                throw new IllegalStateException("The precision value cannot be null for decimal fields");
            }
            // This writes the same precision field as precision(short), so whichever of the two is
            // called last wins.
            precision = scientificNotationPrecision;
            return getThis();
        }

        public VeloxDoubleFieldDefinitionBuilder doubleFormat(DoubleFormat doubleFormat) {
            this.doubleFormat = doubleFormat;
            return this;
        }

        /**
         * Can throw IllegalArgumentException when the default falls outside the bounds collected
         * by this builder.
         */
        public VeloxDoubleFieldDefinition build() {
            return new VeloxDoubleFieldDefinition(this);
        }

        @Override
        public VeloxDoubleFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
