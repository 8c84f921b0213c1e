package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different icon alignment options for buttons.
 * </p>
 * <dl>
 * <dt>TOP</dt>
 * <dd>The button icon should appear on top, above the text.</dd>
 * <br>
 * <dt>LEFT</dt>
 * <dd>The button icon should appear on the left of the text.</dd>
 * <br>
 * <dt>RIGHT</dt>
 * <dd>The button icon should appear on the right of the text.</dd>
 * <br>
 * <dt>BOTTOM</dt>
 * <dd>The button icon should appear underneath the text.</dd>
 * </dl>
 *
 */
public enum ButtonIconAlignType {

  /**
   * Each label is the exact string toEnum matches and toString returns, so renaming one breaks
   * parsing of text saved under the old label.
   */
  TOP("Top"),
  LEFT("Left"),
  RIGHT("Right"),
  BOTTOM("Bottom");

  private String text;

  /**
   * Creates a ButtonIconAlignType.
   *
   * @param text
   */
  private ButtonIconAlignType(final String text) {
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
   * Converts the textual representation of a ButtonIconAlignType enum into the enum value.
   *
   * @param text
   * @return the equivalent ButtonIconAlignType enum value.
   */
  public static ButtonIconAlignType toEnum(final String text) {
    // Null stays the result for null input or for text matching no label, so callers must handle
    // null instead of an exception.
    ButtonIconAlignType t = null;
    if (text != null) {
      final ButtonIconAlignType[] values = values();
      // Only surrounding whitespace is ignored; matching is case-sensitive, so " Left " parses but
      // "left" does not.
      final String trimmedText = text.trim();
      for (final ButtonIconAlignType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
