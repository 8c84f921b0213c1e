package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different label alignment options.
 * </p>
 * <dl>
 * <dt>TOP</dt>
 * <dd>The labels should appear on top, above the field.</dd>
 * <br>
 * <dt>LEFT</dt>
 * <dd>The labels should appear to the left of the field.</dd>
 * </dl>
 *
 */
public enum LabelAlignType {

  /**
   * Both labels are the exact case-sensitive strings accepted by toEnum and produced by toString.
   */
  TOP("Top"),
  LEFT("Left");

  private String text;

  /**
   * Creates a LabelAlignType.
   *
   * @param text
   */
  private LabelAlignType(final String text) {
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
   * Converts the textual representation of a LabelAlignType enum into the enum value.
   *
   * @param text
   * @return the equivalent LabelAlignType enum value.
   */
  public static LabelAlignType toEnum(final String text) {
    // Null results from null input or from trimmed text equal to neither "Top" nor "Left".
    LabelAlignType t = null;
    if (text != null) {
      final LabelAlignType[] values = values();
      final String trimmedText = text.trim();
      for (final LabelAlignType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
