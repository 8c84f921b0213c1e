/*
 * Gets and sets a date grouping made of a data type name, a data field name and an interval type,
 * and checks whether the three form a complete configuration.
 */
package com.renlavex.api.charts;

public interface HasDateGrouping {
	
	String getDateGroupingDataTypeName();

	String getDateGroupingDataFieldName();

	ChartDateGroupingIntervalType getDateGroupingIntervalType();

	default boolean isValidDateGroupingConfig() {
		// The default method passes this object's three getters to the static check below.
		return isValidDateGroupingConfig(getDateGroupingDataTypeName(), getDateGroupingDataFieldName(), getDateGroupingIntervalType());
	}
	
	static boolean isValidDateGroupingConfig(String dateGroupingDataTypeName, String dateGroupingDataFieldName, ChartDateGroupingIntervalType dateGroupingIntervalType) {
		// The configuration is valid only when both names are non-null and non-empty after trim
		// and the interval is non-null. For example, a field of "  " fails.
		return dateGroupingDataTypeName != null && !dateGroupingDataTypeName.trim().equals("")
				&& dateGroupingDataFieldName != null && !dateGroupingDataFieldName.trim().equals("")
				&& dateGroupingIntervalType != null;
	}
	
	void setDateGroupingIntervalType(ChartDateGroupingIntervalType intervalType);
	
	void setDateGroupingDataTypeName(String dataTypeName);
	
	void setDateGroupingDataFieldName(String dateFieldName);
}
