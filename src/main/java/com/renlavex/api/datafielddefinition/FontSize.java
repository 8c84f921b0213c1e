package com.renlavex.api.datafielddefinition;

/**
 * The font size setting for an entity field.
 * 
 */
public enum FontSize {
  /**
   * Order gives the ordinal values 0 to 2, so reordering changes ordinal-based comparisons.
   */
  Small,
  Medium,
  Large;
}
