package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different toolbar button alignment options.
 * </p>
 * <dl>
 * <dt>LEFT</dt>
 * <dd>The toolbar buttons should appear towards the left.</dd>
 * <br>
 * <dt>CENTER</dt>
 * <dd>The toolbar buttons should appear towards the center.</dd>
 * <br>
 * <dt>RIGHT</dt>
 * <dd>The toolbar buttons should appear towards the right.</dd>
 * </dl>
 *
 */
public enum ToolbarButtonAlignType {

  /**
   * Labels are the parse keys used by toEnum and returned by toString.
   */
  LEFT("Left"),
  CENTER("Center"),
  RIGHT("Right");

  private String text;

  /**
   * Creates a ToolbarButtonAlignType.
   *
   * @param text
   */
  private ToolbarButtonAlignType(final String text) {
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
   * Converts the textual representation of a ToolbarButtonAlignType enum into the enum value.
   *
   * @param text
   * @return the equivalent ToolbarButtonAlignType enum value.
   */
  public static ToolbarButtonAlignType toEnum(final String text) {
    // Null or unmatched text returns null; only whitespace around the label is ignored.
    ToolbarButtonAlignType t = null;
    if (text != null) {
      final ToolbarButtonAlignType[] values = values();
      final String trimmedText = text.trim();
      for (final ToolbarButtonAlignType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
