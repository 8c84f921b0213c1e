/*
 * Describes a short numeric field with min, max, a unique flag and a default kept as text;
 * getDefaultValue parses that text back to a Short on each call.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxShortFieldDefinition;

/**
 * This class represents a short field within the API.
 */
public class ShortFieldDefinition extends NumericFieldDefinition 
{
	public short minValue;
	public short maxValue;
	public String defaultValue;
	public boolean uniqueValue;
	
	/**
	 * Constructs a new {@code ShortFieldDefinition}
	 */
	public ShortFieldDefinition() 
	{
		dataFieldType = SHORT;
		minValue = 0;
		maxValue = 100;
		defaultValue = "0";
		uniqueValue = false;
	}
	
	public ShortFieldDefinition(VeloxShortFieldDefinition veloxField)
	{
		super(veloxField);
		minValue = veloxField.getMinValue();
		maxValue = veloxField.getMaxValue();
		// A null Velox default stays null.
		if (veloxField.getDefaultValue() == null) {
			defaultValue = null;
		} else {
			defaultValue = veloxField.getDefaultValue().toString();	
		}
		uniqueValue = veloxField.isUniqueValue();
	}
	
	@Override
	public Short getDefaultValue()
	{
		Short shortDefaultValue = null;
		// Blank, null or unparseable text yields null rather than an error: "40000" exceeds the
		// short range and " 5" has a space that parseShort rejects, so both return null.
		if (defaultValue != null && !defaultValue.trim().isEmpty()) {
			try {
				shortDefaultValue	= Short.parseShort(defaultValue);
			} catch (Exception e) {
				//do nothing
			}
		}
		return shortDefaultValue;
	}
	
	@Override
	public boolean isUniqueValue()
	{
		return uniqueValue;
	}

	@Override
	public ShortFieldDefinition clone()
	{
		return (ShortFieldDefinition) super.clone();
	}
}
