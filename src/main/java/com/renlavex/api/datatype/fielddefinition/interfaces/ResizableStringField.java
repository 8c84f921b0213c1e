package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Interface implemented by identifier-mapped fields that represent String based data that can be
 * resized
 */
public interface ResizableStringField {

	/**
	 * Gets the maximum length of a string representation of the value of the field
	 * 
	 * @return Maximum length of the value of the field as an Integer object
	 */
	public Integer getMaxLength();

	/**
	 * Sets the maximum length of a string representation of the value of the field
	 * 
	 * @param maxLength
	 *            Maximum length of the value of the field as an Integer object
	 */
	public void setMaxLength(Integer maxLength);
}
