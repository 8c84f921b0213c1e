package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different color ramp options.
 * </p>
 * <dl>
 * <dt>RAMP_COLORS</dt>
 * <dd>The colors for the color ramp should only be computed once.</dd>
 * <br>
 * <dt>REPEAT_COLORS</dt>
 * <dd>The colors for the color ramp should be repeated.</dd>
 * </dl>
 *
 */
public enum ColorRampType {

  /**
   * The label strings are the parse keys for toEnum, so changing one stops older stored text from
   * converting.
   */
  RAMP_COLORS("Ramp Colors"),
  REPEAT_COLORS("Repeat Colors");

  private String text;

  /**
   * Creates a ColorRampType.
   *
   * @param text
   */
  private ColorRampType(final String text) {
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
   * Converts the textual representation of a ColorRampType enum into the enum value.
   *
   * @param text
   * @return the equivalent ColorRampType enum value.
   */
  public static ColorRampType toEnum(final String text) {
    // Null input or unknown text yields null; comparison is exact and case-sensitive after
    // trimming.
    ColorRampType t = null;
    if (text != null) {
      final ColorRampType[] values = values();
      final String trimmedText = text.trim();
      for (final ColorRampType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
