package com.renlavex.api.charts.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Denotes the value corresponding to a series key for a given axis key for Gantt charts.
 */
@SuppressWarnings("PMD.ImmutableField")
public class GanttChartDataSeriesValue implements ChartDataSeriesValue {

  private Double segmentStart;
  private Double segmentEnd;
  private String segmentName;

  private Set<Map<String, Long>> recIdsOfMatchingRows;

  /**
   * Constructor that sets defaults for {@link GanttChartDataSeriesValue}. By default a new empty Set instance will be created for
   * {@link #recIdsOfMatchingRows}. This may be set to null via the setRecIdsOfMatchingRows() method if desired.
   */
  public GanttChartDataSeriesValue() {
    // Segment bounds start as null, unlike the XY and category values which start at 0.0.
    this.segmentStart = null;
    this.segmentEnd = null;
    this.segmentName = null;
    this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>();
  }

  /**
   * Copy constructor.
   *
   * @param toCopy {@link GanttChartDataSeriesValue} to copy from
   */
  public GanttChartDataSeriesValue(final GanttChartDataSeriesValue toCopy) {
    this.segmentStart = toCopy.segmentStart;
    this.segmentEnd = toCopy.segmentEnd;
    this.segmentName = toCopy.segmentName;

    if (toCopy.recIdsOfMatchingRows != null) {
      // The set is sized to the source so the copy needs no rehashing while filling.
      this.recIdsOfMatchingRows = new HashSet<Map<String, Long>>(toCopy.recIdsOfMatchingRows.size());
      for (Map<String, Long> recIdsOfRow : toCopy.recIdsOfMatchingRows) {
        if (recIdsOfRow != null) {
          // Row maps are copied so neither instance can change the other's record ids.
          this.recIdsOfMatchingRows.add(new HashMap<String, Long>(recIdsOfRow));
        } else {
          // Null row entries are kept as null to preserve the set's size.
          this.recIdsOfMatchingRows.add(null);
        }
      }
    } else {
      // A null set stays null, so callers of getRecIdsOfMatchingRows must handle null.
      this.recIdsOfMatchingRows = null;
    }
  }

  @Override
  public ChartDataSeriesValueType getType() {
    return ChartDataSeriesValueType.GANTT;
  }

  @Override
  public Set<Map<String, Long>> getRecIdsOfMatchingRows() {
    return recIdsOfMatchingRows;
  }

  public void setRecIdsOfMatchingRows(Set<Map<String, Long>> recIdsOfMatchingRows) {
    this.recIdsOfMatchingRows = recIdsOfMatchingRows;
  }

  @Override
  public GanttChartDataSeriesValue clone() {
    // Deep copy through the copy constructor, so the row id set is never shared.
    return new GanttChartDataSeriesValue(this);
  }  

  @Override
  public String toString() {
    // Only the bounds are printed; for example a segment from 2.0 to 5.5 prints "2.0, 5.5" and the
    // name is left out.
    return segmentStart + ", " + segmentEnd;
  }

  public Double getSegmentStart() {
    return segmentStart;
  }

  public void setSegmentStart(Double segmentStart) {
    this.segmentStart = segmentStart;
  }

  public Double getSegmentEnd() {
    return segmentEnd;
  }

  public void setSegmentEnd(Double segmentEnd) {
    this.segmentEnd = segmentEnd;
  }

  public String getSegmentName() {
    return segmentName;
  }

  public void setSegmentName(String segmentName) {
    this.segmentName = segmentName;
  }

}
