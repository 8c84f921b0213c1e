/*
 * Stores a theme's settings as values in one map keyed by ThemeAttributeType and exposes each
 * setting through a typed getter and setter pair. Every setter goes through setAttributeValue,
 * which checks the value against the key's declared value type before storing it. Every getter
 * goes through getAttributeValue, which returns the stored value or, for a non-optional key with
 * nothing stored, the key's own default, and then casts it to the getter's return type. Two
 * ColorRamp fields sit outside the map and are read and written directly. Subclasses share the
 * protected map and ramps, and the copy constructor gives each copy its own map.
 */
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
import java.util.Map;

import static com.renlavex.api.theming.enums.ThemeAttributeType.*;

/**
 * Holds theme attribute values and provides typed accessors for them.
 * <br>
 * Base implementation for {@link HasThemeAttributes}. Each getter reads its value by the matching {@link ThemeAttributeType}. <br>
 * <br>
 * The following methods are used to get attribute values:
 *
 * <pre>
 * {@link #getIntegerAttributeValue(ThemeAttributeType)}
 * {@link #getBooleanAttributeValue(ThemeAttributeType)}
 * {@link #getStringAttributeValue(ThemeAttributeType)}
 * </pre>
 */
@SysLogDeepInspectClass
public abstract class ThemeAttributes implements HasThemeAttributes, Serializable {
  /**
   * Fixed stream identifier for Java serialization; changing it makes previously serialized
   * instances fail to deserialize against this class.
   */
  private static final long serialVersionUID = 1698578552884375520L;
  /**
   * Holds only values that were explicitly stored, one entry per attribute type; an absent key
   * means "not set", which getAttributeValue turns into the type's default for non-optional types.
   * A key can also be present with a null value when an optional type was set to null.
   */
  @SysLogAttribute(attributeName = "Attributes")
  protected HashMap<ThemeAttributeType, Object> attributeValuesByIdMap = new HashMap<>();
  /**
   * Main color ramp, kept outside the attribute map, so setAttributeValue and
   * getAttributeValuesMap do not cover it.
   */
  @SysLogAttribute(attributeName = "Color Ramp")
  protected ColorRamp colorRamp;
  /**
   * Left null by the base constructor, unlike colorRamp, so callers of getKanbanColorRamp must
   * handle null until setKanbanColorRamp is called.
   */
  @SysLogAttribute(attributeName = "Kanban Color Ramp")
  protected ColorRamp kanbanColorRamp;

  /**
   * Base constructor
   */
  public ThemeAttributes() {
    // Starts every new instance with a non-null main ramp, while the attribute map starts empty
    // and every getter falls back to defaults until values are set.
    colorRamp = new ColorRamp();
  }

  /**
   * Copy constructor
   *
   * @param attributesToCopy the attributes to copy
   */
  public ThemeAttributes(ThemeAttributes attributesToCopy) {
    // The source argument itself must not be null, because its fields are read here without a
    // check; only a null map inside it is tolerated.
    if (attributesToCopy.attributeValuesByIdMap != null) {
      // Copies the entries into this instance's own map, so later puts on either object do not
      // show up in the other, while the stored values themselves are shared references.
      attributeValuesByIdMap.putAll(attributesToCopy.attributeValuesByIdMap);
    }
    // Builds a new ColorRamp from the source's ramp so the copy holds a distinct ramp object; a
    // source without a ramp gets a fresh empty one, matching the base constructor.
    ColorRamp rampToClone = attributesToCopy.colorRamp;
    colorRamp = rampToClone != null ? new ColorRamp(rampToClone) : new ColorRamp();
    // Unlike the main ramp, a missing kanban ramp stays null in the copy instead of being replaced
    // by an empty ramp.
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
    // A null attribute type skips the map lookup and yields null directly, so the default lookup
    // below is never reached for it.
    Object val = attributeType != null ? attributeValuesByIdMap.get(attributeType) : null;
    // Default substitution applies only when nothing non-null is stored and the type is not
    // optional; for example, an unset optional color returns null, while an unset non-optional
    // color returns attributeType.getDefaultValue().
    if (val == null && attributeType != null && !attributeType.isOptional()) {
      val = attributeType.getDefaultValue();
    }
    // The result is returned untyped; the typed helpers below cast it, so a stored or default
    // value of another class would surface as a ClassCastException there.
    return val;
  }

  /**
   * Gets the value for the theme attribute type as a string
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected String getStringAttributeValue(ThemeAttributeType attributeType) {
    // Used by every color getter; the cast expects the stored or default value for the key to be a
    // String, which setAttributeValue enforces for keys whose value type is String.
    return (String) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a boolean
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected Boolean getBooleanAttributeValue(ThemeAttributeType attributeType) {
    // Returns a boxed Boolean that may be null for an unset optional key; the primitive boolean
    // getters unbox it directly, while a few others test it with Boolean.TRUE.equals or
    // Boolean.FALSE.equals to turn null into a fixed answer.
    return (Boolean) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as an integer
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected Integer getIntegerAttributeValue(ThemeAttributeType attributeType) {
    // The int getters unbox this result, so they expect a non-null Integer for their key from the
    // map or the default.
    return (Integer) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a padding type
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected PaddingType getPaddingTypeAttributeValue(ThemeAttributeType attributeType) {
    // Each enum-typed helper from here on differs only in its cast target; the key passed in must
    // have been stored with a matching class, which setAttributeValue checks through getValueType.
    return (PaddingType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a SpecialToolbarButtonAlignmentType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected SpecialToolbarButtonAlignmentType getSpecialToolbarButtonAlignmentTypeAttributeValue(ThemeAttributeType attributeType) {
    // Serves the special toolbar button alignment getter; with nothing stored the result is the
    // key's default or null, as decided in getAttributeValue.
    return (SpecialToolbarButtonAlignmentType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a SeamlessPaperViewTextureType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected SeamlessPaperViewTextureType getSeamlessPaperViewTextureTypeAttributeValue(ThemeAttributeType attributeType) {
    // Serves the notebook page texture getter and follows the same lookup and default rules as the
    // other helpers.
    return (SeamlessPaperViewTextureType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a OverflowType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected OverflowType getOverflowTypeAttributeValue(ThemeAttributeType attributeType) {
    // Shared by the footer, primary, secondary and toolbar overflow getters further down.
    return (OverflowType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a EditorVisibilityType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected EditorVisibilityType getEditorVisibilityType(ThemeAttributeType attributeType) {
    // Unlike its siblings this helper's name lacks the AttributeValue suffix, but it performs the
    // same lookup and cast.
    return (EditorVisibilityType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a SpacingType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected SpacingType getSpacingTypeAttributeValue(ThemeAttributeType attributeType) {
    // Shared by the two component spacing getters.
    return (SpacingType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a ButtonIconAlignType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected ButtonIconAlignType getButtonIconAlignTypeAttributeValue(ThemeAttributeType attributeType) {
    // Shared by every button icon alignment getter for plain, dialog, footer, toolbar and
    // alternate buttons.
    return (ButtonIconAlignType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a ButtonLayoutType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected ButtonLayoutType getButtonLayoutTypeAttributeValue(ThemeAttributeType attributeType) {
    // Shared by every button layout getter; the setters for these keys must pass a
    // ButtonLayoutType or setAttributeValue rejects the value.
    return (ButtonLayoutType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a ToolbarButtonAlignType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected ToolbarButtonAlignType getToolbarButtonAlignTypeAttributeValue(ThemeAttributeType attributeType) {
    // Shared by the dialog, footer, primary, secondary and toolbar button alignment getters.
    return (ToolbarButtonAlignType) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a FontSize
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected FontSize getFontSizeAttributeValue(ThemeAttributeType attributeType) {
    // Shared by the label size and panel header size getters; FontSize comes from the data field
    // definition package rather than the theming enums.
    return (FontSize) getAttributeValue(attributeType);
  }

  /**
   * Gets the value for the theme attribute type as a QuickAccessLocationType
   *
   * @param attributeType The type of theme attribute to get
   * @return the value for the theme attribute type
   */
  protected QuickAccessLocationType getQuickAccessLocationTypeValue(ThemeAttributeType attributeType) {
    // Serves the quick access location getter only.
    return (QuickAccessLocationType) getAttributeValue(attributeType);
  }

  /**
   * Gets a copy of the map of attribute values for this theme
   *
   * @return map of attribute values by attribute type
   */
  public Map<ThemeAttributeType, Object> getAttributeValuesMap() {
    // Returns a new HashMap each call, so callers can modify it without touching this theme. It
    // contains only explicitly stored entries, not the defaults that getters substitute, and does
    // not include either color ramp.
    return new HashMap<>(attributeValuesByIdMap);
  }

  /**
   * Each interface getter from here on reads one fixed key through a typed helper, so its result
   * follows getAttributeValue: the stored value, else the key default for a non-optional key, else
   * null.
   */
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

  /**
   * Enum-valued button settings use the layout, icon alignment and padding helpers, which cast to
   * those enums rather than to String.
   */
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

  /**
   * Read through the string helper; a theme that stored null for this optional key gets null back.
   */
  @Override
  public String getBoxShadowColor() {
    return getStringAttributeValue(ThemeAttributeType.BOX_SHADOW_COLOR);
  }

  /**
   * Returns the field itself, not a copy, so changes made by the caller to the returned ramp
   * affect this theme.
   */
  @Override
  public ColorRamp getColorRamp() {
    return colorRamp;
  }

  /**
   * May return null, since neither the base constructor nor the copy constructor creates a kanban
   * ramp when none was set.
   */
  @Override
  public ColorRamp getKanbanColorRamp() {
    return kanbanColorRamp;
  }

  /**
   * The six comment thread panel colors follow a header and body pattern of icon, text and
   * background; their setters below write the same six keys.
   */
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

  /**
   * Comment post panel colors mirror the thread panel set with their own keys, so changing one
   * panel's colors does not affect the other.
   */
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

