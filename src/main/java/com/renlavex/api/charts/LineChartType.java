/*
 * Lists the line styles, each with a display text returned by toString and a chart config value,
 * plus two lookups that turn either string back into a constant.
 */
package com.renlavex.api.charts;

import java.io.Serializable;

public enum LineChartType implements Serializable {
	/**
	 * NONE and NORMAL share the config value "line", so a config lookup cannot return NORMAL.
	 */
	NONE("None", "line"),
	NORMAL("Straight Line", "line"), 
	SMOOTH("Smoothed Line", "smoothedLine"), 
	STEP("Step Line", "step");

	private String text;
	private String chartConfigValue;
	
	private LineChartType(final String text, final String chartConfigValue) {
		this.text = text;
		this.chartConfigValue = chartConfigValue;
	}

	@Override
	public String toString() {
		return text;
	}
	
	public String getChartConfigValue() {
		return chartConfigValue;
	}
	
	/**
	 * Trims the input and compares it case-sensitively with each display text; null or no match
	 * gives null, so " Step Line " gives STEP but "step line" gives null.
	 */
	public static LineChartType getEnumFromText(final String text) {
		LineChartType t = null;
		if(text != null) {
			final LineChartType[] values = LineChartType.values();
			final String trimmedText = text.trim();
			for(final LineChartType type : values) {
				if(type.toString().equals(trimmedText)) {
					t = type;
					break;
				}
			}
		}
		return t;
	}
	
	/**
	 * Scans in declared order and stops at the first match, so "line" always gives NONE; null or
	 * an unknown value gives null.
	 */
	public static LineChartType getEnumFromChartConfigValue(final String chartConfigValue) {
		LineChartType t = null;
		if(chartConfigValue != null) {
			final LineChartType[] values = LineChartType.values();
			final String trimmedText = chartConfigValue.trim();
			for(final LineChartType type : values) {
				if(trimmedText.equals(type.getChartConfigValue())) {
					t = type;
					break;
				}
			}
		}
		return t;
	}
}
