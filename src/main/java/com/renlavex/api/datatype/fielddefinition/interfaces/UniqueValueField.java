package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Interface which is implemented by identifer-mapped fields that require a values in the field to be unique
 *
 */
public interface UniqueValueField {
	/**
	 * The boxed return type allows null, while the setter takes only true or false.
	 */
	public Boolean isUniqueValue();
	
	public void setUniqueValue(boolean isUniqueValue);
}