  /**
   * Dialog colors, like all string settings here, are returned exactly as stored; this class does
   * not parse or validate the color text.
   */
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

  /**
   * The helper's Boolean is unboxed into the primitive return, which expects a non-null value for
   * this key, supplied either by the map or by the key's default.
   */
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

  /**
   * Dialog buttons have their own full set of color, layout, alignment and padding keys, separate
   * from the general button keys read earlier.
   */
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

  /**
   * Returns the dialog-specific layout, independent of getButtonLayoutType, because each reads its
   * own key.
   */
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

  /**
   * The alternate dialog button repeats the dialog button set under distinct keys, so both button
   * styles can be themed separately.
   */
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

  /**
   * Unboxed like the other primitive boolean getters, so a null Boolean from the helper would
   * raise an exception here.
   */
  @Override
  public boolean isDialogToolbarReverseButtons() {
    return getBooleanAttributeValue(ThemeAttributeType.DIALOG_TOOLBAR_REVERSE_BUTTONS);
  }

  /**
   * Toolbar alignment uses the ToolbarButtonAlignType helper, a different enum from the button
   * icon alignment used above.
   */
  @Override
  public ToolbarButtonAlignType getDialogToolbarButtonAlignmentType() {
    return getToolbarButtonAlignTypeAttributeValue(ThemeAttributeType.DIALOG_TOOLBAR_BUTTON_ALIGNMENT_TYPE);
  }

  /**
   * Editor settings start here; these colors are plain strings read through the common string
   * helper.
   */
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

  /**
   * The editor padding comes from the same PaddingType enum as the button paddings, under its own
   * key.
   */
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

  /**
   * Another primitive boolean read, so the key's value must resolve to a non-null Boolean for the
   * unboxing to succeed.
   */
  @Override
  public boolean isEditorSpellcheckEnabled() {
    return getBooleanAttributeValue(ThemeAttributeType.EDITOR_SPELLCHECK_ENABLED);
  }

