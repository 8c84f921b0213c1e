package com.renlavex.api.theming.attributes;

import com.renlavex.api.datafielddefinition.FontSize;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.theming.ColorRamp;
import com.renlavex.api.theming.enums.ButtonIconAlignType;
import com.renlavex.api.theming.enums.ButtonLayoutType;
import com.renlavex.api.theming.enums.EditorVisibilityType;
import com.renlavex.api.theming.enums.LabelAlignType;
import com.renlavex.api.theming.enums.OverflowType;
import com.renlavex.api.theming.enums.PaddingType;
import com.renlavex.api.theming.enums.QuickAccessLocationType;
import com.renlavex.api.theming.enums.SeamlessPaperViewTextureType;
import com.renlavex.api.theming.enums.SpacingType;
import com.renlavex.api.theming.enums.SpecialToolbarButtonAlignmentType;
import com.renlavex.api.theming.enums.ThemeAttributeType;
import com.renlavex.api.theming.enums.ToolbarButtonAlignType;
import com.renlavex.api.theming.interfaces.HasThemeAttributes;

import java.io.Serializable;
import java.util.HashMap;

@SysLogDeepInspectClass
public abstract class ThemeAttributes implements HasThemeAttributes, Serializable {
  @SysLogAttribute(attributeName = "Attributes")
  protected HashMap<ThemeAttributeType, Object> attributeValuesByIdMap = new HashMap<>();

  @SysLogAttribute(attributeName = "Color Ramp")
  protected ColorRamp colorRamp;

  @SysLogAttribute(attributeName = "Kanban Color Ramp")
  protected ColorRamp kanbanColorRamp;

