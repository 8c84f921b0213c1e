package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Interface implemented by identifier-mapped fields that represent number data
 */
public interface NumericField {

	/**
	 * Gets the minimum allowed value (used for Numeric Data Types only)
	 * 
	 * @return A Number object representing the minimum allowed value
	 */
	public Object getMinValue();

	/**
	 * Gets the maximum allowed value (used for Numeric Data Types only)
	 * 
	 * @return A Number object representing the maximum allowed value
	 */
	public Object getMaxValue();
}