  @Override
  public String getEditorFocusedInputBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.EDITOR_FOCUSED_INPUT_BACKGROUND_COLOR);
  }

  /**
   * Reads a single color key that is not tied to any one component group.
   */
  @Override
  public String getValueChangedColor() {
    return getStringAttributeValue(ThemeAttributeType.VALUE_CHANGED_COLOR);
  }

  /**
   * The notebook experiment page settings combine string colors with the texture enum read just
   * below.
   */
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

  /**
   * Casts through the SeamlessPaperViewTextureType helper; setAttributeValue accepts only that
   * enum for this key's value type.
   */
  @Override
  public SeamlessPaperViewTextureType getElnNotebookExperimentPageTexture() {
    return getSeamlessPaperViewTextureTypeAttributeValue(ThemeAttributeType.ELN_NOTEBOOK_EXPERIMENT_PAGE_TEXTURE);
  }

  @Override
  public String getElnNotebookExperimentBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.ELN_NOTEBOOK_EXPERIMENT_BACKGROUND_COLOR);
  }

  /**
   * Tools panel colors follow the header and body icon, text and background pattern used by the
   * other panels.
   */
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

  /**
   * Category panel colors continue the same pattern under their own keys, carried on below after
   * the section comment.
   */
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


    // ELN

    @Override
    public String getElnToolsCategoryPanelBodyTextColor() {
        // From here the keys are written without the ThemeAttributeType prefix, which the static
        // wildcard import allows; they name the same enum constants as the qualified form.
        return getStringAttributeValue(ELN_TOOLS_CATEGORY_PANEL_BODY_TEXT_COLOR);
    }

    @Override
    public String getElnToolsCategoryPanelBodyBackgroundColor() {
        return getStringAttributeValue(ELN_TOOLS_CATEGORY_PANEL_BODY_BACKGROUND_COLOR);
    }

    /**
     * Recent experiment panels for the user and for shared items each have their own six-key color
     * set.
     */
    @Override
    public String getElnMyRecentExpsPanelHeaderIconColor() {
        return getStringAttributeValue(ELN_MY_RECENT_EXPS_PANEL_HEADER_ICON_COLOR);
    }

    @Override
    public String getElnMyRecentExpsPanelHeaderTextColor() {
        return getStringAttributeValue(ELN_MY_RECENT_EXPS_PANEL_HEADER_TEXT_COLOR);
    }

    @Override
    public String getElnMyRecentExpsPanelHeaderBackgroundColor() {
        return getStringAttributeValue(ELN_MY_RECENT_EXPS_PANEL_HEADER_BACKGROUND_COLOR);
    }

    @Override
    public String getElnMyRecentExpsPanelBodyIconColor() {
        return getStringAttributeValue(ELN_MY_RECENT_EXPS_PANEL_BODY_ICON_COLOR);
    }

    @Override
    public String getElnMyRecentExpsPanelBodyTextColor() {
        return getStringAttributeValue(ELN_MY_RECENT_EXPS_PANEL_BODY_TEXT_COLOR);
    }

    @Override
    public String getElnMyRecentExpsPanelBodyBackgroundColor() {
        return getStringAttributeValue(ELN_MY_RECENT_EXPS_PANEL_BODY_BACKGROUND_COLOR);
    }

    /**
     * The shared recent experiments set mirrors the personal set; updating one set of keys leaves
     * the other unchanged.
     */
    @Override
    public String getElnSharedRecentExpsPanelHeaderIconColor() {
        return getStringAttributeValue(ELN_SHARED_RECENT_EXPS_PANEL_HEADER_ICON_COLOR);
    }

    @Override
    public String getElnSharedRecentExpsPanelHeaderTextColor() {
        return getStringAttributeValue(ELN_SHARED_RECENT_EXPS_PANEL_HEADER_TEXT_COLOR);
    }

    @Override
    public String getElnSharedRecentExpsPanelHeaderBackgroundColor() {
        return getStringAttributeValue(ELN_SHARED_RECENT_EXPS_PANEL_HEADER_BACKGROUND_COLOR);
    }

    @Override
    public String getElnSharedRecentExpsPanelBodyIconColor() {
        return getStringAttributeValue(ELN_SHARED_RECENT_EXPS_PANEL_BODY_ICON_COLOR);
    }

    @Override
    public String getElnSharedRecentExpsPanelBodyTextColor() {
        return getStringAttributeValue(ELN_SHARED_RECENT_EXPS_PANEL_BODY_TEXT_COLOR);
    }

    @Override
    public String getElnSharedRecentExpsPanelBodyBackgroundColor() {
        return getStringAttributeValue(ELN_SHARED_RECENT_EXPS_PANEL_BODY_BACKGROUND_COLOR);
    }

    /**
     * These grabber colors are distinct keys from the general grabber colors further down.
     */
    @Override
    public String getElnGrabberIconColor() {
        return getStringAttributeValue(ELN_GRABBER_ICON_COLOR);
    }

    @Override
    public String getElnGrabberTextColor() {
        return getStringAttributeValue(ELN_GRABBER_TEXT_COLOR);
    }

    @Override
    public String getElnGrabberBackgroundColor() {
        return getStringAttributeValue(ELN_GRABBER_BACKGROUND_COLOR);
    }

    /**
     * Boolean.TRUE.equals turns a null result into false, so this getter returns false instead of
     * failing when the helper yields null, and true only for a stored or default TRUE.
     */
    @Override
    public boolean isElnAutoSave() {
        return Boolean.TRUE.equals(getBooleanAttributeValue(ELN_AUTO_SAVE));
    }

    /**
     * The calendar event colors here pair with setters that take a single value parameter and
     * store it under the same key.
     */
    @Override
    public String getElnUncompletedCalendarEventIconColor() {
        return getStringAttributeValue(ELN_UNCOMPLETED_CALENDAR_EVENT_ICON_COLOR);
    }

    @Override
    public String getElnUncompletedCalendarEventTextColor() {
        return getStringAttributeValue(ELN_UNCOMPLETED_CALENDAR_EVENT_TEXT_COLOR);
    }

    @Override
    public String getElnUncompletedCalendarEventBackgroundColor() {
        return getStringAttributeValue(ELN_UNCOMPLETED_CALENDAR_EVENT_BACKGROUND_COLOR);
    }

    @Override
    public String getElnCompletedCalendarEventIconColor() {
        return getStringAttributeValue(ELN_COMPLETED_CALENDAR_EVENT_ICON_COLOR);
    }

    @Override
    public String getElnCompletedCalendarEventTextColor() {
        return getStringAttributeValue(ELN_COMPLETED_CALENDAR_EVENT_TEXT_COLOR);
    }

    @Override
    public String getElnCompletedCalendarEventBackgroundColor() {
        return getStringAttributeValue(ELN_COMPLETED_CALENDAR_EVENT_BACKGROUND_COLOR);
    }

    /**
     * The Integer from the helper is unboxed into int; after setElnMaxNumRowsForAutoSizeTable(25)
     * this returns 25.
     */
    @Override
    public int getElnMaxNumRowsForAutoSizeTable() {
        return getIntegerAttributeValue(ELN_MAX_NUM_ROWS_FOR_AUTO_SIZE_TABLE);
    }

    /**
     * As with the auto-save flag, a null result reads as false instead of being unboxed.
     */
    @Override
    public boolean isAlwaysExpandElnTableOfContents() {
        return Boolean.TRUE.equals(getBooleanAttributeValue(ELN_ALWAYS_EXPAND_ELN_TOC));
    }

    /**
     * Banner colors are plain string settings whose setters appear in the same order further down.
     */
    @Override
    public String getElnBannerTextColor() {
        return getStringAttributeValue(ELN_BANNER_TEXT_COLOR);
    }

    @Override
    public String getElnBannerBackgroundColor() {
        return getStringAttributeValue(ELN_BANNER_BACKGROUND_COLOR);
    }

    @Override
    public String getElnBannerFieldLabelTextColor() {
        return getStringAttributeValue(ELN_BANNER_FIELD_LABEL_TEXT_COLOR);
    }

    // Footer Toolbar

    @Override
    public String getFooterToolbarBackgroundColor() {
        // Footer toolbar settings combine a background color, button colors, button layout enums
        // and an overflow mode.
        return getStringAttributeValue(FOOTER_TOOLBAR_BACKGROUND_COLOR);
    }

    /**
     * Uses the toolbar alignment helper; the stored value must be a ToolbarButtonAlignType.
     */
    @Override
    public ToolbarButtonAlignType getFooterToolbarButtonAlignmentType() {
        return getToolbarButtonAlignTypeAttributeValue(FOOTER_TOOLBAR_BUTTON_ALIGNMENT_TYPE);
    }

    @Override
    public String getFooterToolbarButtonIconColor() {
        return getStringAttributeValue(FOOTER_TOOLBAR_BUTTON_ICON_COLOR);
    }

    @Override
    public String getFooterToolbarButtonTextColor() {
        return getStringAttributeValue(FOOTER_TOOLBAR_BUTTON_TEXT_COLOR);
    }

    @Override
    public String getFooterToolbarButtonBorderColor() {
        return getStringAttributeValue(FOOTER_TOOLBAR_BUTTON_BORDER_COLOR);
    }

    @Override
    public ButtonLayoutType getFooterToolbarButtonLayoutType() {
        return getButtonLayoutTypeAttributeValue(FOOTER_TOOLBAR_BUTTON_LAYOUT_TYPE);
    }

    @Override
    public ButtonIconAlignType getFooterToolbarButtonIconAlignmentType() {
        return getButtonIconAlignTypeAttributeValue(FOOTER_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE);
    }

    @Override
    public PaddingType getFooterToolbarButtonPaddingType() {
        return getPaddingTypeAttributeValue(FOOTER_TOOLBAR_BUTTON_PADDING_TYPE);
    }

    /**
     * Overflow mode is read through the OverflowType helper shared with the other toolbars.
     */
    @Override
    public OverflowType getFooterToolbarOverflowType() {
        return getOverflowTypeAttributeValue(FOOTER_TOOLBAR_OVERFLOW_TYPE);
    }

    // Grabber

    @Override
    public String getGrabberIconColor() {
        // General grabber colors are separate keys from the ones under the notebook section above.
        return getStringAttributeValue(GRABBER_ICON_COLOR);
    }

    @Override
    public String getGrabberTextColor() {
        return getStringAttributeValue(GRABBER_TEXT_COLOR);
    }

    @Override
    public String getGrabberBackgroundColor() {
        return getStringAttributeValue(GRABBER_BACKGROUND_COLOR);
    }

    // Grid

    @Override
    public String getGridHeaderCellIconColor() {
        // Grid header and body colors are read per key, so header and body cells can differ.
        return getStringAttributeValue(GRID_HEADER_CELL_ICON_COLOR);
    }

    @Override
    public String getGridHeaderCellTextColor() {
        return getStringAttributeValue(GRID_HEADER_CELL_TEXT_COLOR);
    }

    @Override
    public String getGridHeaderCellBackgroundColor() {
        return getStringAttributeValue(GRID_HEADER_CELL_BACKGROUND_COLOR);
    }

    @Override
    public PaddingType getGridHeaderCellPaddingType() {
        return getPaddingTypeAttributeValue(GRID_HEADER_CELL_PADDING_TYPE);
    }

    /**
     * Primary boolean return; the key's value must resolve to a non-null Boolean.
     */
    @Override
    public boolean isGridHeaderCellTextUppercase() {
        return getBooleanAttributeValue(GRID_HEADER_CELL_TEXT_UPPERCASE);
    }

    @Override
    public boolean isGridHeaderCellTextCentered() {
        return getBooleanAttributeValue(GRID_HEADER_CELL_TEXT_CENTERED);
    }

    @Override
    public String getGridBodyCellIconColor() {
        return getStringAttributeValue(GRID_BODY_CELL_ICON_COLOR);
    }

    @Override
    public String getGridBodyCellTextColor() {
        return getStringAttributeValue(GRID_BODY_CELL_TEXT_COLOR);
    }

    @Override
    public String getGridBodyCellBackgroundColor() {
        return getStringAttributeValue(GRID_BODY_CELL_BACKGROUND_COLOR);
    }

    @Override
    public String getGridBodyAlternateCellTextColor() {
        return getStringAttributeValue(GRID_BODY_ALTERNATE_CELL_TEXT_COLOR);
    }

    @Override
    public String getGridBodyAlternateCellBackgroundColor() {
        return getStringAttributeValue(GRID_BODY_ALTERNATE_CELL_BACKGROUND_COLOR);
    }

    @Override
    public String getGridBodySelectedCellTextColor() {
        return getStringAttributeValue(GRID_BODY_SELECTED_CELL_TEXT_COLOR);
    }

    @Override
    public String getGridBodySelectedCellBackgroundColor() {
        return getStringAttributeValue(GRID_BODY_SELECTED_CELL_BACKGROUND_COLOR);
    }

    /**
     * Column and row line toggles are separate keys, so either can be turned on alone.
     */
    @Override
    public boolean isGridBodyCellEnableColumnLines() {
        return getBooleanAttributeValue(GRID_BODY_CELL_ENABLE_COLUMN_LINES);
    }

    @Override
    public boolean isGridBodyCellEnableRowLines() {
        return getBooleanAttributeValue(GRID_BODY_CELL_ENABLE_ROW_LINES);
    }

    /**
     * Header and body wrap line counts are separate Integer keys, each unboxed to int on return.
     */
    @Override
    public int getGridHeaderCellWrapTextNumLines() {
        return getIntegerAttributeValue(GRID_HEADER_CELL_WRAP_TEXT_NUM_LINES);
    }

    @Override
    public int getGridBodyCellWrapTextNumLines() {
        return getIntegerAttributeValue(GRID_BODY_CELL_WRAP_TEXT_NUM_LINES);
    }

    @Override
    public PaddingType getGridBodyCellPaddingType() {
        return getPaddingTypeAttributeValue(GRID_BODY_CELL_PADDING_TYPE);
    }

    // Group Header

    @Override
    public String getGroupHeaderIconColor() {
        // Group header colors include a bottom border color in addition to the icon, text and
        // background trio.
        return getStringAttributeValue(GROUP_HEADER_ICON_COLOR);
    }

    @Override
    public String getGroupHeaderTextColor() {
        return getStringAttributeValue(GROUP_HEADER_TEXT_COLOR);
    }

    @Override
    public String getGroupHeaderBackgroundColor() {
        return getStringAttributeValue(GROUP_HEADER_BACKGROUND_COLOR);
    }

    @Override
    public String getGroupHeaderBottomBorderColor() {
        return getStringAttributeValue(GROUP_HEADER_BOTTOM_BORDER_COLOR);
    }

    // List View

    @Override
    public String getListViewCellIconColor() {
        // List view cell colors parallel the grid body colors but use their own keys.
        return getStringAttributeValue(LIST_VIEW_CELL_ICON_COLOR);
    }

    @Override
    public String getListViewCellTextColor() {
        return getStringAttributeValue(LIST_VIEW_CELL_TEXT_COLOR);
    }

    @Override
    public String getListViewCellBackgroundColor() {
        return getStringAttributeValue(LIST_VIEW_CELL_BACKGROUND_COLOR);
    }

    @Override
    public String getListViewAlternateCellTextColor() {
        return getStringAttributeValue(LIST_VIEW_ALTERNATE_CELL_TEXT_COLOR);
    }

    @Override
    public String getListViewAlternateCellBackgroundColor() {
        return getStringAttributeValue(LIST_VIEW_ALTERNATE_CELL_BACKGROUND_COLOR);
    }

    @Override
    public String getListViewSelectedCellTextColor() {
        return getStringAttributeValue(LIST_VIEW_SELECTED_CELL_TEXT_COLOR);
    }

    @Override
    public String getListViewSelectedCellBackgroundColor() {
        return getStringAttributeValue(LIST_VIEW_SELECTED_CELL_BACKGROUND_COLOR);
    }

    /**
     * Unboxed like the grid row line flag, using the list view key.
     */
    @Override
    public boolean isListViewCellEnableRowLines() {
        return getBooleanAttributeValue(LIST_VIEW_CELL_ENABLE_ROW_LINES);
    }

    @Override
    public PaddingType getListViewCellPaddingType() {
        return getPaddingTypeAttributeValue(LIST_VIEW_CELL_PADDING_TYPE);
    }

    // IDV

    @Override
    public EditorVisibilityType getIdvEditorVisibilityType() {
        // Reads through getEditorVisibilityType, the helper without the AttributeValue suffix.
        return getEditorVisibilityType(IDV_EDITOR_VISIBILITY_TYPE);
    }

    @Override
    public String getIdvLayoutBackgroundColor() {
        return getStringAttributeValue(IDV_LAYOUT_BACKGROUND_COLOR);
    }

    @Override
    public String getIdvLinkPanelToolbarIconColor() {
        return getStringAttributeValue(IDV_LINK_PANEL_TOOLBAR_ICON_COLOR);
    }

    /**
     * Returns a primitive boolean and therefore expects a non-null value from the key or its
     * default.
     */
    @Override
    public boolean isIdvComponentPanelBorderEnabled() {
        return getBooleanAttributeValue(IDV_COMPONENT_PANEL_BORDER_ENABLED);
    }

    @Override
    public String getIdvComponentPanelHeaderIconColor() {
        return getStringAttributeValue(IDV_COMPONENT_PANEL_HEADER_ICON_COLOR);
    }

    @Override
    public String getIdvComponentPanelHeaderTextColor() {
        return getStringAttributeValue(IDV_COMPONENT_PANEL_HEADER_TEXT_COLOR);
    }

    @Override
    public String getIdvComponentPanelHeaderBackgroundColor() {
        return getStringAttributeValue(IDV_COMPONENT_PANEL_HEADER_BACKGROUND_COLOR);
    }

    @Override
    public String getIdvComponentPanelHeaderBottomBorderColor() {
        return getStringAttributeValue(IDV_COMPONENT_PANEL_HEADER_BOTTOM_BORDER_COLOR);
    }

    @Override
    public boolean isIdvComponentHeaderTextUppercase() {
        return getBooleanAttributeValue(IDV_COMPONENT_PANEL_HEADER_TEXT_UPPERCASE);
    }

    @Override
    public String getIdvComponentPanelBodyIconColor() {
        return getStringAttributeValue(IDV_COMPONENT_PANEL_BODY_ICON_COLOR);
    }

    @Override
    public String getIdvComponentPanelBodyTextColor() {
        return getStringAttributeValue(IDV_COMPONENT_PANEL_BODY_TEXT_COLOR);
    }

    @Override
    public String getIdvComponentPanelBodyBackgroundColor() {
        return getStringAttributeValue(IDV_COMPONENT_PANEL_BODY_BACKGROUND_COLOR);
    }

    /**
     * The editor spacing and component spacing are two separate SpacingType keys.
     */
    @Override
    public SpacingType getIdvComponentEditorSpacingType() {
        return getSpacingTypeAttributeValue(IDV_COMPONENT_EDITOR_SPACING_TYPE);
    }

    @Override
    public SpacingType getIdvComponentSpacingType() {
        return getSpacingTypeAttributeValue(IDV_COMPONENT_SPACING_TYPE);
    }

    /**
     * Key field labels have their own text color apart from the general editor label color read
     * next.
     */
    @Override
    public String getIdvComponentKeyFieldEditorLabelTextColor() {
        return getStringAttributeValue(IDV_COMPONENT_KEY_FIELD_EDITOR_LABEL_TEXT_COLOR);
    }

    @Override
    public String getIdvComponentEditorLabelTextColor() {
        return getStringAttributeValue(IDV_COMPONENT_EDITOR_LABEL_TEXT_COLOR);
    }

    @Override
    public LabelAlignType getIdvComponentEditorLabelAlignmentType() {
        // Casts inline instead of through a dedicated helper; the effect is the same lookup,
        // default and cast as the helpers above.
        return (LabelAlignType) getAttributeValue(IDV_COMPONENT_EDITOR_LABEL_ALIGNMENT_TYPE);
    }

    /**
     * The label size and panel header size both use FontSize but read different keys.
     */
    @Override
    public FontSize getIdvComponentEditorLabelSizeType() {
        return getFontSizeAttributeValue(IDV_COMPONENT_EDITOR_LABEL_SIZE_TYPE);
    }

    @Override
    public FontSize getIdvComponentPanelHeaderSizeType() {
        return getFontSizeAttributeValue(IDV_COMPONENT_PANEL_HEADER_SIZE_TYPE);
    }

    // Process View
    @Override
    public String getProcessViewCompletedStepIconColor() {
        // Completed step colors continue below with the background, current and incomplete step
        // getters under the process view heading.
        return getStringAttributeValue(PROCESS_VIEW_COMPLETED_STEP_ICON_COLOR);
    }

    @Override
    public String getProcessViewCompletedStepTextColor() {
        return getStringAttributeValue(PROCESS_VIEW_COMPLETED_STEP_TEXT_COLOR);
    }

  /**
   * Toolbar button settings here read the same keys that the toolbar setters further down write.
   */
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

  /**
   * Read through the special toolbar alignment helper, whose enum differs from the regular toolbar
   * alignment.
   */
  @Override
  public SpecialToolbarButtonAlignmentType getIdvToolbarSpecialButtonAlignmentType() {
    return getSpecialToolbarButtonAlignmentTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_SPECIAL_BUTTON_ALIGNMENT_TYPE);
  }

  /**
   * Shares the OverflowType helper with the footer, primary and secondary toolbar overflow
   * getters.
   */
  @Override
  public OverflowType getIdvToolbarOverflowType() {
    return getOverflowTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_OVERFLOW_TYPE);
  }

  /**
   * Tab header and body colors, plus selected-tab text, background and underline colors, each map
   * to a separate key.
   */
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

  /**
   * Primary boolean unboxing again; its setter stores a boxed Boolean, so a value written through
   * it is never null.
   */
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

  /**
   * Tooltip colors are three plain string keys.
   */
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

  /**
   * Read through the quick access helper, which casts to QuickAccessLocationType.
   */
  @Override
  public QuickAccessLocationType getQuickAccessLocationType() {
    return getQuickAccessLocationTypeValue(ThemeAttributeType.QUICK_ACCESS_LOCATION_TYPE);
  }

  /**
   * The split bar dot and background colors are independent keys.
   */
  @Override
  public String getSplitBarDotColor() {
    return getStringAttributeValue(ThemeAttributeType.SPLIT_BAR_DOT_COLOR);
  }

  @Override
  public String getSplitBarBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SPLIT_BAR_BACKGROUND_COLOR);
  }

  /**
   * Info, warning and error messages each have icon, text and background colors; the info text and
   * background setters further down are the one-argument get-prefixed methods.
   */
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

  /**
   * Calendar header and body colors, with a separate selected-cell pair, are read per key.
   */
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

  /**
   * Integrated calendar events have their own three colors apart from regular calendar events.
   */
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
    // A null attribute type makes the call do nothing at all, with no exception and no map change.
    if (attributeType != null) {
      // Validation is skipped only for an optional key with a null value, which then goes straight
      // to the put; for example, setting an optional color to null stores a null entry, while null
      // for a non-optional key enters the switch and fails the instanceof test.
      if (!attributeType.isOptional() || value != null) {
        // Switches on the key's declared value type, so the accepted Java class is decided by the
        // ThemeAttributeType constant, not by the setter that calls here.
        switch (attributeType.getValueType()) {
        // Primitive boolean setters autobox to Boolean before arriving, so they pass this check; a
        // null value for a non-optional key fails it.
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
        // Setters taking int autobox the argument to Integer, which matches this case; a Long or
        // other Number is rejected.
        case Integer:
          if (!(value instanceof Integer)) {
            throw new IllegalArgumentException("Only Integer values can be provided for " + attributeType.getDisplayName());
          }
          break;
        // Color setters pass their String through this case; any non-null String is accepted, as
        // the content is not checked.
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
        // Any declared value type without a case above is rejected here whenever validation runs,
        // even for a value of the right class.
        default:
          throw new IllegalArgumentException("The attribute value " + attributeType.getDisplayName() + " is not supported by this method.");
        }
      }

      // Replaces any earlier value for the same key, so the last write wins; because the put sits
      // outside the validation block, an optional key set to null keeps an entry holding null
      // rather than being removed.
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
    // A null icon color is stored as a null entry when the key is optional, and rejected with
    // IllegalArgumentException when it is not.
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
    // Passes the enum through setAttributeValue, which checks it against the key's declared
    // ButtonLayoutType value type.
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
    // Follows the same null rule as the other color setters, so clearing the shadow color depends
    // on the key being optional.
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
    // Stores the reference directly with no copy and no null check, so a null ramp is accepted and
    // getColorRamp then returns null.
    this.colorRamp = colorRamp;
  }

  /**
   * Assigns the given ramp reference, null included, which getKanbanColorRamp returns unchanged.
   */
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
    // Comment thread panel setters each forward their argument to setAttributeValue under the
    // matching key; validation and the null rules live there.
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
    // Comment post panel setters follow the same pattern, using the post panel keys instead of the
    // thread panel keys.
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

	/**
	 * Setters from here take a parameter named value and forward it unchanged; each writes the
	 * same key its matching getter reads.
	 */
	public void setElnUncompletedCalendarEventIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_UNCOMPLETED_CALENDAR_EVENT_ICON_COLOR, value);
	}

	public void setElnUncompletedCalendarEventTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_UNCOMPLETED_CALENDAR_EVENT_TEXT_COLOR, value);
	}

	public void setElnUncompletedCalendarEventBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_UNCOMPLETED_CALENDAR_EVENT_BACKGROUND_COLOR, value);
	}

	public void setElnCompletedCalendarEventIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_COMPLETED_CALENDAR_EVENT_ICON_COLOR, value);
	}

	public void setElnCompletedCalendarEventTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_COMPLETED_CALENDAR_EVENT_TEXT_COLOR, value);
	}

	public void setElnCompletedCalendarEventBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_COMPLETED_CALENDAR_EVENT_BACKGROUND_COLOR, value);
	}

	/**
	 * The int is autoboxed to Integer, so for example 25 becomes Integer 25 and passes the Integer
	 * case in setAttributeValue; an int parameter cannot be null, so this setter cannot clear the
	 * value.
	 */
	public void setElnMaxNumRowsForAutoSizeTable(int value)
	{
		setAttributeValue(ThemeAttributeType.ELN_MAX_NUM_ROWS_FOR_AUTO_SIZE_TABLE, value);
	}

	/**
	 * The boolean is autoboxed, so this always stores TRUE or FALSE and never clears the entry.
	 */
	public void setAlwaysExpandElnTableOfContents(boolean value)
	{
		setAttributeValue(ThemeAttributeType.ELN_ALWAYS_EXPAND_ELN_TOC, value);
	}

	public void setElnBannerTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_BANNER_TEXT_COLOR, value);
	}

	public void setElnBannerBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_BANNER_BACKGROUND_COLOR, value);
	}

	public void setElnBannerFieldLabelTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.ELN_BANNER_FIELD_LABEL_TEXT_COLOR, value);
	}

	/**
	 * Footer toolbar setters cover the same keys as the footer getters, each checked against its
	 * declared value type.
	 */
	public void setFooterToolbarBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BACKGROUND_COLOR, value);
	}

	public void setFooterToolbarButtonAlignmentType(ToolbarButtonAlignType value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BUTTON_ALIGNMENT_TYPE, value);
	}

	public void setFooterToolbarButtonIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BUTTON_ICON_COLOR, value);
	}

	public void setFooterToolbarButtonTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BUTTON_TEXT_COLOR, value);
	}

	public void setFooterToolbarButtonBorderColor(String value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BUTTON_BORDER_COLOR, value);
	}

	public void setFooterToolbarButtonLayoutType(ButtonLayoutType value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BUTTON_LAYOUT_TYPE, value);
	}

	public void setFooterToolbarButtonIconAlignmentType(ButtonIconAlignType value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE, value);
	}

	public void setFooterToolbarButtonPaddingType(PaddingType value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_BUTTON_PADDING_TYPE, value);
	}

	/**
	 * Stores the overflow mode; the value must be an OverflowType instance, or null only if the
	 * key is optional.
	 */
	public void setFooterToolbarOverflowType(OverflowType value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_OVERFLOW_TYPE, value);
	}

	/**
	 * General grabber setters write the non-notebook grabber keys.
	 */
	public void setGrabberIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRABBER_ICON_COLOR, value);
	}

	public void setGrabberTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRABBER_TEXT_COLOR, value);
	}

	public void setGrabberBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRABBER_BACKGROUND_COLOR, value);
	}

	/**
	 * Grid header setters write keys separate from the grid body setters that follow.
	 */
	public void setGridHeaderCellIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_HEADER_CELL_ICON_COLOR, value);
	}

	public void setGridHeaderCellTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_HEADER_CELL_TEXT_COLOR, value);
	}

	public void setGridHeaderCellBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_HEADER_CELL_BACKGROUND_COLOR, value);
	}

	public void setGridHeaderCellPaddingType(PaddingType value)
	{
		setAttributeValue(ThemeAttributeType.GRID_HEADER_CELL_PADDING_TYPE, value);
	}

	/**
	 * A primitive flag, boxed to Boolean on the way into the map.
	 */
	public void setGridHeaderCellTextUppercase(boolean value)
	{
		setAttributeValue(ThemeAttributeType.GRID_HEADER_CELL_TEXT_UPPERCASE, value);
	}

	public void setGridHeaderCellTextCentered(boolean value)
	{
		setAttributeValue(ThemeAttributeType.GRID_HEADER_CELL_TEXT_CENTERED, value);
	}

	public void setGridBodyCellIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_ICON_COLOR, value);
	}

	public void setGridBodyCellTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_TEXT_COLOR, value);
	}

	public void setGridBodyCellBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_BACKGROUND_COLOR, value);
	}

	public void setGridBodyAlternateCellTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_ALTERNATE_CELL_TEXT_COLOR, value);
	}

	public void setGridBodyAlternateCellBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_ALTERNATE_CELL_BACKGROUND_COLOR, value);
	}

	public void setGridBodySelectedCellTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_SELECTED_CELL_TEXT_COLOR, value);
	}

	public void setGridBodySelectedCellBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_SELECTED_CELL_BACKGROUND_COLOR, value);
	}

	/**
	 * Column line and row line flags are stored under independent keys.
	 */
	public void setGridBodyCellEnableColumnLines(boolean value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_ENABLE_COLUMN_LINES, value);
	}

	public void setGridBodyCellEnableRowLines(boolean value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_ENABLE_ROW_LINES, value);
	}

	public void setGridBodyCellPaddingType(PaddingType value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_PADDING_TYPE, value);
	}

	/**
	 * Group header setters, including the bottom border color.
	 */
	public void setGroupHeaderIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GROUP_HEADER_ICON_COLOR, value);
	}

	public void setGroupHeaderTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GROUP_HEADER_TEXT_COLOR, value);
	}

	public void setGroupHeaderBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GROUP_HEADER_BACKGROUND_COLOR, value);
	}

	public void setGroupHeaderBottomBorderColor(String value)
	{
		setAttributeValue(ThemeAttributeType.GROUP_HEADER_BOTTOM_BORDER_COLOR, value);
	}

	/**
	 * List view setters parallel the grid body setters under list view keys.
	 */
	public void setListViewCellIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_CELL_ICON_COLOR, value);
	}

	public void setListViewCellTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_CELL_TEXT_COLOR, value);
	}

	public void setListViewCellBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_CELL_BACKGROUND_COLOR, value);
	}

	public void setListViewAlternateCellTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_ALTERNATE_CELL_TEXT_COLOR, value);
	}

	public void setListViewAlternateCellBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_ALTERNATE_CELL_BACKGROUND_COLOR, value);
	}

	public void setListViewSelectedCellTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_SELECTED_CELL_TEXT_COLOR, value);
	}

	public void setListViewSelectedCellBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_SELECTED_CELL_BACKGROUND_COLOR, value);
	}

	/**
	 * Boxed to Boolean like the other primitive flag setters.
	 */
	public void setListViewCellEnableRowLines(boolean value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_CELL_ENABLE_ROW_LINES, value);
	}

	public void setListViewCellPaddingType(PaddingType value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_CELL_PADDING_TYPE, value);
	}

	/**
	 * Accepts only an EditorVisibilityType, or null when the key is optional.
	 */
	public void setIdvEditorVisibilityType(EditorVisibilityType value)
	{
		setAttributeValue(ThemeAttributeType.IDV_EDITOR_VISIBILITY_TYPE, value);
	}

	public void setIdvLayoutBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_LAYOUT_BACKGROUND_COLOR, value);
	}

	public void setIdvLinkPanelToolbarIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_LINK_PANEL_TOOLBAR_ICON_COLOR, value);
	}

	/**
	 * Primitive flag, so the stored value is always a non-null Boolean.
	 */
	public void setIdvComponentPanelBorderEnabled(boolean value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_BORDER_ENABLED, value);
	}

	public void setIdvComponentPanelHeaderIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_HEADER_ICON_COLOR, value);
	}

	public void setIdvComponentPanelHeaderTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_HEADER_TEXT_COLOR, value);
	}

	public void setIdvComponentPanelHeaderBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_HEADER_BACKGROUND_COLOR, value);
	}

	public void setIdvComponentPanelHeaderBottomBorderColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_HEADER_BOTTOM_BORDER_COLOR, value);
	}

	public void setIdvComponentHeaderTextUppercase(boolean value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_HEADER_TEXT_UPPERCASE, value);
	}

	public void setIdvComponentPanelBodyIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_BODY_ICON_COLOR, value);
	}

	public void setIdvComponentPanelBodyTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_BODY_TEXT_COLOR, value);
	}

	public void setIdvComponentPanelBodyBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_BODY_BACKGROUND_COLOR, value);
	}

	/**
	 * Editor spacing and component spacing are written to separate SpacingType keys.
	 */
	public void setIdvComponentEditorSpacingType(SpacingType value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_SPACING_TYPE, value);
	}

	public void setIdvComponentSpacingType(SpacingType value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_SPACING_TYPE, value);
	}

	/**
	 * Unlike the other setters it returns a value, computed by reading the key back after the
	 * write.
	 */
	public String setIdvComponentKeyFieldEditorLabelTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_KEY_FIELD_EDITOR_LABEL_TEXT_COLOR, value);
		// Reads through getAttributeValue, so the result is the value just stored, or the key
		// default when null was stored for a non-optional key; a failed validation throws before
		// this line runs.
		return getStringAttributeValue(ThemeAttributeType.IDV_COMPONENT_KEY_FIELD_EDITOR_LABEL_TEXT_COLOR);
	}

	public void setIdvComponentEditorLabelTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_LABEL_TEXT_COLOR, value);
	}

	/**
	 * Checked against the LabelAlignType case in setAttributeValue.
	 */
	public void setIdvComponentEditorLabelAlignmentType(LabelAlignType value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_LABEL_ALIGNMENT_TYPE, value);
	}

	/**
	 * Checked against the FontSize case; both size setters share it.
	 */
	public void setIdvComponentEditorLabelSizeType(FontSize value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_LABEL_SIZE_TYPE, value);
	}

	public void setIdvComponentPanelHeaderSizeType(FontSize value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_HEADER_SIZE_TYPE, value);
	}

	/**
	 * Process view completed step setters; the matching getters are split between the component
	 * section and the process view section below.
	 */
	public void setProcessViewCompletedStepIconColor(String value)
	{
		setAttributeValue(ThemeAttributeType.PROCESS_VIEW_COMPLETED_STEP_ICON_COLOR, value);
	}

	public void setProcessViewCompletedStepTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.PROCESS_VIEW_COMPLETED_STEP_TEXT_COLOR, value);
	}

	public void setProcessViewCompletedStepBackgroundColor(String value)
	{
		setAttributeValue(ThemeAttributeType.PROCESS_VIEW_COMPLETED_STEP_BACKGROUND_COLOR, value);
	}

