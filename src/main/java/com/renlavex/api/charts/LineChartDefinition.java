/*
 * Holds the settings of a line chart on top of the shared chart definition: whether axis titles
 * show and an optional date grouping made of an interval, a data type and a field. The calculate
 * and replace overrides call the base class first and then add or rename the grouping type and
 * field, so data type lookups and renames also cover the grouping.
 */
package com.renlavex.api.charts;

import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Set;

public class LineChartDefinition extends ChartDefinition<LineChartSeries> implements HasDateGrouping, HasAxisTitles {

	private static final long serialVersionUID = 7219850712727263555L;

	private boolean isShowAxisTitles;
	private ChartDateGroupingIntervalType dateGroupingIntervalType;
	private String dateGroupingDataTypeName;
	private String dateGroupingDataFieldName;

	/**
	 * Axis titles default to shown; the date grouping fields stay null, meaning no grouping.
	 */
	public LineChartDefinition() {
		super(ChartType.LINE_CHART);

		this.isShowAxisTitles = true;
	}

	/**
	 * Each copied field is an enum, a String or a boolean, so the copy shares nothing changeable
	 * with the source.
	 */
	public LineChartDefinition(final LineChartDefinition defToCopy) {
		super(defToCopy);

		this.isShowAxisTitles = defToCopy.isShowAxisTitles;
		this.dateGroupingIntervalType = defToCopy.dateGroupingIntervalType;
		this.dateGroupingDataTypeName = defToCopy.dateGroupingDataTypeName;
		this.dateGroupingDataFieldName = defToCopy.dateGroupingDataFieldName;
	}

	@Override
	public Set<String> calculateDataTypeNames(boolean includeSeries) {
		// The base class's set is changed in place and must allow adds; a blank grouping type is
		// skipped.
		final Set<String> ret = super.calculateDataTypeNames(includeSeries);
		if (!StringHelper.isBlank(dateGroupingDataTypeName)) {
			ret.add(this.dateGroupingDataTypeName);
		}
		return ret;
	}
	
	@Override
	public Map<String, Set<String>> calculateDataFieldNames() {
		final Map<String, Set<String>> ret = super.calculateDataFieldNames();
		// Both grouping names must be non-blank before the field is recorded under its type.
		if (!StringHelper.isBlank(dateGroupingDataTypeName) && !StringHelper.isBlank(dateGroupingDataFieldName)) {
			ChartSeries.addSetElement(ret, dateGroupingDataTypeName, dateGroupingDataFieldName);
		}
		return ret;
	}

	@Override
	public void replaceDataTypeNames(final Map<String, String> oldToNewDataType) {
		super.replaceDataTypeNames(oldToNewDataType);
		// Unmapped names fall back to themselves, so only types found in the map get renamed.
		this.dateGroupingDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, this.dateGroupingDataTypeName,
				this.dateGroupingDataTypeName);
	}

	@Override
	public boolean isShowAxisTitles() {
		return isShowAxisTitles;
	}

	@Override
	public ChartDateGroupingIntervalType getDateGroupingIntervalType() {
		return dateGroupingIntervalType;
	}

	@Override
	public String getDateGroupingDataTypeName() {
		return dateGroupingDataTypeName;
	}

	@Override
	public String getDateGroupingDataFieldName() {
		return dateGroupingDataFieldName;
	}

	@Override
	public void setShowAxisTitles(boolean isShowAxisTitles) {
		this.isShowAxisTitles = isShowAxisTitles;
	}

	@Override
	public void setDateGroupingIntervalType(ChartDateGroupingIntervalType dateGroupingIntervalType) {
		this.dateGroupingIntervalType = dateGroupingIntervalType;
	}

	@Override
	public void setDateGroupingDataTypeName(String dateGroupingDataTypeName) {
		this.dateGroupingDataTypeName = dateGroupingDataTypeName;
	}

	@Override
	public void setDateGroupingDataFieldName(String dateGroupingDataFieldName) {
		this.dateGroupingDataFieldName = dateGroupingDataFieldName;
	}

}
