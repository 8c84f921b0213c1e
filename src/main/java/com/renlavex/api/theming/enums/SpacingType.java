package com.renlavex.api.theming.enums;

import java.io.Serializable;

/**
 * Specifies the different spacing options.
 * <dl>
 * <dt>SMALL</dt>
 * <dd>Padding between the items should be small.</dd><br>
 * <dt>MEDIUM</dt>
 * <dd>Padding between the items should be medium.</dd><br>
 * <dt>LARGE</dt>
 * <dd>Padding between the items should be large.</dd>
 * </dl>
 *
 */
public enum SpacingType implements Serializable {

  /**
   * Every constant supplies a label, so the "None" default from the no-argument constructor is
   * unused by these values.
   */
  SMALL("Small"), MEDIUM("Medium"), LARGE("Large");

  private String text;

  private SpacingType() {
    this("None");
  }

  /**
   * Creates a SpacingType.
   *
   * @param text
   */
  private SpacingType(final String text) {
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
   * Converts the textual representation of a SpacingType enum into the enum value.
   *
   * @param text
   * @return the equivalent SpacingType enum value.
   */
  public static SpacingType toEnum(final String text) {
    // Null or unmatched text returns null rather than a default spacing.
    SpacingType t = null;
    if (text != null) {
      final SpacingType[] values = values();
      final String trimmedText = text.trim();
      for (final SpacingType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