/*
 * Setters and getters that map theme attribute values for toolbars, scrollbars, tabs,
 * tooltips, messages, calendars and paging onto ThemeAttributeType keys.
 */

    public void setSecondaryToolbarAlternateButtonIconColor(String secondaryToolbarAlternateButtonIconColor) {
        // Secondary toolbar alternate button setters forward to setAttributeValue using the same
        // keys the secondary toolbar getters read further down.
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR, secondaryToolbarAlternateButtonIconColor);
    }

    public void setSecondaryToolbarAlternateButtonTextColor(String secondaryToolbarAlternateButtonTextColor) {
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR, secondaryToolbarAlternateButtonTextColor);
    }

    public void setSecondaryToolbarAlternateButtonBackgroundColor(String secondaryToolbarAlternateButtonBackgroundColor) {
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR, secondaryToolbarAlternateButtonBackgroundColor);
    }

    public void setSecondaryToolbarAlternateButtonBorderColor(String secondaryToolbarAlternateButtonBorderColor) {
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR, secondaryToolbarAlternateButtonBorderColor);
    }

    public void setSecondaryToolbarAlternateButtonLayoutType(ButtonLayoutType secondaryToolbarAlternateButtonLayoutType) {
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE, secondaryToolbarAlternateButtonLayoutType);
    }

    public void setSecondaryToolbarAlternateButtonIconAlignmentType(ButtonIconAlignType secondaryToolbarAlternateButtonIconAlignmentType) {
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE, secondaryToolbarAlternateButtonIconAlignmentType);
    }

    public void setSecondaryToolbarAlternateButtonPaddingType(PaddingType secondaryToolbarAlternateButtonPaddingType) {
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE, secondaryToolbarAlternateButtonPaddingType);
    }

    public void setSecondaryToolbarOverflowType(OverflowType secondaryToolbarOverflowType) {
        setAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_OVERFLOW_TYPE, secondaryToolbarOverflowType);
    }

    /**
     * The flag is boxed, so this setter can only store TRUE or FALSE.
     */
    public void setAutoHideScrollbar(boolean isAutoHideScrollbar) {
        setAttributeValue(ThemeAttributeType.AUTO_HIDE_SCROLLBAR, isAutoHideScrollbar);
    }

    public void setScrollbarTrackBackgroundColor(String scrollbarTrackBackgroundColor) {
        setAttributeValue(ThemeAttributeType.SCROLLBAR_TRACK_BACKGROUND_COLOR, scrollbarTrackBackgroundColor);
    }

    public void setScrollbarThumbBackgroundColor(String scrollbarThumbBackgroundColor) {
        setAttributeValue(ThemeAttributeType.SCROLLBAR_THUMB_BACKGROUND_COLOR, scrollbarThumbBackgroundColor);
    }

    public void setScrollbarArrowIconColor(String scrollbarArrowIconColor) {
        setAttributeValue(ThemeAttributeType.SCROLLBAR_ARROW_ICON_COLOR, scrollbarArrowIconColor);
    }

    public void setScrollbarArrowBackgroundColor(String scrollbarArrowBackgroundColor) {
        setAttributeValue(ThemeAttributeType.SCROLLBAR_ARROW_BACKGROUND_COLOR, scrollbarArrowBackgroundColor);
    }

    /**
     * Toolbar setters write the keys read by the toolbar getters in the closing section and by the
     * alternate button getters above.
     */
    public void setIdvToolbarBackgroundColor(String idvToolbarBackgroundColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BACKGROUND_COLOR, idvToolbarBackgroundColor);
    }

    public void setIdvToolbarButtonAlignmentType(ToolbarButtonAlignType idvToolbarButtonAlignmentType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_ALIGNMENT_TYPE, idvToolbarButtonAlignmentType);
    }

    public void setIdvToolbarButtonIconColor(String idvToolbarButtonIconColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_ICON_COLOR, idvToolbarButtonIconColor);
    }

    public void setIdvToolbarButtonTextColor(String idvToolbarButtonTextColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_TEXT_COLOR, idvToolbarButtonTextColor);
    }

    public void setIdvToolbarButtonBorderColor(String idvToolbarButtonBorderColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_BORDER_COLOR, idvToolbarButtonBorderColor);
    }

    public void setIdvToolbarButtonLayoutType(ButtonLayoutType idvToolbarButtonLayoutType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_LAYOUT_TYPE, idvToolbarButtonLayoutType);
    }

    public void setIdvToolbarButtonIconAlignmentType(ButtonIconAlignType idvToolbarButtonIconAlignmentType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE, idvToolbarButtonIconAlignmentType);
    }

    public void setIdvToolbarButtonPaddingType(PaddingType idvToolbarButtonPaddingType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_PADDING_TYPE, idvToolbarButtonPaddingType);
    }

    /**
     * Accepts only SpecialToolbarButtonAlignmentType, which differs from the
     * ToolbarButtonAlignType used by the alignment setter above.
     */
    public void setIdvToolbarSpecialButtonAlignmentType(SpecialToolbarButtonAlignmentType idvToolbarSpecialButtonAlignmentType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_SPECIAL_BUTTON_ALIGNMENT_TYPE, idvToolbarSpecialButtonAlignmentType);
    }

    public void setIdvToolbarAlternateButtonIconColor(String idvToolbarAlternateButtonIconColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR, idvToolbarAlternateButtonIconColor);
    }

    public void setIdvToolbarAlternateButtonTextColor(String idvToolbarAlternateButtonTextColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR, idvToolbarAlternateButtonTextColor);
    }

    public void setIdvToolbarAlternateButtonBackgroundColor(String idvToolbarAlternateButtonBackgroundColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR, idvToolbarAlternateButtonBackgroundColor);
    }

    public void setIdvToolbarAlternateButtonBorderColor(String idvToolbarAlternateButtonBorderColor) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR, idvToolbarAlternateButtonBorderColor);
    }

    public void setIdvToolbarAlternateButtonLayoutType(ButtonLayoutType idvToolbarAlternateButtonLayoutType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE, idvToolbarAlternateButtonLayoutType);
    }

    public void setIdvToolbarAlternateButtonIconAlignmentType(ButtonIconAlignType idvToolbarAlternateButtonIconAlignmentType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE, idvToolbarAlternateButtonIconAlignmentType);
    }

    public void setIdvToolbarAlternateButtonPaddingType(PaddingType idvToolbarAlternateButtonPaddingType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE, idvToolbarAlternateButtonPaddingType);
    }

    public void setIdvToolbarOverflowType(OverflowType idvToolbarOverflowType) {
        setAttributeValue(ThemeAttributeType.IDV_TOOLBAR_OVERFLOW_TYPE, idvToolbarOverflowType);
    }

    /**
     * Tab setters write the header, selected tab and body color keys read by the tab getters.
     */
    public void setTabHeaderIconColor(String tabHeaderIconColor) {
        setAttributeValue(ThemeAttributeType.TAB_HEADER_ICON_COLOR, tabHeaderIconColor);
    }

    public void setTabHeaderTextColor(String tabHeaderTextColor) {
        setAttributeValue(ThemeAttributeType.TAB_HEADER_TEXT_COLOR, tabHeaderTextColor);
    }

    public void setTabHeaderBackgroundColor(String tabHeaderBackgroundColor) {
        setAttributeValue(ThemeAttributeType.TAB_HEADER_BACKGROUND_COLOR, tabHeaderBackgroundColor);
    }

    public void setTabHeaderSelectedTabTextColor(String tabHeaderSelectedTabTextColor) {
        setAttributeValue(ThemeAttributeType.TAB_HEADER_SELECTED_TAB_TEXT_COLOR, tabHeaderSelectedTabTextColor);
    }

    public void setTabHeaderSelectedTabBackgroundColor(String tabHeaderSelectedTabBackgroundColor) {
        setAttributeValue(ThemeAttributeType.TAB_HEADER_SELECTED_TAB_BACKGROUND_COLOR, tabHeaderSelectedTabBackgroundColor);
    }

    public void setTabHeaderSelectedTabUnderlineColor(String tabHeaderSelectedTabUnderlineColor) {
        setAttributeValue(ThemeAttributeType.TAB_HEADER_SELECTED_TAB_UNDERLINE_COLOR, tabHeaderSelectedTabUnderlineColor);
    }

    /**
     * Primitive flag boxed to Boolean before validation.
     */
    public void setTabHeaderTextUppercase(boolean isTabHeaderTextUppercase) {
        setAttributeValue(ThemeAttributeType.TAB_HEADER_TEXT_UPPERCASE, isTabHeaderTextUppercase);
    }

    public void setTabBodyIconColor(String tabBodyIconColor) {
        setAttributeValue(ThemeAttributeType.TAB_BODY_ICON_COLOR, tabBodyIconColor);
    }

    public void setTabBodyTextColor(String tabBodyTextColor) {
        setAttributeValue(ThemeAttributeType.TAB_BODY_TEXT_COLOR, tabBodyTextColor);
    }

    public void setTabBodyBackgroundColor(String tabBodyBackgroundColor) {
        setAttributeValue(ThemeAttributeType.TAB_BODY_BACKGROUND_COLOR, tabBodyBackgroundColor);
    }

    public void setTooltipIconColor(String tooltipIconColor) {
        setAttributeValue(ThemeAttributeType.TOOLTIP_ICON_COLOR, tooltipIconColor);
    }

    public void setTooltipTextColor(String tooltipTextColor) {
        setAttributeValue(ThemeAttributeType.TOOLTIP_TEXT_COLOR, tooltipTextColor);
    }

    public void setTooltipBackgroundColor(String tooltipBackgroundColor) {
        setAttributeValue(ThemeAttributeType.TOOLTIP_BACKGROUND_COLOR, tooltipBackgroundColor);
    }

    /**
     * Checked against the QuickAccessLocationType case.
     */
    public void setQuickAccessLocationType(QuickAccessLocationType quickAccessLocationType) {
        setAttributeValue(ThemeAttributeType.QUICK_ACCESS_LOCATION_TYPE, quickAccessLocationType);
    }

    public void setSplitBarDotColor(String splitBarDotColor) {
        setAttributeValue(ThemeAttributeType.SPLIT_BAR_DOT_COLOR, splitBarDotColor);
    }

    public void setSplitBarBackgroundColor(String splitBarBackgroundColor) {
        setAttributeValue(ThemeAttributeType.SPLIT_BAR_BACKGROUND_COLOR, splitBarBackgroundColor);
    }

    /**
     * Message setters store the icon, text and background color for each message kind.
     */
    public void setDisplayInfoMessageIconColor(String displayInfoMessageIconColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_ICON_COLOR, displayInfoMessageIconColor);
    }

    /**
     * This one-argument overload stores its String under the info message text key and returns
     * nothing, while the no-argument getDisplayInfoMessageTextColor reads that key.
     */
    public void getDisplayInfoMessageTextColor(String displayInfoMessageTextColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_TEXT_COLOR, displayInfoMessageTextColor);
    }

    /**
     * Another one-argument get-prefixed overload that writes the info message background key
     * through setAttributeValue and returns nothing.
     */
    public void getDisplayInfoMessageBackgroundColor(String displayInfoMessageBackgroundColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_BACKGROUND_COLOR, displayInfoMessageBackgroundColor);
    }

    /**
     * Warning and error message setters follow the ordinary set naming and the same forwarding.
     */
    public void setDisplayWarningMessageIconColor(String displayWarningMessageIconColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_WARNING_MESSAGE_ICON_COLOR, displayWarningMessageIconColor);
    }

    public void setDisplayWarningMessageTextColor(String displayWarningMessageTextColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_WARNING_MESSAGE_TEXT_COLOR, displayWarningMessageTextColor);
    }

    public void setDisplayWarningMessageBackgroundColor(String displayWarningMessageBackgroundColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_WARNING_MESSAGE_BACKGROUND_COLOR, displayWarningMessageBackgroundColor);
    }

    public void setDisplayErrorMessageIconColor(String displayErrorMessageIconColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_ERROR_MESSAGE_ICON_COLOR, displayErrorMessageIconColor);
    }

    public void setDisplayErrorMessageTextColor(String displayErrorMessageTextColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_ERROR_MESSAGE_TEXT_COLOR, displayErrorMessageTextColor);
    }

    public void setDisplayErrorMessageBackgroundColor(String displayErrorMessageBackgroundColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_ERROR_MESSAGE_BACKGROUND_COLOR, displayErrorMessageBackgroundColor);
    }

    @Override
    public boolean isDynamicPagingEnabled() {
        // Optional with default false: an unset value reads as the default.
        return Boolean.TRUE.equals(getBooleanAttributeValue(ThemeAttributeType.DYNAMIC_PAGING_ENABLED));
    }

    /**
     * Stores a boxed Boolean, so after this call the getter above returns exactly the given value.
     */
    public void setDynamicPagingEnabled(boolean isDynamicPagingEnabled) {
        setAttributeValue(ThemeAttributeType.DYNAMIC_PAGING_ENABLED, isDynamicPagingEnabled);
    }

    @Override
    public boolean isAddMenuCombined() {
        // Optional with default true: an unset value reads as the default.
        return !Boolean.FALSE.equals(getBooleanAttributeValue(ThemeAttributeType.ADD_MENU_COMBINED));
    }

    /**
     * Writing false is the only way this flag reads false, because the getter treats both TRUE and
     * null as true; for example TRUE gives true, FALSE gives false and an absent optional key
     * gives true.
     */
    public void setAddMenuCombined(boolean isAddMenuCombined) {
        setAttributeValue(ThemeAttributeType.ADD_MENU_COMBINED, isAddMenuCombined);
    }

    /**
     * Calendar setters cover header cells, body cells, selected body cells and events.
     */
    public void setCalendarHeaderCellIconColor(String calendarHeaderCellIconColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_HEADER_CELL_ICON_COLOR, calendarHeaderCellIconColor);
    }

    public void setCalendarHeaderCellTextColor(String calendarHeaderCellTextColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_HEADER_CELL_TEXT_COLOR, calendarHeaderCellTextColor);
    }

    public void setCalendarHeaderCellBackgroundColor(String calendarHeaderCellBackgroundColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_HEADER_CELL_BACKGROUND_COLOR, calendarHeaderCellBackgroundColor);
    }

    public void setCalendarBodyCellIconColor(String calendarBodyCellIconColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_BODY_CELL_ICON_COLOR, calendarBodyCellIconColor);
    }

    public void setCalendarBodyCellTextColor(String calendarBodyCellTextColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_BODY_CELL_TEXT_COLOR, calendarBodyCellTextColor);
    }

    public void setCalendarBodyCellBackgroundColor(String calendarBodyCellBackgroundColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_BODY_CELL_BACKGROUND_COLOR, calendarBodyCellBackgroundColor);
    }

    public void setCalendarBodySelectedCellTextColor(String calendarBodySelectedCellTextColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_BODY_SELECTED_CELL_TEXT_COLOR, calendarBodySelectedCellTextColor);
    }

    public void setCalendarBodySelectedCellBackgroundColor(String calendarBodySelectedCellBackgroundColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_BODY_SELECTED_CELL_BACKGROUND_COLOR, calendarBodySelectedCellBackgroundColor);
    }

    public void setCalendarEventIconColor(String calendarEventIconColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_EVENT_ICON_COLOR, calendarEventIconColor);
    }

    public void setCalendarEventTextColor(String calendarEventTextColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_EVENT_TEXT_COLOR, calendarEventTextColor);
    }

    public void setCalendarEventBackgroundColor(String calendarEventBackgroundColor) {
        setAttributeValue(ThemeAttributeType.CALENDAR_EVENT_BACKGROUND_COLOR, calendarEventBackgroundColor);
    }

    /**
     * Integrated calendar event setters write keys separate from the regular calendar event keys.
     */
    public void setIntegratedCalendarEventIconColor(String integratedCalendarEventIconColor) {
        setAttributeValue(ThemeAttributeType.INTEGRATED_CALENDAR_EVENT_ICON_COLOR, integratedCalendarEventIconColor);
    }

    public void setIntegratedCalendarEventTextColor(String integratedCalendarEventTextColor) {
        setAttributeValue(ThemeAttributeType.INTEGRATED_CALENDAR_EVENT_TEXT_COLOR, integratedCalendarEventTextColor);
    }

    public void setIntegratedCalendarEventBackgroundColor(String integratedCalendarEventBackgroundColor) {
        setAttributeValue(ThemeAttributeType.INTEGRATED_CALENDAR_EVENT_BACKGROUND_COLOR, integratedCalendarEventBackgroundColor);
    }

    @Override
    public boolean isNavigateToHomePageAfterSwitchGroups() {
        // Unlike isElnAutoSave, this unboxes directly, so it expects a non-null Boolean for the
        // key from the map or the default.
        return getBooleanAttributeValue(ThemeAttributeType.NAV_TO_HOME_PAGE_AFTER_SWITCH_GROUPS);
    }

    /**
     * Stores a boxed Boolean, so once called the getter above has a non-null value to unbox.
     */
    public void setNavigateToHomePageAfterSwitchGroups(boolean isNavigateToHomePageAfterSwitchGroups) {
        setAttributeValue(ThemeAttributeType.NAV_TO_HOME_PAGE_AFTER_SWITCH_GROUPS, isNavigateToHomePageAfterSwitchGroups);
    }

  // Process View Attributes

  @Override
  public String getProcessViewCompletedStepBackgroundColor() {
    // Process view getters cover completed, current and incomplete steps, each with icon, text and
    // background colors.
    return getStringAttributeValue(ThemeAttributeType.PROCESS_VIEW_COMPLETED_STEP_BACKGROUND_COLOR);
  }

  @Override
  public String getProcessViewCurrentStepIconColor() {
    return getStringAttributeValue(ThemeAttributeType.PROCESS_VIEW_CURRENT_STEP_ICON_COLOR);
  }

  @Override
  public String getProcessViewCurrentStepTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PROCESS_VIEW_CURRENT_STEP_TEXT_COLOR);
  }

  @Override
  public String getProcessViewCurrentStepBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.PROCESS_VIEW_CURRENT_STEP_BACKGROUND_COLOR);
  }

  @Override
  public String getProcessViewIncompleteStepIconColor() {
    return getStringAttributeValue(ThemeAttributeType.PROCESS_VIEW_INCOMPLETE_STEP_ICON_COLOR);
  }

  @Override
  public String getProcessViewIncompleteStepTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PROCESS_VIEW_INCOMPLETE_STEP_TEXT_COLOR);
  }

  @Override
  public String getProcessViewIncompleteStepBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.PROCESS_VIEW_INCOMPLETE_STEP_BACKGROUND_COLOR);
  }

  // Component Ghost, Notification and Suspend Screen Attributes

  @Override
  public String getDraggableComponentGhostBackgroundColor() {
    // Ghost colors are separate keys for draggable and selectable components.
    return getStringAttributeValue(ThemeAttributeType.DRAGGABLE_COMPONENT_GHOST_BACKGROUND_COLOR);
  }

  @Override
  public String getSelectableComponentGhostBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SELECTABLE_COMPONENT_GHOST_BACKGROUND_COLOR);
  }

  @Override
  public String getUnreadNotificationIconColor() {
    return getStringAttributeValue(ThemeAttributeType.UNREAD_NOTIFICATION_ICON_COLOR);
  }

  @Override
  public String getUnreadNotificationTextColor() {
    return getStringAttributeValue(ThemeAttributeType.UNREAD_NOTIFICATION_TEXT_COLOR);
  }

  @Override
  public String getUnreadNotificationBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.UNREAD_NOTIFICATION_BACKGROUND_COLOR);
  }

  /**
   * Suspend screen settings include the loading box colors and a loader animation color.
   */
  @Override
  public String getSuspendScreenBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SUSPEND_SCREEN_BACKGROUND_COLOR);
  }

  @Override
  public String getSuspendScreenLoadingBoxIconColor() {
    return getStringAttributeValue(ThemeAttributeType.SUSPEND_SCREEN_LOADING_BOX_ICON_COLOR);
  }

  @Override
  public String getSuspendScreenLoadingBoxTextColor() {
    return getStringAttributeValue(ThemeAttributeType.SUSPEND_SCREEN_LOADING_BOX_TEXT_COLOR);
  }

  @Override
  public String getSuspendScreenLoadingBoxBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SUSPEND_SCREEN_LOADING_BOX_BACKGROUND_COLOR);
  }

  @Override
  public String getSuspendScreenLoadingBoxLoaderAnimationColor() {
    return getStringAttributeValue(ThemeAttributeType.SUSPEND_SCREEN_LOADING_BOX_LOADER_ANIMATION_COLOR);
  }

  // Primary Panel and Progress Bar Attributes

  @Override
  public String getPrimaryPanelHeaderIconColor() {
    // Primary panel colors follow the header and body pattern with a bottom border and an
    // uppercase flag.
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_PANEL_HEADER_ICON_COLOR);
  }

  @Override
  public String getPrimaryPanelHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_PANEL_HEADER_TEXT_COLOR);
  }

  @Override
  public String getPrimaryPanelHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_PANEL_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getPrimaryPanelHeaderBottomBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_PANEL_HEADER_BOTTOM_BORDER_COLOR);
  }

  /**
   * Unboxes the header uppercase flag, which must resolve to a non-null Boolean.
   */
  @Override
  public boolean isPrimaryPanelHeaderTextUppercase() {
    return getBooleanAttributeValue(ThemeAttributeType.PRIMARY_PANEL_HEADER_TEXT_UPPERCASE);
  }

  @Override
  public String getPrimaryPanelBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_PANEL_BODY_ICON_COLOR);
  }

  @Override
  public String getPrimaryPanelBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_PANEL_BODY_TEXT_COLOR);
  }

  @Override
  public String getPrimaryPanelBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_PANEL_BODY_BACKGROUND_COLOR);
  }

  /**
   * Progress bar colors are split into unfinished and finished sets of icon, text and background.
   */
  @Override
  public String getProgressBarUnfinishedIconColor() {
    return getStringAttributeValue(ThemeAttributeType.PROGRESS_BAR_UNFINISHED_ICON_COLOR);
  }

  @Override
  public String getProgressBarUnfinishedTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PROGRESS_BAR_UNFINISHED_TEXT_COLOR);
  }

  @Override
  public String getProgressBarUnfinishedBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.PROGRESS_BAR_UNFINISHED_BACKGROUND_COLOR);
  }

  @Override
  public String getProgressBarFinishedIconColor() {
    return getStringAttributeValue(ThemeAttributeType.PROGRESS_BAR_FINISHED_ICON_COLOR);
  }

  @Override
  public String getProgressBarFinishedTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PROGRESS_BAR_FINISHED_TEXT_COLOR);
  }

  @Override
  public String getProgressBarFinishedBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.PROGRESS_BAR_FINISHED_BACKGROUND_COLOR);
  }

  // Secondary Panel Attributes

  @Override
  public String getSecondaryPanelHeaderIconColor() {
    // Secondary panel getters mirror the primary panel set under secondary keys.
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_PANEL_HEADER_ICON_COLOR);
  }

  @Override
  public String getSecondaryPanelHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_PANEL_HEADER_TEXT_COLOR);
  }

  @Override
  public String getSecondaryPanelHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_PANEL_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getSecondaryPanelHeaderBottomBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_PANEL_HEADER_BOTTOM_BORDER_COLOR);
  }

  /**
   * Unboxes like the primary panel flag, using the secondary key.
   */
  @Override
  public boolean isSecondaryPanelHeaderTextUppercase() {
    return getBooleanAttributeValue(ThemeAttributeType.SECONDARY_PANEL_HEADER_TEXT_UPPERCASE);
  }

  @Override
  public String getSecondaryPanelBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_PANEL_BODY_ICON_COLOR);
  }

  @Override
  public String getSecondaryPanelBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_PANEL_BODY_TEXT_COLOR);
  }

  @Override
  public String getSecondaryPanelBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_PANEL_BODY_BACKGROUND_COLOR);
  }

  // IDV Panel Attributes

  @Override
  public String getIdvPanelHeaderIconColor() {
    // Panel getters here repeat the header and body pattern under their own keys.
    return getStringAttributeValue(ThemeAttributeType.IDV_PANEL_HEADER_ICON_COLOR);
  }

  @Override
  public String getIdvPanelHeaderTextColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_PANEL_HEADER_TEXT_COLOR);
  }

  @Override
  public String getIdvPanelHeaderBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_PANEL_HEADER_BACKGROUND_COLOR);
  }

  @Override
  public String getIdvPanelHeaderBottomBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_PANEL_HEADER_BOTTOM_BORDER_COLOR);
  }

  /**
   * Primitive boolean unboxing, same expectation of a non-null Boolean.
   */
  @Override
  public boolean isIdvPanelHeaderTextUppercase() {
    return getBooleanAttributeValue(ThemeAttributeType.IDV_PANEL_HEADER_TEXT_UPPERCASE);
  }

  @Override
  public String getIdvPanelBodyIconColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_PANEL_BODY_ICON_COLOR);
  }

  @Override
  public String getIdvPanelBodyTextColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_PANEL_BODY_TEXT_COLOR);
  }

  @Override
  public String getIdvPanelBodyBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_PANEL_BODY_BACKGROUND_COLOR);
  }

  // Primary Toolbar Attributes

  @Override
  public String getPrimaryToolbarBackgroundColor() {
    // Primary toolbar getters cover the background, regular buttons, alternate buttons and
    // overflow mode.
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BACKGROUND_COLOR);
  }

  /**
   * Uses the ToolbarButtonAlignType helper shared with the footer and secondary toolbars.
   */
  @Override
  public ToolbarButtonAlignType getPrimaryToolbarButtonAlignmentType() {
    return getToolbarButtonAlignTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BUTTON_ALIGNMENT_TYPE);
  }

  @Override
  public String getPrimaryToolbarButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BUTTON_ICON_COLOR);
  }

  @Override
  public String getPrimaryToolbarButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getPrimaryToolbarButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getPrimaryToolbarButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getPrimaryToolbarButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getPrimaryToolbarButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_BUTTON_PADDING_TYPE);
  }

  /**
   * Alternate buttons on the primary toolbar have their own color, layout, alignment and padding
   * keys.
   */
  @Override
  public String getPrimaryToolbarAlternateButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR);
  }

  @Override
  public String getPrimaryToolbarAlternateButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getPrimaryToolbarAlternateButtonBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR);
  }

  @Override
  public String getPrimaryToolbarAlternateButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getPrimaryToolbarAlternateButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getPrimaryToolbarAlternateButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getPrimaryToolbarAlternateButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE);
  }

  /**
   * Overflow mode for the primary toolbar, read through the shared OverflowType helper.
   */
  @Override
  public OverflowType getPrimaryToolbarOverflowType() {
    return getOverflowTypeAttributeValue(ThemeAttributeType.PRIMARY_TOOLBAR_OVERFLOW_TYPE);
  }

  // Secondary Toolbar Attributes

  @Override
  public String getSecondaryToolbarBackgroundColor() {
    // Secondary toolbar getters mirror the primary toolbar set; their alternate button and
    // overflow keys are written by the setters earlier.
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BACKGROUND_COLOR);
  }

  @Override
  public ToolbarButtonAlignType getSecondaryToolbarButtonAlignmentType() {
    return getToolbarButtonAlignTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BUTTON_ALIGNMENT_TYPE);
  }

  @Override
  public String getSecondaryToolbarButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BUTTON_ICON_COLOR);
  }

  @Override
  public String getSecondaryToolbarButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getSecondaryToolbarButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getSecondaryToolbarButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getSecondaryToolbarButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getSecondaryToolbarButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_BUTTON_PADDING_TYPE);
  }

  /**
   * These read the keys written by the secondary toolbar alternate button setters above.
   */
  @Override
  public String getSecondaryToolbarAlternateButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR);
  }

  @Override
  public String getSecondaryToolbarAlternateButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getSecondaryToolbarAlternateButtonBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR);
  }

  @Override
  public String getSecondaryToolbarAlternateButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR);
  }

  @Override
  public ButtonLayoutType getSecondaryToolbarAlternateButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE);
  }

  @Override
  public ButtonIconAlignType getSecondaryToolbarAlternateButtonIconAlignmentType() {
    return getButtonIconAlignTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE);
  }

  @Override
  public PaddingType getSecondaryToolbarAlternateButtonPaddingType() {
    return getPaddingTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE);
  }

  @Override
  public OverflowType getSecondaryToolbarOverflowType() {
    return getOverflowTypeAttributeValue(ThemeAttributeType.SECONDARY_TOOLBAR_OVERFLOW_TYPE);
  }

  // Scrollbar Attributes

  @Override
  public boolean isAutoHideScrollbar() {
    // Unboxes the scrollbar flag; setAutoHideScrollbar always stores a non-null Boolean.
    return getBooleanAttributeValue(ThemeAttributeType.AUTO_HIDE_SCROLLBAR);
  }

  /**
   * Scrollbar track, thumb and arrow colors are read per key and written by the scrollbar setters
   * above.
   */
  @Override
  public String getScrollbarTrackBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SCROLLBAR_TRACK_BACKGROUND_COLOR);
  }

  @Override
  public String getScrollbarThumbBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SCROLLBAR_THUMB_BACKGROUND_COLOR);
  }

  @Override
  public String getScrollbarArrowIconColor() {
    return getStringAttributeValue(ThemeAttributeType.SCROLLBAR_ARROW_ICON_COLOR);
  }

  @Override
  public String getScrollbarArrowBackgroundColor() {
    return getStringAttributeValue(ThemeAttributeType.SCROLLBAR_ARROW_BACKGROUND_COLOR);
  }

  // IDV Toolbar Attributes

  @Override
  public String getIdvToolbarBackgroundColor() {
    // These getters read the toolbar background, button color and layout keys that the toolbar
    // setters write above.
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BACKGROUND_COLOR);
  }

  @Override
  public ToolbarButtonAlignType getIdvToolbarButtonAlignmentType() {
    return getToolbarButtonAlignTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_ALIGNMENT_TYPE);
  }

  @Override
  public String getIdvToolbarButtonIconColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_ICON_COLOR);
  }

  @Override
  public String getIdvToolbarButtonTextColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_TEXT_COLOR);
  }

  @Override
  public String getIdvToolbarButtonBorderColor() {
    return getStringAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_BORDER_COLOR);
  }

  /**
   * Reads the layout key written by setIdvToolbarButtonLayoutType through the ButtonLayoutType
   * helper.
   */
  @Override
  public ButtonLayoutType getIdvToolbarButtonLayoutType() {
    return getButtonLayoutTypeAttributeValue(ThemeAttributeType.IDV_TOOLBAR_BUTTON_LAYOUT_TYPE);
  }
}