  @Override
  public ButtonIconAlignType getIdvToolbarButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getIdvToolbarButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_PADDING_TYPE);
  }

  @Override
  public String getIdvToolbarAlternateButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR);
  }

  @Override
  public String getIdvToolbarAlternateButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getIdvToolbarAlternateButtonBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR);
  }

  @Override
  public String getIdvToolbarAlternateButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getIdvToolbarAlternateButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getIdvToolbarAlternateButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getIdvToolbarAlternateButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE);
  }

  @Override
  public SpecialToolbarButtonAlignmentType getIdvToolbarSpecialButtonAlignmentType() {
    return getSpecialToolbarButtonAlignmentTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_SPECIAL_BUTTON_ALIGNMENT_TYPE);
  }

  @Override
  public OverflowType getIdvToolbarOverflowType() {
    return getOverflowTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_OVERFLOW_TYPE);
  }

  @Override
  public String getTabHeaderIconColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_HEADER_ICON_COLOR);
  }

  @Override
  public String getTabHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_HEADER_TEXT_COLOR);
  }

  @Override
  public String getTabHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getTabHeaderSelectedTabTextColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_HEADER_SELECTED_TAB_TEXT_COLOR);
  }

  @Override
  public String getTabHeaderSelectedTabBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_HEADER_SELECTED_TAB_BACKGROUND_COLOR);
  }

  @Override
  public String getTabHeaderSelectedTabUnderlineColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_HEADER_SELECTED_TAB_UNDERLINE_COLOR);
  }

  @Override
  public boolean isTabHeaderTextUppercase() {
    return getBooleanAttributeValue(ThemeAttributeType.TAB_HEADER_TEXT_UPPERCASE);
  }

  @Override
  public String getTabBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_BODY_ICON_COLOR);
  }

  @Override
  public String getTabBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_BODY_TEXT_COLOR);
  }

  @Override
  public String getTabBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.TAB_BODY_BACKGROUND_COLOR);
  }

  @Override
  public String getTooltipIconColor() {
    return getStringAttributeValue(ThemeAttributeType.TOOLTIP_ICON_COLOR);
  }

  @Override
  public String getTooltipTextColor() {
    return getStringAttributeValue(ThemeAttributeType.TOOLTIP_TEXT_COLOR);
  }

  @Override
  public String getTooltipBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.TOOLTIP_BACKGROUND_COLOR);
  }

  @Override
  public QuickAccessLocationType getQuickAccessLocationType() {
    return getQuickAccessLocationTypeValue(ThemeAttributeType.QUICK_ACCESS_LOCATION_TYPE);
  }

  @Override
  public String getSplitBarDotColor() {
    return getStringAttributeValue(ThemeAttributeType.SPLIT_BAR_DOT_COLOR);
  }

  @Override
  public String getSplitBarBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SPLIT_BAR_BACKGROUND_COLOR);
  }

  @Override
  public String getDisplayInfoMessageIconColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_ICON_COLOR);
  }

  @Override
  public String getDisplayInfoMessageTextColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_TEXT_COLOR);
  }

  @Override
  public String getDisplayInfoMessageBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_BACKGROUND_COLOR);
  }

  @Override
  public String getDisplayWarningMessageIconColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_WARNING_MESSAGE_ICON_COLOR);
  }

  @Override
  public String getDisplayWarningMessageTextColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_WARNING_MESSAGE_TEXT_COLOR);
  }

  @Override
  public String getDisplayWarningMessageBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_WARNING_MESSAGE_BACKGROUND_COLOR);
  }

  @Override
  public String getDisplayErrorMessageIconColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_ERROR_MESSAGE_ICON_COLOR);
  }

  @Override
  public String getDisplayErrorMessageTextColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_ERROR_MESSAGE_TEXT_COLOR);
  }

  @Override
  public String getDisplayErrorMessageBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.DISPLAY_ERROR_MESSAGE_BACKGROUND_COLOR);
  }

  @Override
  public String getCalendarHeaderCellIconColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_HEADER_CELL_ICON_COLOR);
  }

  @Override
  public String getCalendarHeaderCellTextColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_HEADER_CELL_TEXT_COLOR);
  }

  @Override
  public String getCalendarHeaderCellBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_HEADER_CELL_BACKGROUND_COLOR);
  }

  @Override
  public String getCalendarBodyCellIconColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_BODY_CELL_ICON_COLOR);
  }

  @Override
  public String getCalendarBodyCellTextColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_BODY_CELL_TEXT_COLOR);
  }

  @Override
  public String getCalendarBodyCellBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_BODY_CELL_BACKGROUND_COLOR);
  }

  @Override
  public String getCalendarBodySelectedCellTextColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_BODY_SELECTED_CELL_TEXT_COLOR);
  }

  @Override
  public String getCalendarBodySelectedCellBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_BODY_SELECTED_CELL_BACKGROUND_COLOR);
  }

  @Override
  public String getCalendarEventIconColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_EVENT_ICON_COLOR);
  }

  @Override
  public String getCalendarEventTextColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_EVENT_TEXT_COLOR);
  }

  @Override
  public String getCalendarEventBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.CALENDAR_EVENT_BACKGROUND_COLOR);
  }

  @Override
  public String getIntegratedCalendarEventIconColor() {
    return getStringAttributeValue(ThemeAttributeType.INTEGRATED_CALENDAR_EVENT_ICON_COLOR);
  }

  @Override
  public String getIntegratedCalendarEventTextColor() {
    return getStringAttributeValue(ThemeAttributeType.INTEGRATED_CALENDAR_EVENT_TEXT_COLOR);
  }

  @Override
  public String getIntegratedCalendarEventBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.INTEGRATED_CALENDAR_EVENT_BACKGROUND_COLOR);
  }

  /**
   * Method to be used to add a theme attribute
   *
   * @param attributeType
   * @param value
   * @throws IllegalArgumentException
   */
  public void setAttributeValue(ThemeAttributeType attributeType, Object value) {
    if (attributeType != null) {
      if (!attributeType.isOptional() || value != null) {
        switch (attributeType.getValueType()) {
        case Boolean:
          if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException("Only boolean values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case ButtonIconAlignType:
          if (!(value instanceof ButtonIconAlignType)) {
            throw new IllegalArgumentException("Only ButtonIconAlignType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case ButtonLayoutType:
          if (!(value instanceof ButtonLayoutType)) {
            throw new IllegalArgumentException("Only ButtonLayoutType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case FontSize:
          if (!(value instanceof FontSize)) {
            throw new IllegalArgumentException("Only FontSize values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case LabelAlignType:
          if (!(value instanceof LabelAlignType)) {
            throw new IllegalArgumentException("Only LabelAlignType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case PaddingType:
          if (!(value instanceof PaddingType)) {
            throw new IllegalArgumentException("Only PaddingType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case QuickAccessLocationType:
          if (!(value instanceof QuickAccessLocationType)) {
            throw new IllegalArgumentException("Only QuickAccessLocationType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case ToolbarButtonAlignType:
          if (!(value instanceof ToolbarButtonAlignType)) {
            throw new IllegalArgumentException("Only ToolbarButtonAlignType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case Integer:
          if (!(value instanceof Integer)) {
            throw new IllegalArgumentException("Only Integer values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case String:
          if (!(value instanceof String)) {
            throw new IllegalArgumentException("Only String values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case OverflowType:
          if (!(value instanceof OverflowType)) {
            throw new IllegalArgumentException("Only OverflowType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case SpacingType:
          if (!(value instanceof SpacingType)) {
            throw new IllegalArgumentException("Only SpacingType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case EditorVisibilityType:
          if (!(value instanceof EditorVisibilityType)) {
            throw new IllegalArgumentException("Only EditorVisibilityType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case SpecialToolbarButtonAlignmentType:
          if (!(value instanceof SpecialToolbarButtonAlignmentType)) {
            throw new IllegalArgumentException("Only SpecialToolbarButtonAlignmentType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        case SeamlessPaperViewTextureType:
          if (!(value instanceof SeamlessPaperViewTextureType)) {
            throw new IllegalArgumentException("Only SeamlessPaperViewTextureType values can be provided for " + attributeType.getDisplayName());
          }
          break;
        default:
          throw new IllegalArgumentException("The attribute value " + attributeType.getDisplayName() + " is not supported by this method.");
        }
      }

      attributeValuesByIdMap.put(attributeType, value);
    }
  }

  /*
   * Button Settings
   */

  /**
   * Method to be used to set the icon color value, which may be null in some cases
   *
   * @param buttonIconColor
   */
  public void setButtonIconColor(String buttonIconColor) {
    setAttributeValue(ThemeAttributeType.BUTTON_ICON_COLOR, buttonIconColor);
  }

  /**
   * Method to be used to set the text color value
   *
   * @param buttonTextColor
   */
  public void setButtonTextColor(String buttonTextColor) {
    setAttributeValue(ThemeAttributeType.BUTTON_TEXT_COLOR, buttonTextColor);
  }

  /**
   * Method to be used to set the background color value
   *
   * @param buttonBackgroundColor
   */
  public void setButtonBackgroundColor(String buttonBackgroundColor) {
    setAttributeValue(ThemeAttributeType.BUTTON_BACKGROUND_COLOR, buttonBackgroundColor);
  }

  /**
   * Method to be used to set the border color value
   *
   * @param buttonBorderColor
   */
  public void setButtonBorderColor(String buttonBorderColor) {
    setAttributeValue(ThemeAttributeType.BUTTON_BORDER_COLOR, buttonBorderColor);
  }

  /**
   * Method to be used to set the button layout type value
   *
   * @param buttonLayoutType
   */
  public void setButtonLayoutType(ButtonLayoutType buttonLayoutType) {
    setAttributeValue(ThemeAttributeType.BUTTON_LAYOUT_TYPE, buttonLayoutType);
  }

  /**
   * Method to be used to set the button icon alignment type value
   *
   * @param buttonIconAlignmentType
   */
  public void setButtonIconAlignmentType(ButtonIconAlignType buttonIconAlignmentType) {
    setAttributeValue(ThemeAttributeType.BUTTON_ICON_ALIGNMENT_TYPE, buttonIconAlignmentType);
  }

  /**
   * Method to be used to set the button padding Type value
   *
   * @param paddingType
   */
  public void setButtonPaddingType(PaddingType paddingType) {
    setAttributeValue(ThemeAttributeType.BUTTON_PADDING_TYPE, paddingType);
  }

  /*
   * Box Shadow Settings
   */

  /**
   * Method to be used to set the box shadow color, which may be null in some cases
   *
   * @param boxShadowColor
   */
  public void setBoxShadowColor(String boxShadowColor) {
    setAttributeValue(ThemeAttributeType.BOX_SHADOW_COLOR, boxShadowColor);
  }

  /*
   * Color Ramp Settings
   */

  /**
   * Method to be used to set a color ramp
   *
   * @param colorRamp
   */
  public void setColorRamp(ColorRamp colorRamp) {
    this.colorRamp = colorRamp;
  }

  public void setKanbanColorRamp(ColorRamp kanbanColorRamp) {
    this.kanbanColorRamp = kanbanColorRamp;
  }


  /*
   * Comment Thread Panel Settings
   */

  /**
   * Method to be used to set the comment thread panel header icon color, which may be null in some cases
   *
   * @param commentThreadPanelHeaderIconColor
   */
  public void setCommentThreadPanelHeaderIconColor(String commentThreadPanelHeaderIconColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_HEADER_ICON_COLOR, commentThreadPanelHeaderIconColor);
  }

  /**
   * Method to be used to set the comment thread panel header text color, which may be null in some cases
   *
   * @param commentThreadPanelHeaderTextColor
   */
  public void setCommentThreadPanelHeaderTextColor(String commentThreadPanelHeaderTextColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_HEADER_TEXT_COLOR, commentThreadPanelHeaderTextColor);
  }

  /**
   * Method to be used to set the comment thread panel header background color, which may be null in some cases
   *
   * @param commentThreadPanelHeaderBackgroundColor
   */
  public void setCommentThreadPanelHeaderBackgroundColor(String commentThreadPanelHeaderBackgroundColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_HEADER_BACKGROUND_COLOR, commentThreadPanelHeaderBackgroundColor);
  }

  /**
   * Method to be used to set the comment thread panel body icon color, which may be null in some cases
   *
   * @param commentThreadPanelBodyIconColor
   */
  public void setCommentThreadPanelBodyIconColor(String commentThreadPanelBodyIconColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_BODY_ICON_COLOR, commentThreadPanelBodyIconColor);
  }

  /**
   * Method to be used to set the comment thread panel body text color, which may be null in some cases
   *
   * @param commentThreadPanelBodyTextColor
   */
  public void setCommentThreadPanelBodyTextColor(String commentThreadPanelBodyTextColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_BODY_TEXT_COLOR, commentThreadPanelBodyTextColor);
  }

  /**
   * Method to be used to set the comment thread panel body background color, which may be null in some cases
   *
   * @param commentThreadPanelBodyBackgroundColor
   */
  public void setCommentThreadPanelBodyBackgroundColor(String commentThreadPanelBodyBackgroundColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_BODY_BACKGROUND_COLOR, commentThreadPanelBodyBackgroundColor);
  }

  /*
   * Comment Post Panel Settings
   */
  /**
   * Method to be used to set the comment post panel header icon color, which may be null in some cases
   *
   * @param commentPostPanelHeaderIconColor
   */
  public void setCommentPostPanelHeaderIconColor(String commentPostPanelHeaderIconColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_HEADER_ICON_COLOR, commentPostPanelHeaderIconColor);
  }

  /**
   * Method to be used to set the comment post panel header text color, which may be null in some cases
   *
   * @param commentPostPanelHeaderTextColor
   */
  public void setCommentPostPanelHeaderTextColor(String commentPostPanelHeaderTextColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_HEADER_TEXT_COLOR, commentPostPanelHeaderTextColor);
  }

  /**
   * Method to be used to set the comment post panel header background color, which may be null in some cases
   *
   * @param commentPostPanelHeaderBackgroundColor
   */
  public void setCommentPostPanelHeaderBackgroundColor(String commentPostPanelHeaderBackgroundColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_HEADER_BACKGROUND_COLOR, commentPostPanelHeaderBackgroundColor);
  }

  /**
   * Method to be used to set the comment post panel body icon color, which may be null in some cases
   *
   * @param commentPostPanelBodyIconColor
   */
  public void setCommentPostPanelBodyIconColor(String commentPostPanelBodyIconColor) {
    setAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_BODY_ICON_COLOR, commentPostPanelBodyIconColor);
  }

}
