/*
 * Holds the settings common to chart definitions: identity GUIDs, name and description, a fixed
 * chart type, an ordered list of series of type M, the main data type, grouping settings and
 * creation details. The data-name methods read the definition's own data type fields first and
 * then delegate to each series, so the whole chart can report or rename the data types and fields
 * it depends on. Copying goes through the copy constructor, which clones each series via
 * ChartSeries.clone, and the static clone picks the subclass copy constructor from the chart type.
 * Equality and hashing rest on chartGuid alone.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SysLogDeepInspectClass
public abstract class ChartDefinition<M extends ChartSeries> implements SysLogObjectMatching<ChartDefinition>,Serializable {
	
	private static final long serialVersionUID = 4388646073871702527L;

	// ------------------------------------------------------------------------
	// ---------------------------- Instance Fields ---------------------------
	// ------------------------------------------------------------------------

	private String							chartGuid		= null;

	/**
	 * Carries no SysLogAttribute, unlike the descriptive fields below, and plays no part in
	 * equals, hashCode or isMatchingObject.
	 */
	private String							dashboardGuid;

	@SysLogAttribute(attributeName = "Chart Display Name")
	private String							displayName		= "New Chart";
	@SysLogAttribute(attributeName = "Chart Description")
	private String							description;
	/**
	 * Final and set only by the constructor; the static clone uses it to choose the subclass, so
	 * it must agree with the runtime class.
	 */
	@SysLogAttribute(attributeName = "Chart Type")
	private final ChartType				chartType;
	/**
	 * setSeriesList stores the caller's list without copying and getSeriesList hands back the same
	 * list, so outside code holding it both sees and makes changes to this chart's series.
	 */
	@SysLogAttribute(attributeName = "Chart Serieses")
	private List<M>							seriesList;
	// Main data type
	@SysLogAttribute(attributeName = "Main Data Type Name")
	private String							mainDataTypeName;
	// Grouping
	@SysLogAttribute(attributeName = "Grouping Type")
	private ChartGroupingType				groupingType;
	/**
	 * The grouping type name and field name are read as a pair by calculateDataFieldNames, which
	 * ignores them unless both are non-blank.
	 */
	@SysLogAttribute(attributeName = "Grouping Type Data Type Name")
	private String							groupingTypeDataTypeName;
	@SysLogAttribute(attributeName = "Grouping Type Data Field Name")
	private String							groupingTypeDataFieldName;
	@SysLogAttribute(attributeName = "Created By")
	private String							createdBy;
	@SysLogAttribute(attributeName = "Date Created")
	private Long							dateCreated;

	// ------------------------------------------------------------------------
	// ------------------------------- Constructors ---------------------------
	// ------------------------------------------------------------------------

	public ChartDefinition(final ChartType chartType) {
		// A new definition starts with an empty series list and NO_GROUPING, while displayName
		// keeps its "New Chart" default.
		this.chartType = chartType;
		this.seriesList = new ArrayList<M>();
		this.groupingType = ChartGroupingType.NO_GROUPING;
	}

	/**
	 * Copies every field of defToCopy; strings and enum values are shared, but each series is
	 * cloned so edits to the copy's series do not reach the original. Series whose clone comes
	 * back null, such as one with a null series type, are dropped rather than copied.
	 */
	public ChartDefinition(final ChartDefinition<M> defToCopy) {
		// Must run first: it builds the empty series list that addChartSeries below appends to,
		// and fixes the chart type to the source's.
		this(defToCopy.getChartType());

		this.chartGuid = defToCopy.chartGuid;
		this.dashboardGuid = defToCopy.dashboardGuid;
		this.displayName = defToCopy.displayName;
		this.description = defToCopy.description;
		final List<M> seriesListToCopy = defToCopy.seriesList;
		if (seriesListToCopy != null) {
			for (final M series : defToCopy.seriesList) {
				@SuppressWarnings("unchecked")
				final M clonedSeries = (M) ChartSeries.clone(series);
				if (clonedSeries != null) {
					this.addChartSeries(clonedSeries);
				}
			}
		}

		this.mainDataTypeName = defToCopy.mainDataTypeName;
		this.groupingType = defToCopy.groupingType;
		this.groupingTypeDataTypeName = defToCopy.groupingTypeDataTypeName;
		this.groupingTypeDataFieldName = defToCopy.groupingTypeDataFieldName;
		this.createdBy = defToCopy.createdBy;
		this.dateCreated = defToCopy.dateCreated;
	}

	// ------------------------------------------------------------------------
	// --------------------------- Methods -------------------------------
	// ------------------------------------------------------------------------

	public final Set<String> calculateDataTypeNames() {
		// Final convenience overload that always includes the series.
		return calculateDataTypeNames(true);
	}

	/**
	 * Calculates the set of data type names referenced by this chart. If
	 * 'includeSeries' is false then only the top-level references are returned
	 * otherwise all serieses are queried for their data type names.
	 */
	public Set<String> calculateDataTypeNames(final boolean includeSeries) {
		// A set, so a name used by both the main and grouping fields, or by several series,
		// appears once; blank names are skipped.
		final Set<String> ret = new HashSet<String>();
		if (!StringHelper.isBlank(this.mainDataTypeName)) {
			ret.add(this.mainDataTypeName);
		}
		if (!StringHelper.isBlank(this.groupingTypeDataTypeName)) {
			ret.add(this.groupingTypeDataTypeName);
		}

		if (includeSeries) {
			for (final ChartSeries series : this.seriesList) {
				ret.addAll(series.calculateDataTypeNames());
			}
		}

		return ret;
	}

	public Map<String, Set<String>> calculateDataFieldNames() {
		// Builds a map from data type name to the field names used under it, starting with the
		// grouping field and then merging each series' map; e.g. grouping ("Order", "region") plus
		// a series reporting Order→{amount} gives Order→{region, amount}.
		final Map<String, Set<String>> ret = new HashMap<String, Set<String>>();

		if (!StringHelper.isBlank(this.groupingTypeDataTypeName) && !StringHelper.isBlank(this.groupingTypeDataFieldName)) {
			ChartSeries.addSetElement(ret, this.groupingTypeDataTypeName, this.groupingTypeDataFieldName);
		}

		for (final ChartSeries series : this.seriesList) {
			ChartSeries.addSetElements(ret, series.calculateDataFieldNames());
		}

		return ret;
	}

	public void replaceDataTypeNames(final Map<String, String> oldToNewDataType) {

		// Names absent from the map are kept as they are, so a partial rename map is enough; the
		// series are then renamed with the same map.
		this.mainDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, this.mainDataTypeName, this.mainDataTypeName);
		this.groupingTypeDataTypeName = ChartSeries.getOrDefault(oldToNewDataType, this.groupingTypeDataTypeName, this.groupingTypeDataTypeName);

		for (final ChartSeries series : this.seriesList) {
			series.replaceDataTypeNames(oldToNewDataType);
		}
	}

	// ------------------------------------------------------------------------
	// ---------------------------- Accessors ---------------------------------
	// ------------------------------------------------------------------------

	/**
	 * @return the created chart id.
	 */
	public String getChartGuid() {
		return chartGuid;
	}

	/**
	 * @return true if the current definition has a non-blank ID. False otherwise.
	 */
	public boolean hasChartGuid() {
		// A GUID that is null or only whitespace counts as missing.
		final String chartId = getChartGuid();
		return chartId != null && !chartId.trim().equals("");
	}

	public String getDashboardGuid() {
		return dashboardGuid;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * The description of a chart
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the chart type.
	 */
	public ChartType getChartType() {
		return chartType;
	}

	/**
	 * @return the chartSeriesList
	 */
	public List<M> getSeriesList() {
		return seriesList;
	}

	/**
	 * @return the main data type
	 */
	public String getMainDataTypeName() {
		return this.mainDataTypeName;
	}

	/**
	 * @return the groupingType
	 */
	public ChartGroupingType getGroupingType() {
		return groupingType;
	}

	/**
	 * @return the groupingTypeDataTypeName
	 */
	public String getGroupingTypeDataTypeName() {
		return groupingTypeDataTypeName;
	}

	/**
	 * @return the groupingTypeDataFieldName
	 */
	public String getGroupingTypeDataFieldName() {
		return groupingTypeDataFieldName;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public Long getDateCreated() {
		return this.dateCreated;
	}

	// ------------------------------------------------------------------------
	// ---------------------------- Modifiers ---------------------------------
	// ------------------------------------------------------------------------

	public void setChartGuid(final String chartId) {
		this.chartGuid = chartId;
	}

	/**
	 * @param dashboardGuid
	 *            the dashboardGuid to set
	 */
	public void setDashboardGuid(final String dashboardGuid) {
		this.dashboardGuid = dashboardGuid;
	}

	/**
	 * @param displayName
	 *            the displayName to set
	 */
	public void setDisplayName(final String displayName) {
		this.displayName = displayName;
	}

	/**
	 * The description of a chart
	 */
	public void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * @param seriesList
	 *            the seriesList to set
	 */
	public void setSeriesList(final List<M> seriesList) {
		this.seriesList = seriesList;
	}

	/**
	 * @param mainDataTypeName
	 *            the main data type name
	 */
	public void setMainDataTypeName(final String mainDataTypeName) {
		this.mainDataTypeName = mainDataTypeName;
	}

	/**
	 * @param groupingType
	 *            the groupingType to set
	 */
	public void setGroupingType(final ChartGroupingType groupingType) {
		this.groupingType = groupingType;
	}

	/**
	 * @param groupingTypeDataTypeName
	 *            the groupingTypeDataTypeName to set
	 */
	public void setGroupingTypeDataTypeName(final String groupingTypeDataTypeName) {
		this.groupingTypeDataTypeName = groupingTypeDataTypeName;
	}

	/**
	 * @param groupingTypeDataFieldName
	 *            the groupingTypeDataFieldName to set
	 */
	public void setGroupingTypeDataFieldName(final String groupingTypeDataFieldName) {
		this.groupingTypeDataFieldName = groupingTypeDataFieldName;
	}

	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	public void setDateCreated(final Long dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @param chartSeriesToAdd
	 *            the chartSeries to add
	 */
	public void addChartSeries(final M chartSeriesToAdd) {
		// Null series are ignored, and a null list, as left by setSeriesList(null), is recreated
		// before appending.
		if (chartSeriesToAdd != null) {
			if (this.seriesList == null) {
				this.seriesList = new ArrayList<M>();
			}
			this.seriesList.add(chartSeriesToAdd);
		}
	}

	/**
	 * @param chartSeriesToRemove
	 *            the chartSeries to remove
	 */
	public void removeChartSeries(final M chartSeriesToRemove) {
		// List.remove drops only the first element equal under ChartSeries.equals, which may be a
		// different instance of the same chart and series type.
		if (chartSeriesToRemove != null && this.seriesList != null) {
			this.seriesList.remove(chartSeriesToRemove);
		}
	}

	// ------------------------------------------------------------------------
	// ---------------------------- Static Methods ----------------------------
	// ------------------------------------------------------------------------

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ChartDefinition<? extends ChartSeries> clone(final ChartDefinition<? extends ChartSeries> defToClone) {
		// Returns null when defToClone or its chart type is null, and throws IllegalStateException
		// for chart types without a case below. Each cast assumes the runtime class matches the
		// chart type; a definition of type PIE_CHART whose class is not PieChartDefinition makes
		// the cast throw ClassCastException.
		ChartDefinition<? extends ChartSeries> clone = null;

		if (defToClone != null) {
			final ChartType chartType = defToClone.getChartType();
			if (chartType != null) {
				switch (chartType) {
				case BAR_LINE_CHART:
					clone = new BarLineChartDefinition((BarLineChartDefinition) defToClone);
					break;
				case FUNNEL_CHART:
					clone = new FunnelChartDefinition((FunnelChartDefinition) defToClone);
					break;
				case GANTT_CHART:
					clone = new GanttChartDefinition((GanttChartDefinition) defToClone);
					break;
				case GAUGE_CHART:
					clone = new GaugeChartDefinition((GaugeChartDefinition) defToClone);
					break;
				case PIE_CHART:
					clone = new PieChartDefinition((PieChartDefinition) defToClone);
					break;
				case RADAR_CHART:
					clone = new RadarChartDefinition((RadarChartDefinition) defToClone);
					break;
				case XY_CHART:
					clone = new XyChartDefinition((XyChartDefinition) defToClone);
					break;
				case METRIC_CHART:
					clone = new MetricChartDefinition((MetricChartDefinition) defToClone);
					break;
				case HEAT_MAP_CHART:
					clone = new HeatMapChartDefinition((HeatMapChartDefinition) defToClone);
					break;
				default:
					throw new IllegalStateException("Chart type '" + chartType + "' is not currently supported by this method.");
				}
			}
		}

		return clone;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Hashes chartGuid only, in step with equals; a null GUID gives 31, so all definitions
		// without a GUID share that hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((chartGuid == null) ? 0 : chartGuid.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		// Two definitions are equal when their GUIDs are equal, whatever their class, name or
		// series; two definitions with null GUIDs are therefore equal.
		if (this == obj) return true;
		boolean eq = false;
		if (obj instanceof ChartDefinition<?>) {
			final ChartDefinition<?> otherDefinition = (ChartDefinition<?>) obj;
			eq = Objects.equals(this.getChartGuid(), otherDefinition.getChartGuid());
		}
		return eq;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Falls back to the GUID, which may itself be null, when the display name is blank;
		// otherwise name "Sales" and GUID "abc" give "Sales(abc)".
		if (StringHelper.isBlank(displayName)) {
			return getChartGuid();
		} else {
			return displayName + "(" + chartGuid + ")";
		}
	}

	/**
	 * Matches on GUID, with two null GUIDs counting as equal, or failing that on display name, so
	 * two charts sharing a name match even when their GUIDs differ.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean isMatchingObject(final ChartDefinition other) {
		if (other == null) { return false; }
		if (Objects.equals(this.chartGuid, other.chartGuid)) return true;
		// The ID has changed consider the display name.
		if (Objects.equals(this.displayName, other.displayName)) return true;
		return false;
	}

	/**
	 * The GUID serves as this object's system log id and may be null.
	 */
	@Override
	public String getSystemObjectLogId() {
		return this.chartGuid;
	}
}
