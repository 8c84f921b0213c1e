package com.renlavex.api.theming.enums;

import java.io.Serializable;

/**
 * Specifies the different special toolbar button alignment options.
 * <dl>
 * <dt>LEFT</dt>
 * <dd>The special toolbar button should appear towards the left.</dd><br>
 * <dt>CENTER</dt>
 * <dd>The special toolbar button should appear towards the center.</dd><br>
 * <dt>BESIDE_CORE_FEATURES</dt>
 * <dd>The special toolbar button should appear alongside core features.</dd>
 * </dl>
 *
 */
public enum SpecialToolbarButtonAlignmentType implements Serializable {

  /**
   * "Beside Core Features" must be given in full with its spaces for toEnum to recognise it.
   */
  LEFT("Left"), CENTER("Center"), BESIDE_CORE_FEATURES("Beside Core Features");

  private String text;

  /**
   * A constant declared without arguments would receive the label "None", which no current
   * constant uses.
   */
  private SpecialToolbarButtonAlignmentType() {
    this("None");
  }

  /**
   * Creates a SpecialToolbarButtonAlignmentType.
   *
   * @param text
   */
  private SpecialToolbarButtonAlignmentType(final String text) {
    this.text = text;
  }

  /**
   * Gets the text version of this enum as a string.
   *
   * @return the text version of this enum as a string.
   */
  @Override
  public String toString() {
    return text;
  }

  /**
   * Converts the textual representation of a SpecialToolbarButtonAlignmentType enum into the enum
   * value.
   *
   * @param text
   * @return the equivalent SpecialToolbarButtonAlignmentType enum value.
   */
  public static SpecialToolbarButtonAlignmentType toEnum(final String text) {
    // Comparison is exact and case-sensitive after trimming; null input or no match yields null.
    SpecialToolbarButtonAlignmentType t = null;
    if (text != null) {
      final SpecialToolbarButtonAlignmentType[] values = values();
      final String trimmedText = text.trim();
      for (final SpecialToolbarButtonAlignmentType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
