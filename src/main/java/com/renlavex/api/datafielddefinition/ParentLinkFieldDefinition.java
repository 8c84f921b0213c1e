/*
 * Describes a parent link field: one constructor sets the PARENTLINK type and an empty default,
 * and the other copies the default from a Velox definition.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxParentLinkFieldDefinition;

public class ParentLinkFieldDefinition extends DataFieldDefinition
{
	public String defaultValue;
	
	/** 
	 * Constructs a new {@code ParentLinkFieldDefinition}
	 */
	public ParentLinkFieldDefinition()
	{
		dataFieldType = PARENTLINK;
		defaultValue = "";
	}
	
	public ParentLinkFieldDefinition(VeloxParentLinkFieldDefinition veloxField)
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
	public ParentLinkFieldDefinition clone()
	{
		// No field is copied here, since the only added field is an immutable String.
		return (ParentLinkFieldDefinition) super.clone();
	}
	
}
