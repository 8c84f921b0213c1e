package com.renlavex.api.layout;

/**
 * Implemented by objects that point at a data field by name.
 */
public interface HasDataFieldName {
	/**
	 * @return name of data field this object will point to
	 */
	public String getDataFieldName();

	/**
	 * Sets name of data field this object will point to
	 * @param dataFieldName name of the data field
	 */
	public void setDataFieldName(String dataFieldName);
}
