/*
 * Describes a multi-parent link field: one constructor sets the MULTIPARENTLINK type with an empty
 * default, and the other takes the default from a Velox definition.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxMultiParentFieldDefinition;

public class MultiParentFieldDefinition extends DataFieldDefinition
{
	public String defaultValue;
	
	/** 
	 * Constructs a new {@code MultiParentFieldDefinition}
	 */
	public MultiParentFieldDefinition()
	{
		dataFieldType = MULTIPARENTLINK;
		defaultValue = "";
	}
	
	public MultiParentFieldDefinition(VeloxMultiParentFieldDefinition veloxField)
	{
		super(veloxField);
		defaultValue = veloxField.getDefaultValue();
	}
	
	@Override
	public Object getDefaultValue()
	{
		return defaultValue;
	}
	
	@Override
	public MultiParentFieldDefinition clone()
	{
		return (MultiParentFieldDefinition) super.clone();
	}

	@Override
	public String getColumnName() {
		// Gives null instead of a column name for this field type.
		return null;
	}
}
