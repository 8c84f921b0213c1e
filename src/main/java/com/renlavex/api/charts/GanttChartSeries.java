/*
 * Describes one Gantt chart series by naming the data type and data field pairs that supply each
 * segment's name, start and end. It builds on ChartSeries. The calculate methods extend the
 * parent's results with the segment types and fields, and replaceDataTypeNames renames the segment
 * types after the parent's own. The copy constructor duplicates all six names. The deprecated
 * range accessors read and write the same start and end fields as the segment ones, and both the
 * log id and the match check are built from the six names alone.
 */
package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GanttChartSeries extends ChartSeries {

	private static final long serialVersionUID = 402002071031630460L;

	/**
	 * The names are kept as three type and field pairs, for the segment name, the start and the
	 * end. Neither constructor assigns defaults, so each name is null until set or copied.
	 */
	@SysLogAttribute(attributeName = "Segment Name Data Type Name")
	private String segmentNameDataTypeName;

	@SysLogAttribute(attributeName = "Segment Name Data Field Name")
	private String segmentNameDataFieldName;

	@SysLogAttribute(attributeName = "Segment Start Data Type Name")
	private String segmentStartDataTypeName;

	@SysLogAttribute(attributeName = "Segment Start Data Field Name")
	private String segmentStartDataFieldName;

	@SysLogAttribute(attributeName = "Segment End Data Type Name")
	private String segmentEndDataTypeName;

	@SysLogAttribute(attributeName = "Segment End Data Field Name")
	private String segmentEndDataFieldName;
	
	public GanttChartSeries() {
		super(ChartType.GANTT_CHART, ChartSeriesType.GANTT_CHART);
	}

	public GanttChartSeries(GanttChartSeries chartSeriesToCopy) {
		// The parent state is copied first, then the six names. Sharing the String references is
		// harmless because strings are immutable.
		super(chartSeriesToCopy);
		segmentNameDataTypeName = chartSeriesToCopy.segmentNameDataTypeName;
		segmentNameDataFieldName = chartSeriesToCopy.segmentNameDataFieldName;
		segmentStartDataTypeName = chartSeriesToCopy.segmentStartDataTypeName;
		segmentStartDataFieldName = chartSeriesToCopy.segmentStartDataFieldName;
		segmentEndDataTypeName = chartSeriesToCopy.segmentEndDataTypeName;
		segmentEndDataFieldName = chartSeriesToCopy.segmentEndDataFieldName;
	}

	@Override
	public Set<String> calculateDataTypeNames() {
		// Each non-blank segment type is added to the set the parent built, so a type already
		// present is not duplicated. For example, start and end both set to "Task" contribute one
		// entry.
		Set<String> ret = super.calculateDataTypeNames();
		if (!StringHelper.isBlank(segmentNameDataTypeName)) {
			ret.add(segmentNameDataTypeName);
		}
		if (!StringHelper.isBlank(segmentStartDataTypeName)) {
			ret.add(segmentStartDataTypeName);
		}
		if (!StringHelper.isBlank(segmentEndDataTypeName)) {
			ret.add(segmentEndDataTypeName);
		}
		return ret;
	}

	@Override
	public Map<String, Set<String>> calculateDataFieldNames() {
		Map<String, Set<String>> ret = super.calculateDataFieldNames();
		// A pair is recorded only when both its type and its field are non-blank. A type with a
		// blank field still appears in calculateDataTypeNames but adds nothing here.
		if (!StringHelper.isBlank(segmentNameDataTypeName) && !StringHelper.isBlank(segmentNameDataFieldName)) {
			addSetElement(ret, segmentNameDataTypeName, segmentNameDataFieldName);
		}
		if (!StringHelper.isBlank(segmentStartDataTypeName) && !StringHelper.isBlank(segmentStartDataFieldName)) {
			addSetElement(ret, segmentStartDataTypeName, segmentStartDataFieldName);
		}
		if (!StringHelper.isBlank(segmentEndDataTypeName) && !StringHelper.isBlank(segmentEndDataFieldName)) {
			addSetElement(ret, segmentEndDataTypeName, segmentEndDataFieldName);
		}
		return ret;
	}

	@Override
	public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
		// The parent renames its own references first. Each segment type is then passed to
		// getOrDefault with its current name as both key and fallback, and the field names are
		// left unchanged.
		super.replaceDataTypeNames(oldToNewDataType);
		segmentNameDataTypeName = getOrDefault(oldToNewDataType, segmentNameDataTypeName, segmentNameDataTypeName);
		segmentStartDataTypeName = getOrDefault(oldToNewDataType, segmentStartDataTypeName, segmentStartDataTypeName);
		segmentEndDataTypeName = getOrDefault(oldToNewDataType, segmentEndDataTypeName, segmentEndDataTypeName);
	}

	public String getSegmentNameDataTypeName() {
		return this.segmentNameDataTypeName;
	}

	public String getSegmentNameDataFieldName() {
		return this.segmentNameDataFieldName;
	}

	/**
	 * use {@link #getSegmentStartDataTypeName()} instead
	 */
	@Deprecated
	public String getRangeStartDataTypeName() {
		// This reads the same field as getSegmentStartDataTypeName, so the old and new accessors
		// cannot disagree.
		return getSegmentStartDataTypeName();
	}

	/**
	 * use {@link #getSegmentStartDataFieldName()} instead
	 */
	@Deprecated
	public String getRangeStartDataFieldName() {
		return getSegmentStartDataFieldName();
	}

	/**
	 * use {@link #getSegmentEndDataTypeName()} instead
	 */
	@Deprecated
	public String getRangeEndDataTypeName() {
		return getSegmentEndDataTypeName();
	}

	/**
	 * use {@link #getSegmentEndDataFieldName()} instead
	 */
	@Deprecated
	public String getRangeEndDataFieldName() {
		return getSegmentEndDataFieldName();
	}

	public String getSegmentStartDataTypeName() {
		return segmentStartDataTypeName;
	}

	public String getSegmentStartDataFieldName() {
		return segmentStartDataFieldName;
	}

	public String getSegmentEndDataTypeName() {
		return segmentEndDataTypeName;
	}

	public String getSegmentEndDataFieldName() {
		return segmentEndDataFieldName;
	}

	public void setSegmentNameDataTypeName(String segmentNameDataTypeName) {
		this.segmentNameDataTypeName = segmentNameDataTypeName;
	}

	public void setSegmentNameDataFieldName(String segmentNameDataFieldName) {
		this.segmentNameDataFieldName = segmentNameDataFieldName;
	}

	/**
	 * use {@link #setSegmentStartDataTypeName(String)} instead
	 */
	@Deprecated
	public void setRangeStartDataTypeName(String rangeStartDataTypeName) {
		// This writes through the segment setter, so a value set under either name is read back
		// under both.
		setSegmentStartDataTypeName(rangeStartDataTypeName);
	}

	/**
	 * use {@link #setSegmentStartDataFieldName(String)} instead
	 */
	@Deprecated
	public void setRangeStartDataFieldName(String rangeStartDataFieldName) {
		setSegmentStartDataFieldName(rangeStartDataFieldName);
	}

	/**
	 * use {@link #setSegmentEndDataTypeName(String)} instead
	 */
	@Deprecated
	public void setRangeEndDataTypeName(String rangeEndDataTypeName) {
		setSegmentEndDataTypeName(rangeEndDataTypeName);
	}

	/**
	 * use {@link #setSegmentEndDataFieldName(String)} instead
	 */
	@Deprecated
	public void setRangeEndDataFieldName(String rangeEndDataFieldName) {
		setSegmentEndDataFieldName(rangeEndDataFieldName);
	}

	public void setSegmentStartDataTypeName(String rangeStartDataTypeName) {
		this.segmentStartDataTypeName = rangeStartDataTypeName;
	}

	public void setSegmentStartDataFieldName(String rangeStartDataFieldName) {
		this.segmentStartDataFieldName = rangeStartDataFieldName;
	}

	public void setSegmentEndDataTypeName(String rangeEndDataTypeName) {
		this.segmentEndDataTypeName = rangeEndDataTypeName;
	}

	public void setSegmentEndDataFieldName(String rangeEndDataFieldName) {
		this.segmentEndDataFieldName = rangeEndDataFieldName;
	}

	@Override
	public boolean isMatchingObject(ChartSeries other) {
		if (other == null) {
			return false;
		}
		// A non-Gantt series never matches.
		if (!(other instanceof GanttChartSeries)) {
			return false;
		}
		GanttChartSeries otherGanttChart = (GanttChartSeries) other;

		// Only the six segment names are compared, each through the null-tolerant Objects.equals.
		// Nothing held by ChartSeries takes part in the match, so two series that differ only
		// there still match.
		return Objects.equals(this.segmentNameDataTypeName, otherGanttChart.segmentNameDataTypeName)
				&& Objects.equals(this.segmentNameDataFieldName, otherGanttChart.segmentNameDataFieldName)
				&& Objects.equals(this.segmentStartDataTypeName, otherGanttChart.segmentStartDataTypeName)
				&& Objects.equals(this.segmentStartDataFieldName, otherGanttChart.segmentStartDataFieldName)
				&& Objects.equals(this.segmentEndDataTypeName, otherGanttChart.segmentEndDataTypeName)
				&& Objects.equals(this.segmentEndDataFieldName, otherGanttChart.segmentEndDataFieldName);
	}

	@Override
	public String getSystemObjectLogId() {
		try {
			// The id is typeName.fieldName for the segment name, then the start after a colon and
			// the end after a dash, e.g. Task.title:Task.begin-Task.finish. An unset name is
			// concatenated as the text null.
			return this.segmentNameDataTypeName + "." + this.segmentNameDataFieldName + ":"
					+ this.segmentStartDataTypeName + "." + this.segmentStartDataFieldName + "-"
					+ this.segmentEndDataTypeName + "." + this.segmentEndDataFieldName;
		} catch (Exception e) {
			// An exception while building the id yields this fixed marker instead of propagating
			// to the caller.
			return "(invalid object)";
		}
	}

}
