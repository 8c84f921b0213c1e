package com.renlavex.api.theming.attributes;

import com.renlavex.api.datafielddefinition.FontSize;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.theming.ColorRamp;
import com.renlavex.api.theming.enums.ButtonIconAlignType;
import com.renlavex.api.theming.enums.ButtonLayoutType;
import com.renlavex.api.theming.enums.EditorVisibilityType;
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
import java.util.Map;

/**
 * Holds theme attribute values and provides typed accessors for them.
 */
@SysLogDeepInspectClass
public abstract class ThemeAttributes implements HasThemeAttributes, Serializable {
  private static final long serialVersionUID = 1698578552884375520L;
  @SysLogAttribute(attributeName = "Attributes")
  protected HashMap<ThemeAttributeType, Object> attributeValuesByIdMap = new HashMap<>();
  @SysLogAttribute(attributeName = "Color Ramp")
  protected ColorRamp colorRamp;
  @SysLogAttribute(attributeName = "Kanban Color Ramp")
  protected ColorRamp kanbanColorRamp;

  /**
   * Base constructor
   */
  public ThemeAttributes() {
    colorRamp = new ColorRamp();
  }

  /**
   * Copy constructor
   *
   * @param attributesToCopy the attributes to copy
   */
  public ThemeAttributes(ThemeAttributes attributesToCopy) {
    if (attributesToCopy.attributeValuesByIdMap != null) {
      attributeValuesByIdMap.putAll(attributesToCopy.attributeValuesByIdMap);
    }
    ColorRamp rampToClone = attributesToCopy.colorRamp;
    colorRamp = rampToClone != null ? new ColorRamp(rampToClone) : new ColorRamp();
    ColorRamp kanbanRampToClone = attributesToCopy.kanbanColorRamp;
    kanbanColorRamp = kanbanRampToClone != null ? new ColorRamp(kanbanRampToClone) : null;
  }

  /**
   * Gets the value for the theme attribute type
   *
   * @param attributeType The type of theme attribute to get
   * @return value for the theme attribute type
   */
  protected Object getAttributeValue(ThemeAttributeType attributeType) {
    Object val = attributeType != null ? attributeValuesByIdMap.get(attributeType) : null;
    if (val == null && attributeType != null && !attributeType.isOptional()) {
      val = attributeType.getDefaultValue();
    }
    return val;
  }

  /**
   * Gets the value for the theme attribute type as a string
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected String getStringAttributeValue(ThemeAttributeType attributeType) {
    return (String) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a boolean
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected Boolean getBooleanAttributeValue(ThemeAttributeType attributeType) {
    return (Boolean) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as an integer
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected Integer getIntegerAttributeValue(ThemeAttributeType attributeType) {
    return (Integer) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a padding type
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected PaddingType getPaddingTypeAttributeValue(ThemeAttributeType attributeType) {
    return (PaddingType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a SpecialToolbarButtonAlignmentType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected SpecialToolbarButtonAlignmentType getSpecialToolbarButtonAlignmentTypeAttributeValue(ThemeAttributeType attributeType) {
    return (SpecialToolbarButtonAlignmentType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a SeamlessPaperViewTextureType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected SeamlessPaperViewTextureType getSeamlessPaperViewTextureTypeAttributeValue(ThemeAttributeType attributeType) {
    return (SeamlessPaperViewTextureType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a OverflowType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected OverflowType getOverflowTypeAttributeValue(ThemeAttributeType attributeType) {
    return (OverflowType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a EditorVisibilityType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected EditorVisibilityType getEditorVisibilityType(ThemeAttributeType attributeType) {
    return (EditorVisibilityType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a SpacingType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected SpacingType getSpacingTypeAttributeValue(ThemeAttributeType attributeType) {
    return (SpacingType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a ButtonIconAlignType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected ButtonIconAlignType getButtonIconAlignTypeAttributeValue(ThemeAttributeType attributeType) {
    return (ButtonIconAlignType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a ButtonLayoutType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected ButtonLayoutType getButtonLayoutTypeAttributeValue(ThemeAttributeType attributeType) {
    return (ButtonLayoutType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a ToolbarButtonAlignType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected ToolbarButtonAlignType getToolbarButtonAlignTypeAttributeValue(ThemeAttributeType attributeType) {
    return (ToolbarButtonAlignType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a FontSize
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected FontSize getFontSizeAttributeValue(ThemeAttributeType attributeType) {
    return (FontSize) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a QuickAccessLocationType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected QuickAccessLocationType getQuickAccessLocationTypeValue(ThemeAttributeType attributeType) {
    return (QuickAccessLocationType) getAttributeValue(attributeType);
  }

  /**
   * Gets a copy of the map of attribute values for this theme
   *
   * @return map of attribute values by attribute type
   */
  public Map<ThemeAttributeType, Object> getAttributeValuesMap() {
    return new HashMap<>(attributeValuesByIdMap);
  }

