package com.renlavex.api.reportbuilder.enums;

/**
 * Specifies how data is to be added to the report data context,
 * in the case where some pre-existing data is already mapped to a particular Entry ID in the data
 * context.
 */
public enum DataAssignmentOptions {
  /**
   * Replaces whatever data is already mapped to the Entry ID.
   */
  FORCE_OVERWRITE_EXISTING_DATA_IN_DATA_CONTEXT,
  MERGE_WITH_EXISTING_DATA_IN_DATA_CONTEXT,
  /**
   * Leaves existing data in place and discards the new data.
   */
  SKIP_ADDING_DATA_TO_DATA_CONTEXT
}
