package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different locations for Quick Access.
 * </p>
 * <dl>
 * <dt>TOOLBAR</dt>
 * <dd>Quick Access should display in the toolbar.</dd>
 * <br>
 * <dt>WEST_PANEL</dt>
 * <dd>Quick Access should display in the west panel.</dd>
 * </dl>
 *
 */
public enum QuickAccessLocationType {

  /**
   * "West Panel" includes a space, so toEnum only accepts that exact spelling, not "WEST_PANEL".
   */
  TOOLBAR("Toolbar"),
  WEST_PANEL("West Panel");

  private String text;

  /**
   * Creates a QuickAccessLocationType.
   *
   * @param text
   */
  private QuickAccessLocationType(final String text) {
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
   * Converts the textual representation of a QuickAccessLocationType enum into the enum value.
   *
   * @param text
   * @return the equivalent QuickAccessLocationType enum value.
   */
  public static QuickAccessLocationType toEnum(final String text) {
    // Null input or an unmatched label gives null; leading and trailing whitespace is stripped
    // first.
    QuickAccessLocationType t = null;
    if (text != null) {
      final QuickAccessLocationType[] values = values();
      final String trimmedText = text.trim();
      for (final QuickAccessLocationType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