  @Override
  public String getButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.BUTTON_ICON_COLOR);
  }

  @Override
  public String getButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.BUTTON_TEXT_COLOR);
  }

  @Override
  public String getButtonBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.BUTTON_BACKGROUND_COLOR);
  }

  @Override
  public String getButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.BUTTON_PADDING_TYPE);
  }

  @Override
  public String getBoxShadowColor() {
    return getStringAttributeValue(ThemeAttributeType.BOX_SHADOW_COLOR);
  }

  @Override
  public ColorRamp getColorRamp() {
    return colorRamp;
  }

  @Override
  public ColorRamp getKanbanColorRamp() {
    return kanbanColorRamp;
  }

  @Override
  public String getCommentThreadPanelHeaderIconColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_HEADER_ICON_COLOR);
  }

  @Override
  public String getCommentThreadPanelHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_HEADER_TEXT_COLOR);
  }

  @Override
  public String getCommentThreadPanelHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getCommentThreadPanelBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_BODY_ICON_COLOR);
  }

  @Override
  public String getCommentThreadPanelBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_BODY_TEXT_COLOR);
  }

  @Override
  public String getCommentThreadPanelBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_THREAD_PANEL_BODY_BACKGROUND_COLOR);
  }

  @Override
  public String getCommentPostPanelHeaderIconColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_HEADER_ICON_COLOR);
  }

  @Override
  public String getCommentPostPanelHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_HEADER_TEXT_COLOR);
  }

  @Override
  public String getCommentPostPanelHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getCommentPostPanelBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_BODY_ICON_COLOR);
  }

  @Override
  public String getCommentPostPanelBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_BODY_TEXT_COLOR);
  }

  @Override
  public String getCommentPostPanelBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.COMMENT_POST_PANEL_BODY_BACKGROUND_COLOR);
  }

  @Override
  public String getDialogHeaderIconColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_HEADER_ICON_COLOR);
  }

  @Override
  public String getDialogHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_HEADER_TEXT_COLOR);
  }

  @Override
  public String getDialogHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public boolean isDialogHeaderTextUppercase() {
    return getBooleanAttributeValue(ThemeAttributeType.DIALOG_HEADER_TEXT_UPPERCASE);
  }

  @Override
  public String getDialogBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_BODY_ICON_COLOR);
  }

  @Override
  public String getDialogBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_BODY_TEXT_COLOR);
  }

  @Override
  public String getDialogBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_BODY_BACKGROUND_COLOR);
  }

  @Override
  public String getDialogButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_BUTTON_ICON_COLOR);
  }

  @Override
  public String getDialogButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getDialogButtonBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_BUTTON_BACKGROUND_COLOR);
  }

  @Override
  public String getDialogButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getDialogButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.DIALOG_BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getDialogButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.DIALOG_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getDialogButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.DIALOG_BUTTON_PADDING_TYPE);
  }

  @Override
  public String getDialogAlternateButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_ALTERNATE_BUTTON_ICON_COLOR);
  }

  @Override
  public String getDialogAlternateButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_ALTERNATE_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getDialogAlternateButtonBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_ALTERNATE_BUTTON_BACKGROUND_COLOR);
  }

  @Override
  public String getDialogAlternateButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.DIALOG_ALTERNATE_BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getDialogAlternateButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.DIALOG_ALTERNATE_BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getDialogAlternateButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.DIALOG_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getDialogAlternateButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.DIALOG_ALTERNATE_BUTTON_PADDING_TYPE);
  }

  @Override
  public boolean isDialogToolbarReverseButtons() {
    return getBooleanAttributeValue(ThemeAttributeType.DIALOG_TOOLBAR_REVERSE_BUTTONS);
  }

  @Override
  public ToolbarButtonAlignType getDialogToolbarButtonAlignmentType() {
    return getToolbarButtonAlignTypeAttributeValue(ThemeAttributeType.DIALOG_TOOLBAR_BUTTON_ALIGNMENT_TYPE);
  }

  @Override
  public String getEditorBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_BORDER_COLOR);
  }

  @Override
  public String getEditorInputIconColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_INPUT_ICON_COLOR);
  }

  @Override
  public String getEditorInputTextColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_INPUT_TEXT_COLOR);
  }

  @Override
  public String getEditorInputBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_INPUT_BACKGROUND_COLOR);
  }

  @Override
  public String getEditorTagIconColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_TAG_ICON_COLOR);
  }

  @Override
  public String getEditorTagTextColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_TAG_TEXT_COLOR);
  }

  @Override
  public String getEditorTagBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_TAG_BACKGROUND_COLOR);
  }

  @Override
  public String getEditorButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_BUTTON_ICON_COLOR);
  }

  @Override
  public String getEditorButtonBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_BUTTON_BACKGROUND_COLOR);
  }

  @Override
  public PaddingType getEditorPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.EDITOR_PADDING_TYPE);
  }

  @Override
  public String getEditorCheckboxColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_CHECKBOX_COLOR);
  }

  @Override
  public String getEditorDatePickerColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_DATE_PICKER_COLOR);
  }

  @Override
  public String getEditorDatePickerPastDatesColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_DATE_PICKER_PAST_DATES_COLOR);
  }

  @Override
  public String getEditorLinkColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_LINK_COLOR);
  }

  @Override
  public String getEditorRequiredInputBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_REQUIRED_INPUT_BACKGROUND_COLOR);
  }

  @Override
  public boolean isEditorSpellcheckEnabled() {
    return getBooleanAttributeValue(ThemeAttributeType.EDITOR_SPELLCHECK_ENABLED);
  }

  @Override
  public String getEditorFocusedInputBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_FOCUSED_INPUT_BACKGROUND_COLOR);
  }

  @Override
  public String getValueChangedColor() {
    return getStringAttributeValue(ThemeAttributeType.VALUE_CHANGED_COLOR);
  }

  @Override
  public String getElnNotebookExperimentPageBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_NOTEBOOK_EXPERIMENT_PAGE_BORDER_COLOR);
  }

  @Override
  public String getElnNotebookExperimentPageTextColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_NOTEBOOK_EXPERIMENT_PAGE_TEXT_COLOR);
  }

  @Override
  public String getElnNotebookExperimentPageBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_NOTEBOOK_EXPERIMENT_PAGE_BACKGROUND_COLOR);
  }

  @Override
  public SeamlessPaperViewTextureType getElnNotebookExperimentPageTexture() {
    return getSeamlessPaperViewTextureTypeAttributeValue(ThemeAttributeType.ELN_NOTEBOOK_EXPERIMENT_PAGE_TEXTURE);
  }

  @Override
  public String getElnNotebookExperimentBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_NOTEBOOK_EXPERIMENT_BACKGROUND_COLOR);
  }

  @Override
  public String getElnToolsPanelHeaderIconColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_PANEL_HEADER_ICON_COLOR);
  }

  @Override
  public String getElnToolsPanelHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_PANEL_HEADER_TEXT_COLOR);
  }

  @Override
  public String getElnToolsPanelHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_PANEL_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getElnToolsPanelBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_PANEL_BODY_ICON_COLOR);
  }

  @Override
  public String getElnToolsPanelBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_PANEL_BODY_TEXT_COLOR);
  }

  @Override
  public String getElnToolsPanelBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_PANEL_BODY_BACKGROUND_COLOR);
  }

  @Override
  public String getElnToolsCategoryPanelHeaderIconColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_CATEGORY_PANEL_HEADER_ICON_COLOR);
  }

  @Override
  public String getElnToolsCategoryPanelHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_CATEGORY_PANEL_HEADER_TEXT_COLOR);
  }

  @Override
  public String getElnToolsCategoryPanelHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_CATEGORY_PANEL_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getElnToolsCategoryPanelBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_TOOLS_CATEGORY_PANEL_BODY_ICON_COLOR);
  }

}
