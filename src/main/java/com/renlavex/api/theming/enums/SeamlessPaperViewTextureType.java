/*
 * Maps each paper texture constant to a display label, which both toString and getText return,
 * while toEnum turns a label back into its constant.
 */
package com.renlavex.api.theming.enums;

public enum SeamlessPaperViewTextureType {

  NONE("None"),
  PAPER_1("Paper 1"),
  PAPER_2("Paper 2"),
  RICE_PAPER("Rice Paper"),
  SANDPAPER("Sandpaper"),
  DARK_STRIPES_LIGHT("Dark Stripes - Light"),
  GROOVE_PAPER("Groove Paper"),
  CARDBOARD("Cardboard"),
  AG_SQUARE("AG-Square"),
  AZ_SUBTLE("AZ-Subtle"),
  INSPIRATIONAL_GEOMETRY("Inspirational Geometry"),
  LEATHER("Leather");

  private String text;

  @Override
  public String toString() {
    return text;
  }

  /**
   * Trims the input, then compares it exactly, case included, against each label in declaration
   * order; null, or an unmatched label such as "paper 1", yields null.
   */
  public static SeamlessPaperViewTextureType toEnum(String text) {
    SeamlessPaperViewTextureType t = null;
    if (text != null) {
      final SeamlessPaperViewTextureType[] values = values();
      final String trimmedText = text.trim();
      for (final SeamlessPaperViewTextureType type : values) {
        if (type.toString().equals(trimmedText)) {
          t = type;
          break;
        }
      }
    }
    return t;
  }

  /**
   * Creates a SeamlessPaperViewTextureType.
   *
   * @param text
   */
  SeamlessPaperViewTextureType(final String text) {
    this.text = text;
  }
  public String getText() {
    return text;
  }
}
