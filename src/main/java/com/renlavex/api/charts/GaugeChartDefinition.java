/*
 * Holds the settings of a gauge chart on top of ChartDefinition: a cylinder flag, fixed minimum
 * and maximum bounds, and optional data type and field pairs for each bound with an operation
 * type. It also holds color ranges, a default value, and legend and percentage flags. The bound
 * field pairs join the data type and field names that the parent gathers, and they follow its data
 * type renames. Color ranges live in a ColorRangeManager held by this definition: colors are
 * validated on the way in and copies go out.
 */
package com.renlavex.api.charts;

import com.renlavex.api.datafielddefinition.ColorRange;
import com.renlavex.api.datafielddefinition.ColorRangeManager;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.ColorHelper;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GaugeChartDefinition extends ChartDefinition<GaugeChartSeries> implements HasChartColorRange,
		HasCylinderDataPoints, HasDefaultValue, HasLegend {

	private static final long serialVersionUID = 8599020067208983920L;

	@SysLogAttribute(attributeName = "Is Cylinder Shape")
	private boolean isCylinder;

	/**
	 * These fixed bounds are stored apart from the field-based bounds below. As Double values they
	 * can be set to null through the setters.
	 */
	@SysLogAttribute(attributeName = "Minimum Value")
	private Double minimumValue;

	@SysLogAttribute(attributeName = "Maximum Value")
	private Double maximumValue;

	/**
	 * This bound is taken from data as a type and field name pair plus an operation type. While
	 * either name is blank, the pair is left out of calculateDataFieldNames.
	 */
	@SysLogAttribute(attributeName = "Minimum Value Field Data Type")
	private String minimumValueFieldDataTypeName;

	@SysLogAttribute(attributeName = "Minimum Value Field Data Field")
	private String minimumValueFieldDataFieldName;
	
	@SysLogAttribute(attributeName = "Minimum Value Field Operation Type")
	private ChartOperationType minimumValueFieldOperationType;

	@SysLogAttribute(attributeName = "Maximum Value Field Data Type Name")
	private String maximumValueFieldDataTypeName;

	@SysLogAttribute(attributeName = "Maximum Value Field Data Field Name")
	private String maximumValueFieldDataFieldName;
	
	@SysLogAttribute(attributeName = "Maximum Value Field Operation Type")
	private ChartOperationType maximumValueFieldOperationType;

	/**
	 * Access goes only through the methods below. getColorRangeList hands out copies, and the copy
	 * constructor builds a new manager rather than sharing this one.
	 */
	private ColorRangeManager colorRangeManager;

	@SysLogAttribute(attributeName = "Default Value")
	private Double defaultValue;

	@SysLogAttribute(attributeName = "Percentage Color Range")
	private boolean percentageColorRange;

	@SysLogAttribute(attributeName = "Is Legend Enabled")
	private boolean legendEnabled;

	/**
	 * The defaults are a cylinder gauge from 0 to 100 with VALUE operations and a fresh
	 * ColorRangeManager. The default value stays null, and the percentage and legend flags stay
	 * false.
	 */
	public GaugeChartDefinition() {
		super(ChartType.GAUGE_CHART);
		this.isCylinder = true;
		this.minimumValue = 0d;
		this.maximumValue = 100d;
		this.minimumValueFieldDataTypeName = null;
		this.minimumValueFieldDataFieldName = null;
		this.minimumValueFieldOperationType = ChartOperationType.VALUE;
		this.maximumValueFieldDataTypeName = null;
		this.maximumValueFieldDataFieldName = null;
		this.maximumValueFieldOperationType = ChartOperationType.VALUE;
		this.colorRangeManager = new ColorRangeManager();
	}

	public GaugeChartDefinition(GaugeChartDefinition defToCopy) {
		super(defToCopy);
		this.isCylinder = defToCopy.isCylinder;
		this.minimumValue = defToCopy.minimumValue;
		this.maximumValue = defToCopy.maximumValue;
		this.minimumValueFieldDataTypeName = defToCopy.minimumValueFieldDataTypeName;
		this.minimumValueFieldDataFieldName = defToCopy.minimumValueFieldDataFieldName;
		this.maximumValueFieldDataTypeName = defToCopy.maximumValueFieldDataTypeName;
		this.maximumValueFieldDataFieldName = defToCopy.maximumValueFieldDataFieldName;
		this.minimumValueFieldOperationType = defToCopy.minimumValueFieldOperationType;
		this.maximumValueFieldOperationType = defToCopy.maximumValueFieldOperationType;
		// A new manager is built from the source's rather than sharing its reference. The other
		// fields hold values or immutable references and are copied directly.
		this.colorRangeManager = new ColorRangeManager(defToCopy.colorRangeManager);
		this.defaultValue = defToCopy.defaultValue;
		this.percentageColorRange = defToCopy.percentageColorRange;
		this.legendEnabled = defToCopy.legendEnabled;
	}

	@Override
	public Map<String, Set<String>> calculateDataFieldNames() {
		// A bound's pair is recorded only when both names are non-blank. For example, a minimum
		// type of Sales with a blank field adds nothing here, yet Sales still appears in
		// calculateDataTypeNames.
		Map<String, Set<String>> ret = super.calculateDataFieldNames();
		if (!StringHelper.isBlank(minimumValueFieldDataTypeName)
				&& !StringHelper.isBlank(minimumValueFieldDataFieldName)) {
			ChartSeries.addSetElement(ret, minimumValueFieldDataTypeName, minimumValueFieldDataFieldName);
		}
		if (!StringHelper.isBlank(maximumValueFieldDataTypeName)
				&& !StringHelper.isBlank(maximumValueFieldDataFieldName)) {
			ChartSeries.addSetElement(ret, maximumValueFieldDataTypeName, maximumValueFieldDataFieldName);
		}
		return ret;
	}

	@Override
	public Set<String> calculateDataTypeNames(boolean includeSeries) {
		// The minimum and maximum types are added whatever includeSeries is. The set keeps a
		// single entry when both bounds use the same type.
		Set<String> ret = super.calculateDataTypeNames(includeSeries);
		if (!StringHelper.isBlank(minimumValueFieldDataTypeName)) {
			ret.add(minimumValueFieldDataTypeName);
		}
		if (!StringHelper.isBlank(maximumValueFieldDataTypeName)) {
			ret.add(maximumValueFieldDataTypeName);
		}
		return ret;
	}

	@Override
	public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
		// The parent renames first. Only the two bound type names are then looked up, each with
		// its current name as fallback, and their field names are kept.
		super.replaceDataTypeNames(oldToNewDataType);
		minimumValueFieldDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, minimumValueFieldDataTypeName, minimumValueFieldDataTypeName);
		maximumValueFieldDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, maximumValueFieldDataTypeName, maximumValueFieldDataTypeName);
	}

	@Override
	public boolean isCylinder() {
		return isCylinder;
	}

	public Double getMinimumValue() {
		return minimumValue;
	}

	public Double getMaximumValue() {
		return maximumValue;
	}

	public String getMinimumValueFieldDataTypeName() {
		return minimumValueFieldDataTypeName;
	}

	public String getMinimumValueFieldDataFieldName() {
		return minimumValueFieldDataFieldName;
	}

	public String getMaximumValueFieldDataTypeName() {
		return maximumValueFieldDataTypeName;
	}

	public String getMaximumValueFieldDataFieldName() {
		return maximumValueFieldDataFieldName;
	}

	@Override
	public void setCylinder(boolean isCylinder) {
		this.isCylinder = isCylinder;
	}

	public void setMinimumValue(Double minimumValue) {
		this.minimumValue = minimumValue;
	}

	public void setMaximumValue(Double maximumValue) {
		this.maximumValue = maximumValue;
	}

	public void setMinimumValueFieldDataTypeName(String minimumValueFieldDataTypeName) {
		this.minimumValueFieldDataTypeName = minimumValueFieldDataTypeName;
	}

	public void setMinimumValueFieldDataFieldName(String minimumValueFieldDataFieldName) {
		this.minimumValueFieldDataFieldName = minimumValueFieldDataFieldName;
	}

	public void setMaximumValueFieldDataTypeName(String maximumValueFieldDataTypeName) {
		this.maximumValueFieldDataTypeName = maximumValueFieldDataTypeName;
	}

	public void setMaximumValueFieldDataFieldName(String maximumValueFieldDataFieldName) {
		this.maximumValueFieldDataFieldName = maximumValueFieldDataFieldName;
	}

	@Override
	public void addColorRange(ColorRange colorRange) {
		// The color is checked before the range reaches the manager, so if validateColor throws,
		// nothing is added.
		ColorHelper.validateColor(colorRange.getColor());
		this.colorRangeManager.addColorRange(colorRange);
	}

	@Override
	public void setColorRangeList(List<ColorRange> colorRangeList) {
		// Every color is checked before the list is handed over, so if any check throws, the
		// manager keeps its previous list. A null list or a null entry fails here with a
		// NullPointerException.
		for (ColorRange colorRange : colorRangeList) {
			ColorHelper.validateColor(colorRange.getColor());
		}
		this.colorRangeManager.setColorRangeList(colorRangeList);
	}

	@Override
	public List<ColorRange> getColorRangeList() {
		// This returns a new list filled with new ColorRange objects built from the stored ones.
		// Adding or removing entries in it leaves the manager's own list unchanged.
		List<ColorRange> returnList = new ArrayList<ColorRange>();
		for (ColorRange colorRange : this.colorRangeManager.getColorRangeList()) {
			returnList.add(new ColorRange(colorRange));
		}
		return returnList;
	}

	public <T extends Number> String getColorForValue(T value) {
		// The lookup is delegated entirely to the manager. Neither the percentage flag nor the
		// bounds are passed along here.
		return colorRangeManager.getColorForValue(value);
	}

	@Override
	public Double getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(Double defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	public ChartOperationType getMinimumValueFieldOperationType() {
		return minimumValueFieldOperationType;
	}

	/**
	 * The operation types start as VALUE in the default constructor, but this setter accepts any
	 * value, including null.
	 */
	public void setMinimumValueFieldOperationType(final ChartOperationType minimumValueFieldOperationType) {
		this.minimumValueFieldOperationType = minimumValueFieldOperationType;
	}

	public ChartOperationType getMaximumValueFieldOperationType() {
		return maximumValueFieldOperationType;
	}

	public void setMaximumValueFieldOperationType(final ChartOperationType maximumValueFieldOperationType) {
		this.maximumValueFieldOperationType = maximumValueFieldOperationType;
	}

	@Override
	public boolean isPercentageColorRange() {
		return percentageColorRange;
	}

	@Override
	public void setPercentageColorRange(final boolean percentageColorRange) {
		this.percentageColorRange = percentageColorRange;
	}

	@Override
	public boolean isLegendEnabled() {
		return legendEnabled;
	}

	@Override
	public void setLegendEnabled(final boolean legendEnabled) {
		this.legendEnabled = legendEnabled;
	}
}
