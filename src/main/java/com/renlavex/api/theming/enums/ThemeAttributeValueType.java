package com.renlavex.api.theming.enums;

/**
 * <p>
 * Specifies the different attribute value types found within a theme.
 * </p>
 * <dl>
 * <dt>Button Icon Align</dt>
 * <dd>The button icon align value type.</dd>
 * <br>
 * <dt>Button Layout</dt>
 * <dd>The button layout value type.</dd>
 * <br>
 * <dt>Label Align</dt>
 * <dd>The label align value type.</dd>
 * <br>
 * <dt>Padding</dt>
 * <dd>The padding value type.</dd>
 * <br>
 * <dt>Quick Access Location</dt>
 * <dd>The quick access location value type.</dd>
 * <br>
 * <dt>Toolbar Button Align</dt>
 * <dd>The toolbar button align value type.</dd>
 * <dt>Spacing</dt>
 * <dd>The spacing value type.</dd>
 * <dt>Overflow</dt>
 * <dd>The overflow value type.</dd>
 * </dl>
 *
 */
public enum ThemeAttributeValueType {

  /**
   * These constants carry no label or toEnum, so their text form is the constant name from name()
   * and the default toString.
   */
  String, Boolean, Integer, ButtonLayoutType, ButtonIconAlignType, LabelAlignType, PaddingType,
  /**
   * ColorRamp and FontSize differ from the enum class names ColorRampType and any font-size type,
   * so they cannot be mapped by class name alone.
   */
  QuickAccessLocationType, ToolbarButtonAlignType, ColorRamp, FontSize, SpacingType, OverflowType,
  EditorVisibilityType, SpecialToolbarButtonAlignmentType, SeamlessPaperViewTextureType

}
