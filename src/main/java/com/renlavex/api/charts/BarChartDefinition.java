/*
 * Holds the settings of a bar chart on top of the shared chart definition: orientation, 3D and
 * cylinder look, axis titles, stacking of several series, and an optional date grouping. The date
 * grouping names one data type and one field of it, and the three calculate and replace overrides
 * first let the base class do its work and then fold that type and field in, so callers that
 * collect or rename data types also reach the grouping. The copy constructor copies each field by
 * hand, so a new field must be added there too or copies will lose it.
 */
package com.renlavex.api.charts;

import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Set;

public class BarChartDefinition extends ChartDefinition<BarChartSeries> implements HasDateGrouping, Has3dDataPoints,
		HasCylinderDataPoints, HasAxisTitles {

	private static final long serialVersionUID = -5735812556419777271L;

	private BarOrientationType barOrientationType;
	private boolean is3d;
	private boolean isCylinder;
	private boolean isShowAxisTitles;
	private boolean isStackedBarsWhenMultipleSeries;
	private ChartDateGroupingIntervalType dateGroupingIntervalType;
	private String dateGroupingDataTypeName;
	private String dateGroupingDataFieldName;

	/**
	 * Defaults are vertical, 3D on, cylinder off and axis titles shown; stacking stays false and
	 * the three date grouping fields stay null until set.
	 */
	public BarChartDefinition() {
		super(ChartType.BAR_CHART);

		this.barOrientationType = BarOrientationType.Vertical;
		this.is3d = true;
		this.isCylinder = false;
		this.isShowAxisTitles = true;
	}

	/**
	 * Every field here is an enum, a String or a primitive, so plain assignment gives a copy that
	 * shares nothing changeable with the source.
	 */
	public BarChartDefinition(final BarChartDefinition defToCopy) {
		super(defToCopy);

		this.barOrientationType = defToCopy.barOrientationType;
		this.is3d = defToCopy.is3d;
		this.isCylinder = defToCopy.isCylinder;
		this.isShowAxisTitles = defToCopy.isShowAxisTitles;
		this.isStackedBarsWhenMultipleSeries = defToCopy.isStackedBarsWhenMultipleSeries;
		this.dateGroupingIntervalType = defToCopy.dateGroupingIntervalType;
		this.dateGroupingDataTypeName = defToCopy.dateGroupingDataTypeName;
		this.dateGroupingDataFieldName = defToCopy.dateGroupingDataFieldName;
	}

	@Override
	public Set<String> calculateDataTypeNames(boolean includeSeries) {
		// The set from the base class is added to in place, so it must be modifiable; a blank
		// grouping type is left out.
		final Set<String> ret = super.calculateDataTypeNames(includeSeries);
		if (!StringHelper.isBlank(dateGroupingDataTypeName)) {
			ret.add(this.dateGroupingDataTypeName);
		}
		return ret;
	}
	
	@Override
	public Map<String, Set<String>> calculateDataFieldNames() {
		final Map<String, Set<String>> ret = super.calculateDataFieldNames();
		// The grouping field is added only when both the type and the field are not blank, so a
		// field name with no type is dropped.
		if (!StringHelper.isBlank(dateGroupingDataTypeName) && !StringHelper.isBlank(dateGroupingDataFieldName)) {
			ChartSeries.addSetElement(ret, dateGroupingDataTypeName, dateGroupingDataFieldName);
		}
		return ret;
	}

	@Override
	public void replaceDataTypeNames(final Map<String, String> oldToNewDataType) {
		super.replaceDataTypeNames(oldToNewDataType);
		// The current name serves as both key and default, so names missing from the map stay as
		// they are; with the map {"Sales" to "Revenue"}, "Sales" becomes "Revenue" and "Costs"
		// stays "Costs".
		this.dateGroupingDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, this.dateGroupingDataTypeName,
				this.dateGroupingDataTypeName);
	}

	public BarOrientationType getBarOrientationType() {
		return barOrientationType;
	}

	@Override
	public boolean is3d() {
		return is3d;
	}

	@Override
	public boolean isCylinder() {
		return isCylinder;
	}

	@Override
	public boolean isShowAxisTitles() {
		return isShowAxisTitles;
	}

	public boolean isStackedBarsWhenMultipleSeries() {
		return isStackedBarsWhenMultipleSeries;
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

	public void setBarOrientationType(BarOrientationType barOrientationType) {
		this.barOrientationType = barOrientationType;
	}

	@Override
	public void set3d(boolean is3d) {
		this.is3d = is3d;
	}

	@Override
	public void setCylinder(boolean isCylinder) {
		this.isCylinder = isCylinder;
	}

	@Override
	public void setShowAxisTitles(boolean isShowAxisTitles) {
		this.isShowAxisTitles = isShowAxisTitles;
	}

	public void setStackedBarsWhenMultipleSeries(boolean isStackedBarsWhenMultipleSeries) {
		this.isStackedBarsWhenMultipleSeries = isStackedBarsWhenMultipleSeries;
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
