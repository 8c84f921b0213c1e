package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different layout options for buttons.
 * </p>
 * <dl>
 * <dt>ICON_AND_TEXT</dt>
 * <dd>The buttons should display both an icon and text.</dd>
 * <br>
 * <dt>ICON_ONLY</dt>
 * <dd>The buttons should simply display an icon (no text).</dd>
 * <br>
 * <dt>TEXT_ONLY</dt>
 * <dd>The buttons should simply display text (no icon).</dd>
 * </dl>
 *
 */
public enum ButtonLayoutType {

  /**
   * These labels contain spaces and mixed case; toEnum needs the whole label exactly, e.g. "Icon
   * and Text", not "ICON_AND_TEXT".
   */
  ICON_AND_TEXT("Icon and Text"),
  ICON_ONLY("Icon Only"),
  TEXT_ONLY("Text Only");

  private String text;

  /**
   * Creates a ButtonLayoutType.
   *
   * @param text
   */
  private ButtonLayoutType(final String text) {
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
   * Converts the textual representation of a ButtonLayoutType enum into the enum value.
   *
   * @param text
   * @return the equivalent ButtonLayoutType enum value.
   */
  public static ButtonLayoutType toEnum(final String text) {
    // Returns null for null or unmatched text, and the first constant whose label equals the
    // trimmed input otherwise.
    ButtonLayoutType t = null;
    if (text != null) {
      final ButtonLayoutType[] values = values();
      final String trimmedText = text.trim();
      for (final ButtonLayoutType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
