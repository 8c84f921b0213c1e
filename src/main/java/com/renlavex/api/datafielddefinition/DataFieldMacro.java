package com.renlavex.api.datafielddefinition;

/**
 * Defines macros for data field values.
 */
public class DataFieldMacro {
	/** @today. */
	public static final String MACRO_TODAY = "@today";
	/** @currentuser. */
	public static final String MACRO_USER = "@currentuser";
}
