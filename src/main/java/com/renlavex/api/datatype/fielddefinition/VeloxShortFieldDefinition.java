/*
 * Describes a short-valued numeric field with an inclusive minimum and maximum, an optional
 * default inside that range and a uniqueness flag. Instances come from the no-argument constructor
 * (range 0 to 100, default 0), the builder, the copy constructor or a conversion from
 * ShortFieldDefinition, and each path stores values through the setters. Only setDefaultValue
 * validates, and it checks against whatever minimum and maximum are stored at that moment, so
 * every path sets the range before the default.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.ShortFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.UniqueValueField;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * A type of {@link VeloxNumericFieldDefinition} that defines a number field that has short precision
 */
public class VeloxShortFieldDefinition extends VeloxNumericFieldDefinition<Short> implements UniqueValueField {

	@SysLogAttribute(attributeName = "Minimum")
	private short minValue;

	@SysLogAttribute(attributeName = "Maximum")
	private short maxValue;

	@SysLogAttribute(attributeName = "Default Value")
	private Short defaultValue;

	@SysLogAttribute(attributeName = "Is Unique")
	private boolean uniqueValue;

	private VeloxShortFieldDefinition(final VeloxShortFieldDefinition veloxShortFieldDefinition) {
		super(veloxShortFieldDefinition);
		setMinValue(veloxShortFieldDefinition.getMinValue());
		setMaxValue(veloxShortFieldDefinition.getMaxValue());
		// Must follow the two range setters: the new object's short fields start at 0, so copying
		// a default of 15 with range 10 to 20 would fail against a 0 to 0 range if it came first.
		setDefaultValue(veloxShortFieldDefinition.getDefaultValue());
		setUniqueValue(veloxShortFieldDefinition.isUniqueValue());
	}

	private VeloxShortFieldDefinition(final VeloxShortFieldDefinitionBuilder builder) {
		super(builder);
		setDataFieldType(FieldType.SHORT);
		setMinValue(builder.minValue);
		setMaxValue(builder.maxValue);
		// An out-of-range default given to the builder surfaces here, so build() throws
		// IllegalArgumentException; for example maxValue 10 with defaultValue 20.
		setDefaultValue(builder.defaultValue);
		setUniqueValue(builder.uniqueValue);
	}

	public VeloxShortFieldDefinition() {
		setDataFieldType(FieldType.SHORT);
		setMinValue((short) 0);
		setMaxValue((short) 100);
		setDefaultValue((short) 0);
		setUniqueValue(false);
	}

	/**
	 * Reads the source's minimum, maximum and uniqueness fields directly but its default through
	 * the getter.
	 */
	VeloxShortFieldDefinition(final ShortFieldDefinition shortFieldDefinition) {
		super(shortFieldDefinition);
		setDataFieldType(FieldType.SHORT);
		setMinValue(shortFieldDefinition.minValue);
		setMaxValue(shortFieldDefinition.maxValue);
		setDefaultValue(shortFieldDefinition.getDefaultValue());
		setUniqueValue(shortFieldDefinition.uniqueValue);
	}

	@Override
	public VeloxFieldDefinition<?> copy() {
		return new VeloxShortFieldDefinition(this);
	}

	@Override
	public Short getDefaultValue() {
		return defaultValue;
	}

	@Override
	public Boolean isUniqueValue() {
		return uniqueValue;
	}

	@Override
	public void setUniqueValue(final boolean uniqueValue) {
		this.uniqueValue = uniqueValue;
	}

	@Override
	public void setDefaultValue(final Short defaultValue) {
		// Bounds are inclusive and null skips the check: with range 0 to 100, a default of 100 is
		// kept and 101 throws.
		if (defaultValue != null && (defaultValue < getMinValue() || defaultValue > getMaxValue())) {
			throw new IllegalArgumentException("Provided default value(" + defaultValue + ") for field " + getFullName() + " is not between the min(" + getMinValue() + ") and max(" + getMaxValue() + ") range.");
		}
		this.defaultValue = defaultValue;
	}

	@Override
	public Short getMinValue() {
		return minValue;
	}

	/**
	 * Stores the bound without rechecking the current default; the range is enforced only when
	 * setDefaultValue runs.
	 */
	public void setMinValue(final short minValue) {
		this.minValue = minValue;
	}

	@Override
	public Short getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(final short maxValue) {
		this.maxValue = maxValue;
	}

	public static VeloxShortFieldDefinitionBuilder builder() {
		return new VeloxShortFieldDefinitionBuilder();
	}

	/**
	 * Starts from the same values as the no-argument constructor; the values are only stored here
	 * and are checked when build() runs the private constructor.
	 */
	public static final class VeloxShortFieldDefinitionBuilder extends VeloxNumericFieldDefinitionBuilder<VeloxShortFieldDefinitionBuilder> {

		private short minValue;
		private short maxValue;
		private Short defaultValue;
		private boolean uniqueValue;

		private VeloxShortFieldDefinitionBuilder() {
			minValue = 0;
			maxValue = 100;
			defaultValue = 0;
			uniqueValue = false;
		}

		public VeloxShortFieldDefinitionBuilder minValue(final short minValue) {
			this.minValue = minValue;
			return this;
		}

		public VeloxShortFieldDefinitionBuilder maxValue(final short maxValue) {
			this.maxValue = maxValue;
			return this;
		}

		public VeloxShortFieldDefinitionBuilder defaultValue(final Short defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public VeloxShortFieldDefinitionBuilder uniqueValue(final boolean uniqueValue) {
			this.uniqueValue = uniqueValue;
			return this;
		}

		public VeloxShortFieldDefinition build() {
			return new VeloxShortFieldDefinition(this);
		}

		@Override
		protected VeloxShortFieldDefinitionBuilder getThis() {
			return this;
		}

	}

}
