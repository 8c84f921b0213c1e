/*
 * Gets and sets the data type and data field names that feed the X and Y axes, as two separate
 * type and field pairs.
 */
package com.renlavex.api.charts;

public interface HasXYAxisFields {

	void setXDataTypeName(String dataTypeName);

	String getXDataTypeName();

	void setYDataTypeName(String dataTypeName);

	String getYDataTypeName();

	void setXDataFieldName(String dataFieldName);

	String getXDataFieldName();

	void setYDataFieldName(String dataFieldName);

	String getYDataFieldName();
}
