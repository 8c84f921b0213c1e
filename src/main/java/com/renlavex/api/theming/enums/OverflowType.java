package com.renlavex.api.theming.enums;

import java.io.Serializable;

/**
 * Specifies the different overflow options.
 * <dl>
 * <dt>NONE</dt>
 * <dd>Do not overflow anything, disply everything in single line</dd><br>
 * <dt>SHOW_0</dt>
 * <dd>Always overflow on the first encounter</dd><br>
 * <dt>SHOW_1</dt>
 * <dd>Show 1 Item and then overflow</dd><br>
 * <dt>SHOW_2</dt>
 * <dd>Show 2 Items and then overflow</dd><br>
 * <dt>SHOW_3</dt>
 * <dd>Show 3 Items and then overflow</dd><br>
 * <dt>SHOW_4</dt>
 * <dd>Show 4 Items and then overflow</dd><br>
 * <dt>SHOW_5</dt>
 * <dd>Show 5 Items and then overflow</dd><br>
 * <dt>SHOW_10</dt>
 * <dd>Show 10 Items and then overflow</dd><br>
 * <dt>SHOW_15</dt>
 * <dd>Show 15 Items and then overflow</dd>
 * </dl>
 *
 */
public enum OverflowType implements Serializable {

  /**
   * SHOW_n ordering and names do not encode the count anywhere readable by code; the label text is
   * the only serialized form.
   */
  NONE("None"),
  /**
   * SHOW_0 uses the label "Overflow Immediately", not "Show 0 Items", so parsing must use that
   * text.
   */
  SHOW_0("Overflow Immediately"),
  SHOW_1("Show 1 Item (and then Overflow)"),
  SHOW_2("Show 2 Items (and then Overflow)"),
  SHOW_3("Show 3 Items (and then Overflow)"),
  SHOW_4("Show 4 Items (and then Overflow)"),
  SHOW_5("Show 5 Items (and then Overflow)"),
  SHOW_10("Show 10 Items (and then Overflow)"),
  SHOW_15("Show 15 Items (and then Overflow)");

  private String text;

  /**
   * An argument-less constant would share the label "None" with NONE, and toEnum would then return
   * whichever is declared first.
   */
  private OverflowType() {
    this("None");
  }

  /**
   * Creates a OverflowType.
   *
   * @param text
   */
  private OverflowType(final String text) {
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
   * Converts the textual representation of a OverflowType enum into the enum value.
   *
   * @param text
   * @return the equivalent OverflowType enum value.
   */
  public static OverflowType toEnum(final String text) {
    // Null or unmatched text returns null; the loop stops at the first label equal to the trimmed
    // input.
    OverflowType t = null;
    if (text != null) {
      final OverflowType[] values = values();
      final String trimmedText = text.trim();
      for (final OverflowType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

}
