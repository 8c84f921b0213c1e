package com.renlavex.api.charts;

/**
 * Preference for how the maximum number of axis ticks should be prioritized.
 */
public enum MaxAxisTicksPriorityPref
{

  /**
   * Prioritizes placing ticks at axis values.
   */
  TICK_AXIS_VALUE,
  /**
   * Prioritizes the maximum number of ticks.
   */
  TICK_NUM_RECORDS

}
