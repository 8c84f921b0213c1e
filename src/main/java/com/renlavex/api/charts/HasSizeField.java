/*
 * Gets and sets the data type and data field name pair used for size.
 */
package com.renlavex.api.charts;

public interface HasSizeField {

	void setSizeDataTypeName(String dataTypeName);

	String getSizeDataTypeName();

	void setSizeDataFieldName(String dataFieldName);

	String getSizeDataFieldName();
}
