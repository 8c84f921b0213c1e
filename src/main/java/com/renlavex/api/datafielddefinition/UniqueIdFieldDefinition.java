package com.renlavex.api.datafielddefinition;

/**
 * This class represents data field that holds global unique id.
 */
public class UniqueIdFieldDefinition extends LongFieldDefinition 
{

	/**
	 * Constructs a new {@code UniqueIdFieldDefinition}
	 */
	public UniqueIdFieldDefinition() 
	{
		super();
	}
	
	@Override
	public boolean isUniqueId()
	{
		// Always true; range, default and other settings come unchanged from LongFieldDefinition.
		return true;
	}

}
