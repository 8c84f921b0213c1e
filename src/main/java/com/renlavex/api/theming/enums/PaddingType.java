package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different padding options.
 * </p>
 * <dl>
 * <dt>SMALL</dt>
 * <dd>The padding values should be small.</dd>
 * <br>
 * <dt>MEDIUM</dt>
 * <dd>The padding values should be medium.</dd>
 * <br>
 * <dt>LARGE</dt>
 * <dd>The padding values should be large.</dd>
 * </dl>
 *
 */
public enum PaddingType {

  /**
   * Labels are the exact case-sensitive strings toEnum compares against after trimming.
   */
  SMALL("Small"),
  MEDIUM("Medium"),
  LARGE("Large");

  private String text;

  /**
   * Creates a PaddingType.
   *
   * @param text
   */
  private PaddingType(final String text) {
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
   * Converts the textual representation of a PaddingType enum into the enum value.
   *
   * @param text
   * @return the equivalent PaddingType enum value.
   */
  public static PaddingType toEnum(final String text) {
    // Returns null when text is null or matches none of "Small", "Medium" or "Large".
    PaddingType t = null;
    if (text != null) {
      final PaddingType[] values = values();
      final String trimmedText = text.trim();
      for (final PaddingType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
