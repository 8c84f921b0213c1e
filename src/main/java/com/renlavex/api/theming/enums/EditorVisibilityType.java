package com.renlavex.api.theming.enums;

import java.io.Serializable;

/**
 * Specifies the different editor visibility options.
 * <dl>
 * <dt>ALWAYS_SHOW_FULL_EDITOR</dt>
 * <dd>Always show the visible portion of different Editor features</dd><br>
 * <dt>ONLY_SHOW_BORDERS_UNTIL_HOVER</dt>
 * <dd>Only show the borders of Editor features until the user hovers over it</dd><br>
 * <dt>HIDE_EDITOR_FEATURES_EXCEPT_BOTTOM_BORDER_UNTIL_HOVER</dt>
 * <dd>Hide the visible portion of different Editor features except bottom border until the user
 * hovers over it</dd><br>
 * <dt>HIDE_EDITOR_FEATURES_UNTIL_HOVER</dt>
 * <dd>Hide the visible portion of different Editor features until the user hovers over it</dd>
 * </dl>
 *
 */
public enum EditorVisibilityType implements Serializable {

  /**
   * Every constant passes its own label, so the no-argument constructor below is never used by
   * these four values.
   */
  ALWAYS_SHOW_FULL_EDITOR("Always Show Full Editor"),
  ONLY_SHOW_BORDERS_UNTIL_HOVER("Only Show Borders Until Hover"),
  HIDE_EDITOR_FEATURES_EXCEPT_BOTTOM_BORDER_UNTIL_HOVER(
      "Hide Editor Features (Except Bottom Border) Until Hover"),
  HIDE_EDITOR_FEATURES_UNTIL_HOVER("Hide Editor Features Until Hover");

  private String text;

  /**
   * A constant declared without arguments would get the label "None", which toEnum would then
   * parse back to it.
   */
  private EditorVisibilityType() {
    this("None");
  }

  /**
   * Creates a EditorVisibilityType.
   *
   * @param text
   */
  private EditorVisibilityType(final String text) {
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
   * Converts the textual representation of a EditorVisibilityType enum into the enum value.
   *
   * @param text
   * @return the equivalent EditorVisibilityType enum value.
   */
  public static EditorVisibilityType toEnum(final String text) {
    // Null or unmatched text gives null; labels with parentheses must match exactly, e.g. "Hide
    // Editor Features (Except Bottom Border) Until Hover".
    EditorVisibilityType t = null;
    if (text != null) {
      final EditorVisibilityType[] values = values();
      final String trimmedText = text.trim();
      for (final EditorVisibilityType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
