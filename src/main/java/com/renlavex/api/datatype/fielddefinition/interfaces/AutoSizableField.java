package com.renlavex.api.datatype.fielddefinition.interfaces;

/**
 * Interface marking that an identifier-mapped field is auto-sizeable.
 */
public interface AutoSizableField {

	/**
	 * Gets whether a field is able to be resized automatically to fit its content
	 * 
	 * @return Whether the column auto-sizes to fit the width of the content of it
	 */
	public boolean isAutoSize();

	/**
	 * Sets whether a field is able to be resized automatically to fit its content
	 * 
	 * @param autoSize
	 *            Whether the column auto-sizes to fit the width of the content of it
	 */
	public void setAutoSize(boolean autoSize);
}
