package com.renlavex.api.charts.data;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Denotes the value corresponding to a series key for a given axis key.
 */
public interface ChartDataSeriesValue extends Serializable {

  /**
   * Each implementation returns a fixed constant matching its own class.
   */
  ChartDataSeriesValueType getType();

  /**
   * Retrieves the set of recIds for rows that corresponded to the data that's present in this series value. The set may be null.
   *
   * @return Set of maps with recordId names and their values for all datatypes that appear in each row.
   */
  Set<Map<String, Long>> getRecIdsOfMatchingRows();

  /**
   * Deep clone, so series value's Set will not be shared with original series value instance.
   */
  ChartDataSeriesValue clone();

}
