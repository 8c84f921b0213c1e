/*
 * Gets and sets the data type and data field name pair used for color.
 */
package com.renlavex.api.charts;

public interface HasColorField {

	void setColorDataTypeName(String dataTypeName);

	String getColorDataTypeName();

	void setColorDataFieldName(String dataFieldName);

	String getColorDataFieldName();
}
