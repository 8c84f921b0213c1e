/*
 * Defines the fixed set of theme attributes the client knows about. Each enum constant bundles a
 * text id, a display label, a default value, an optional flag and a value-type tag, all passed to
 * the five-argument constructor in that order. The getters return them unchanged. Defaults are
 * stored as Object: some are literal strings, some are autoboxed Boolean or Integer values, and
 * some are VeloxThemeDefaults constants, so the value-type tag is what tells a caller how to read
 * the default. toString returns the text id and toEnum turns an id back into a constant by
 * scanning every constant in declaration order and comparing ids without regard to letter case, so
 * the two round-trip. For system logging the constant is identified by its enum name rather than
 * its id, and two values match only when they are the same constant.
 */
package com.renlavex.api.theming.enums;

import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.api.theming.interfaces.VeloxThemeDefaults;

import java.io.Serializable;

/**
 * Enum used to define the types of attributes available for all themes in the client
 * 
 * Each theme attribute has an id, a displayable name, a default value and more
 * important information.
 *
 */
public enum ThemeAttributeType implements SysLogObjectMatching<ThemeAttributeType>, Serializable
{
    /**
     * Arguments follow the constructor order: attributeId, displayName, defaultValue, optional,
     * valueType. The default here is a VeloxThemeDefaults constant whose type is not declared in
     * this enum, so getDefaultValue hands back whatever that constant holds, typed as Object. The
     * entry is flagged optional (true), and its String tag tells callers to treat the default as
     * text.
     */
    BUTTON_ICON_COLOR(
            "buttonIconColor",
            "Button Icon Color",
            VeloxThemeDefaults.DEFAULT_BUTTON_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Lookup is by id, not by constant name: toEnum("buttonTextColor") and
     * toEnum("BUTTONTEXTCOLOR") both return this constant, because toEnum compares ids with
     * equalsIgnoreCase. toEnum("BUTTON_TEXT_COLOR") returns null, since the underscores do not
     * appear in the id.
     */
    BUTTON_TEXT_COLOR(
            "buttonTextColor",
            "Button Text Color",
            VeloxThemeDefaults.DEFAULT_BUTTON_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * This entry uses a literal hex string as its default instead of a VeloxThemeDefaults
     * constant, and it is flagged not optional (false), while the button icon, text and border
     * entries around it pass true. Other entries that spell the same literal are separate
     * arguments in source, so editing this one leaves them alone.
     */
    BUTTON_BACKGROUND_COLOR(
            "buttonBackgroundColor",
            "Button Background Color",
            "#f6f6f6",
            false,
            ThemeAttributeValueType.String),

    /**
     * Border colour for the general button set; its default comes from VeloxThemeDefaults and it
     * is flagged optional, like the icon and text colours of the same set.
     */
    BUTTON_BORDER_COLOR(
            "buttonBorderColor",
            "Button Border Color",
            VeloxThemeDefaults.DEFAULT_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * The tag here is ButtonLayoutType instead of String, so callers are expected to read the
     * default as a layout value. The constructor takes any Object and checks nothing, so when
     * changing either the default or the tag, keep the two consistent by hand.
     */
    BUTTON_LAYOUT_TYPE(
            "buttonLayoutType",
            "Button Layout Type",
            VeloxThemeDefaults.DEFAULT_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    /**
     * Alignment of the icon inside a button. The ButtonIconAlignType tag and the
     * VeloxThemeDefaults default go together; this enum itself never interprets the value.
     */
    BUTTON_ICON_ALIGNMENT_TYPE(
            "buttonIconAlignmentType",
            "Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    /**
     * Padding for the general button set, tagged PaddingType. The same tag is reused by dialog,
     * toolbar, editor, grid and list entries further down, each with its own default constant.
     */
    BUTTON_PADDING_TYPE(
            "buttonPaddingType",
            "Button Padding Type",
            VeloxThemeDefaults.DEFAULT_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * A standalone colour entry with a literal default and optional set to false.
     */
    BOX_SHADOW_COLOR(
            "boxShadowColor",
            "Box Shadow Color",
            "#777777",
            false,
            ThemeAttributeValueType.String),

    /**
     * Tagged ColorRamp, so its default is a ramp value from VeloxThemeDefaults rather than a
     * single colour string. It is not optional.
     */
    COLOR_RAMP(
            "colorRamp",
            "Color Ramp",
            VeloxThemeDefaults.DEFAULT_COLOR_RAMP,
            false,
            ThemeAttributeValueType.ColorRamp),

    /**
     * Uses the same ColorRamp tag as COLOR_RAMP but passes optional as true, which shows that the
     * optional flag is chosen per entry and does not follow from the value type.
     */
    KANBAN_COLOR_RAMP(
            "kanbanColorRamp",
            "Kanban Color Ramp",
            VeloxThemeDefaults.DEFAULT_KANBAN_COLOR_RAMP,
            true,
            ThemeAttributeValueType.ColorRamp),

    /**
     * First of six comment-thread panel entries, laid out as header icon, text and background and
     * then body icon, text and background. In each trio here the background passes false for
     * optional while icon and text pass true.
     */
    COMMENT_THREAD_PANEL_HEADER_ICON_COLOR(
            "commentThreadPanelHeaderIconColor",
            "Comment Thread Panel Header Icon Color",
            VeloxThemeDefaults.DEFAULT_COMMENT_THREAD_PANEL_HEADER_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    COMMENT_THREAD_PANEL_HEADER_TEXT_COLOR(
            "commentThreadPanelHeaderTextColor",
            "Comment Thread Panel Header Text Color",
            VeloxThemeDefaults.DEFAULT_COMMENT_THREAD_PANEL_HEADER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Background entries in this panel group take literal hex defaults, while several icon and
     * text entries take VeloxThemeDefaults constants, so a default has to be changed where it is
     * written, which may be in either place.
     */
    COMMENT_THREAD_PANEL_HEADER_BACKGROUND_COLOR(
            "commentThreadPanelHeaderBackgroundColor",
            "Comment Thread Panel Header Background Color",
            "#607d8b",
            false,
            ThemeAttributeValueType.String),

    /**
     * Unlike the header icon above, the body icon default is a literal string, not a
     * VeloxThemeDefaults constant. Both kinds end up in the same Object field.
     */
    COMMENT_THREAD_PANEL_BODY_ICON_COLOR(
            "commentThreadPanelBodyIconColor",
            "Comment Thread Panel Body Icon Color",
            "#508ead",
            true,
            ThemeAttributeValueType.String),

    COMMENT_THREAD_PANEL_BODY_TEXT_COLOR(
            "commentThreadPanelBodyTextColor",
            "Comment Thread Panel Body Text Color",
            VeloxThemeDefaults.DEFAULT_COMMENT_THREAD_PANEL_BODY_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    COMMENT_THREAD_PANEL_BODY_BACKGROUND_COLOR(
            "commentThreadPanelBodyBackgroundColor",
            "Comment Thread Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Comment-post panel entries repeat the header/body, icon/text/background layout of the
     * comment-thread panel, with their own ids and defaults; nothing links the two groups' values.
     */
    COMMENT_POST_PANEL_HEADER_ICON_COLOR(
            "commentPostPanelHeaderIconColor",
            "Comment Post Panel Header Icon Color",
            "#508ead",
            true,
            ThemeAttributeValueType.String),

    COMMENT_POST_PANEL_HEADER_TEXT_COLOR(
            "commentPostPanelHeaderTextColor",
            "Comment Post Panel Header Text Color",
            VeloxThemeDefaults.DEFAULT_COMMENT_POST_PANEL_HEADER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Header and body backgrounds of the post panel share one literal default and are both flagged
     * not optional.
     */
    COMMENT_POST_PANEL_HEADER_BACKGROUND_COLOR(
            "commentPostPanelHeaderBackgroundColor",
            "Comment Post Panel Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    COMMENT_POST_PANEL_BODY_ICON_COLOR(
            "commentPostPanelBodyIconColor",
            "Comment Post Panel Body Icon Color",
            "#508ead",
            true,
            ThemeAttributeValueType.String),

    COMMENT_POST_PANEL_BODY_TEXT_COLOR(
            "commentPostPanelBodyTextColor",
            "Comment Post Panel Body Text Color",
            VeloxThemeDefaults.DEFAULT_COMMENT_POST_PANEL_BODY_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    COMMENT_POST_PANEL_BODY_BACKGROUND_COLOR(
            "commentPostPanelBodyBackgroundColor",
            "Comment Post Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Start of the dialog entries: header colours, an uppercase switch, body colours, then the
     * main and alternate dialog button sets and the dialog toolbar settings.
     */
    DIALOG_HEADER_ICON_COLOR(
            "dialogHeaderIconColor",
            "Dialog Header Icon Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    DIALOG_HEADER_TEXT_COLOR(
            "dialogHeaderTextColor",
            "Dialog Header Text Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    DIALOG_HEADER_BACKGROUND_COLOR(
            "dialogHeaderBackgroundColor",
            "Dialog Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * The default is the primitive true, autoboxed to Boolean because the parameter is Object; the
     * following false is the optional flag. For this entry getDefaultValue() returns Boolean.TRUE
     * and isOptional() returns false. The two boolean arguments sit next to each other, so
     * swapping them compiles silently.
     */
    DIALOG_HEADER_TEXT_UPPERCASE(
            "dialogHeaderTextUppercase",
            "Dialog Header Text Uppercase",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    /**
     * Dialog body icon, text and background follow the same pattern as the header: icon and text
     * optional, background not.
     */
    DIALOG_BODY_ICON_COLOR(
            "dialogBodyIconColor",
            "Dialog Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    DIALOG_BODY_TEXT_COLOR(
            "dialogBodyTextColor",
            "Dialog Body Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    DIALOG_BODY_BACKGROUND_COLOR(
            "dialogBodyBackgroundColor",
            "Dialog Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Main dialog button set: icon, text, background and border colours, then layout, icon
     * alignment and padding, matching the general button entries at the top with dialog-specific
     * ids.
     */
    DIALOG_BUTTON_ICON_COLOR(
            "dialogButtonIconColor",
            "Dialog Button Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    DIALOG_BUTTON_TEXT_COLOR(
            "dialogButtonTextColor",
            "Dialog Button Text Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    DIALOG_BUTTON_BACKGROUND_COLOR(
            "dialogButtonBackgroundColor",
            "Dialog Button Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    DIALOG_BUTTON_BORDER_COLOR(
            "dialogButtonBorderColor",
            "Dialog Button Border Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    /**
     * Layout, icon alignment and padding of dialog buttons take their defaults from
     * VeloxThemeDefaults and keep the same value-type tags as the general button entries.
     */
    DIALOG_BUTTON_LAYOUT_TYPE(
            "dialogButtonLayoutType",
            "Dialog Button Layout Type",
            VeloxThemeDefaults.DEFAULT_DIALOG_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    DIALOG_BUTTON_ICON_ALIGNMENT_TYPE(
            "dialogButtonIconAlignmentType",
            "Dialog Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_DIALOG_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    DIALOG_BUTTON_PADDING_TYPE(
            "dialogButtonPaddingType",
            "Dialog Button Padding Type",
            VeloxThemeDefaults.DEFAULT_DIALOG_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Alternate dialog button set. Its background uses a literal default while icon, text and
     * border use VeloxThemeDefaults constants.
     */
    DIALOG_ALTERNATE_BUTTON_ICON_COLOR(
            "dialogAlternateButtonIconColor",
            "Dialog Alternate Button Icon Color",
            VeloxThemeDefaults.DEFAULT_DIALOG_ALTERNATE_BUTTON_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    DIALOG_ALTERNATE_BUTTON_TEXT_COLOR(
            "dialogAlternateButtonTextColor",
            "Dialog Alternate Button Text Color",
            VeloxThemeDefaults.DEFAULT_DIALOG_ALTERNATE_BUTTON_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    DIALOG_ALTERNATE_BUTTON_BACKGROUND_COLOR(
            "dialogAlternateButtonBackgroundColor",
            "Dialog Alternate Button Background Color",
            "#5469ce",
            false,
            ThemeAttributeValueType.String),

    DIALOG_ALTERNATE_BUTTON_BORDER_COLOR(
            "dialogAlternateButtonBorderColor",
            "Dialog Alternate Button Border Color",
            VeloxThemeDefaults.DEFAULT_DIALOG_ALTERNATE_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    DIALOG_ALTERNATE_BUTTON_LAYOUT_TYPE(
            "dialogAlternateButtonLayoutType",
            "Dialog Alternate Button Layout Type",
            VeloxThemeDefaults.DEFAULT_DIALOG_ALTERNATE_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    DIALOG_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE(
            "dialogAlternateButtonIconAlignmentType",
            "Dialog Alternate Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_DIALOG_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    /**
     * Last entry of the alternate dialog button set; the padding default comes from its own
     * VeloxThemeDefaults constant, separate from the main dialog button padding.
     */
    DIALOG_ALTERNATE_BUTTON_PADDING_TYPE(
            "dialogAlternateButtonPaddingType",
            "Dialog Alternate Button Padding Type",
            VeloxThemeDefaults.DEFAULT_DIALOG_ALTERNATE_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Boolean entry with default true and optional false, in the same argument order as
     * DIALOG_HEADER_TEXT_UPPERCASE.
     */
    DIALOG_TOOLBAR_REVERSE_BUTTONS(
            "dialogToolbarReverseButtons",
            "Dialog Toolbar Reverse Buttons",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    /**
     * Tagged ToolbarButtonAlignType. The footer, primary, secondary and IDV toolbars further down
     * each have their own entry with this tag.
     */
    DIALOG_TOOLBAR_BUTTON_ALIGNMENT_TYPE(
            "dialogToolbarButtonAlignmentType",
            "Dialog Toolbar Button Alignment Type",
            VeloxThemeDefaults.DEFAULT_DIALOG_TOOLBAR_BUTTON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ToolbarButtonAlignType),

    /**
     * Start of the editor entries: border, input colours, tag colours, link, checkbox, date picker
     * colours, required and focused input backgrounds, spellcheck, editor button colours and
     * padding.
     */
    EDITOR_BORDER_COLOR(
            "editorBorderColor",
            "Editor Border Color",
            "#dddddd",
            true,
            ThemeAttributeValueType.String),

    EDITOR_INPUT_ICON_COLOR(
            "editorInputIconColor",
            "Editor Input Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    EDITOR_INPUT_TEXT_COLOR(
            "editorInputTextColor",
            "Editor Input Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    EDITOR_INPUT_BACKGROUND_COLOR(
            "editorInputBackgroundColor",
            "Editor Input Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    EDITOR_TAG_ICON_COLOR(
            "editorTagIconColor",
            "Editor Tag Icon Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    EDITOR_TAG_TEXT_COLOR(
            "editorTagTextColor",
            "Editor Tag Text Color",
            VeloxThemeDefaults.DEFAULT_EDITOR_TAG_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * The tag background uses a literal default and is not optional, while the tag icon and text
     * above are optional.
     */
    EDITOR_TAG_BACKGROUND_COLOR(
            "editorTagBackgroundColor",
            "Editor Tag Background Color",
            "#e5e8f9",
            false,
            ThemeAttributeValueType.String),

    /**
     * Link, checkbox and the two date picker colours are flagged not optional even though they are
     * not backgrounds, so optional cannot be inferred from whether an id ends in BackgroundColor.
     */
    EDITOR_LINK_COLOR(
            "editorLinkColor",
            "Editor Link Color",
            "#1f358b",
            false,
            ThemeAttributeValueType.String),

    EDITOR_CHECKBOX_COLOR(
            "editorCheckboxColor",
            "Editor Checkbox Color",
            "#1a2860",
            false,
            ThemeAttributeValueType.String),

    EDITOR_DATE_PICKER_COLOR(
            "editorDatePickerColor",
            "Editor Date Picker Color",
            "#5469ce",
            false,
            ThemeAttributeValueType.String),

    EDITOR_DATE_PICKER_PAST_DATES_COLOR(
            "editorDatePickerPastDatesColor",
            "Editor Date Picker Past Dates Color",
            "#ff9338",
            false,
            ThemeAttributeValueType.String),

    /**
     * This background entry takes a VeloxThemeDefaults default and is flagged optional (true),
     * unlike the plain input background above.
     */
    EDITOR_REQUIRED_INPUT_BACKGROUND_COLOR(
            "editorRequiredInputBackgroundColor",
            "Editor Required Input Background Color",
            VeloxThemeDefaults.DEFAULT_EDITOR_REQUIRED_INPUT_BACKGROUND_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Boolean editor setting with default true and optional false; getDefaultValue() returns
     * Boolean.TRUE.
     */
    EDITOR_SPELLCHECK_ENABLED(
            "editorSpellcheckEnabled",
            "Editor Spellcheck Enabled",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    EDITOR_BUTTON_ICON_COLOR(
            "editorButtonIconColor",
            "Editor Button Icon Color",
            VeloxThemeDefaults.DEFAULT_EDITOR_BUTTON_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    EDITOR_BUTTON_BACKGROUND_COLOR(
            "editorButtonBackgroundColor",
            "Editor Button Background Color",
            "#4b5588",
            false,
            ThemeAttributeValueType.String),

    /**
     * Editor padding uses the PaddingType tag with its own default constant.
     */
    EDITOR_PADDING_TYPE(
            "editorPaddingType",
            "Editor Padding Type",
            VeloxThemeDefaults.DEFAULT_EDITOR_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * The default is referenced by the exact VeloxThemeDefaults constant name written here; entry
     * names and default constant names are separate identifiers, and renaming one does not rename
     * the other.
     */
    EDITOR_FOCUSED_INPUT_BACKGROUND_COLOR(
            "editorFocusedInputBackgroundColor",
            "Editor Focused Input Background Color",
            VeloxThemeDefaults.DEFAULT_EDITOR_EDITOR_FOCUSED_INPUT_BACKGROUND_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Standalone colour entry with a literal default, not optional.
     */
    VALUE_CHANGED_COLOR(
            "valueChangedColor",
            "Value Changed Color",
            "#ef6c00",
            false,
            ThemeAttributeValueType.String),

    /**
     * Start of the ELN entries, which cover the notebook experiment page, tools panels,
     * recent-experiment panels, grabber, auto save, calendar events, table sizing, table of
     * contents and banner.
     */
    ELN_NOTEBOOK_EXPERIMENT_PAGE_BORDER_COLOR(
            "elnNotebookExperimentPageBorderColor",
            "ELN Notebook Experiment Page Border Color",
            "#bfbfbf",
            true,
            ThemeAttributeValueType.String),

    ELN_NOTEBOOK_EXPERIMENT_PAGE_TEXT_COLOR(
            "elnNotebookExperimentPageTextColor",
            "ELN Notebook Experiment Page Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_NOTEBOOK_EXPERIMENT_PAGE_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_NOTEBOOK_EXPERIMENT_PAGE_BACKGROUND_COLOR(
            "elnNotebookExperimentPageBackgroundColor",
            "ELN Notebook Experiment Page Background Color",
            "#FFFFFF",
            false,
            ThemeAttributeValueType.String),

    /**
     * Tagged SeamlessPaperViewTextureType, the only entry in this enum with that tag; its default
     * comes from VeloxThemeDefaults.
     */
    ELN_NOTEBOOK_EXPERIMENT_PAGE_TEXTURE(
            "elnNotebookExperimentPageTexture",
            "ELN Notebook Experiment Page Texture",
            VeloxThemeDefaults.DEFAULT_ELN_NOTEBOOK_EXPERIMENT_PAGE_TEXTURE,
            false,
            ThemeAttributeValueType.SeamlessPaperViewTextureType),

    ELN_NOTEBOOK_EXPERIMENT_BACKGROUND_COLOR(
            "elnNotebookExperimentBackgroundColor",
            "ELN Notebook Experiment Background Color",
            "#fafafa",
            false,
            ThemeAttributeValueType.String),

    /**
     * ELN tools panel entries follow the header/body, icon/text/background layout, with icon and
     * text defaults mixing literals and VeloxThemeDefaults constants.
     */
    ELN_TOOLS_PANEL_HEADER_ICON_COLOR(
            "elnToolsPanelHeaderIconColor",
            "ELN Tools Panel Header Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_PANEL_HEADER_TEXT_COLOR(
            "elnToolsPanelHeaderTextColor",
            "ELN Tools Panel Header Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_TOOLS_PANEL_HEADER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_PANEL_HEADER_BACKGROUND_COLOR(
            "elnToolsPanelHeaderBackgroundColor",
            "ELN Tools Panel Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    ELN_TOOLS_PANEL_BODY_ICON_COLOR(
            "elnToolsPanelBodyIconColor",
            "ELN Tools Panel Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_PANEL_BODY_TEXT_COLOR(
            "elnToolsPanelBodyTextColor",
            "ELN Tools Panel Body Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_TOOLS_PANEL_BODY_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_PANEL_BODY_BACKGROUND_COLOR(
            "elnToolsPanelBodyBackgroundColor",
            "ELN Tools Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * The tools category panel repeats the tools panel layout with separate ids; changing one
     * panel's defaults does not affect the other.
     */
    ELN_TOOLS_CATEGORY_PANEL_HEADER_ICON_COLOR(
            "elnToolsCategoryPanelHeaderIconColor",
            "ELN Tools Category Panel Header Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_CATEGORY_PANEL_HEADER_TEXT_COLOR(
            "elnToolsCategoryPanelHeaderTextColor",
            "ELN Tools Category Panel Header Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_TOOLS_CATEGORY_PANEL_HEADER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_CATEGORY_PANEL_HEADER_BACKGROUND_COLOR(
            "elnToolsCategoryPanelHeaderBackgroundColor",
            "ELN Tools Category Panel Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    ELN_TOOLS_CATEGORY_PANEL_BODY_ICON_COLOR(
            "elnToolsCategoryPanelBodyIconColor",
            "ELN Tools Category Panel Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_CATEGORY_PANEL_BODY_TEXT_COLOR(
            "elnToolsCategoryPanelBodyTextColor",
            "ELN Tools Category Panel Body Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_TOOLS_CATEGORY_PANEL_BODY_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_TOOLS_CATEGORY_PANEL_BODY_BACKGROUND_COLOR(
            "elnToolsCategoryPanelBodyBackgroundColor",
            "ELN Tools Category Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Recent-experiment panels: in this group the icon and text defaults all come from
     * VeloxThemeDefaults, while header and body backgrounds use literals.
     */
    ELN_MY_RECENT_EXPS_PANEL_HEADER_ICON_COLOR(
            "elnMyRecentExpsPanelHeaderIconColor",
            "ELN My Recent Exps Panel Header Icon Color",
            VeloxThemeDefaults.DEFAULT_ELN_MY_RECENT_EXPS_PANEL_HEADER_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_MY_RECENT_EXPS_PANEL_HEADER_TEXT_COLOR(
            "elnMyRecentExpsPanelHeaderTextColor",
            "ELN My Recent Exps Panel Header Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_MY_RECENT_EXPS_PANEL_HEADER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_MY_RECENT_EXPS_PANEL_HEADER_BACKGROUND_COLOR(
            "elnMyRecentExpsPanelHeaderBackgroundColor",
            "ELN My Recent Exps Panel Header Background Color",
            "#4b5588",
            false,
            ThemeAttributeValueType.String),

    ELN_MY_RECENT_EXPS_PANEL_BODY_ICON_COLOR(
            "elnMyRecentExpsPanelBodyIconColor",
            "ELN My Recent Exps Panel Body Icon Color",
            VeloxThemeDefaults.DEFAULT_ELN_MY_RECENT_EXPS_PANEL_BODY_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_MY_RECENT_EXPS_PANEL_BODY_TEXT_COLOR(
            "elnMyRecentExpsPanelBodyTextColor",
            "ELN My Recent Exps Panel Body Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_MY_RECENT_EXPS_PANEL_BODY_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_MY_RECENT_EXPS_PANEL_BODY_BACKGROUND_COLOR(
            "elnMyRecentExpsPanelBodyBackgroundColor",
            "ELN My Recent Exps Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Shared recent-experiment panel, laid out like the personal one above with its own ids and
     * defaults.
     */
    ELN_SHARED_RECENT_EXPS_PANEL_HEADER_ICON_COLOR(
            "elnSharedRecentExpsPanelHeaderIconColor",
            "ELN Shared Recent Exps Panel Header Icon Color",
            VeloxThemeDefaults.DEFAULT_ELN_SHARED_RECENT_EXPS_PANEL_HEADER_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_SHARED_RECENT_EXPS_PANEL_HEADER_TEXT_COLOR(
            "elnSharedRecentExpsPanelHeaderTextColor",
            "ELN Shared Recent Exps Panel Header Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_SHARED_RECENT_EXPS_PANEL_HEADER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_SHARED_RECENT_EXPS_PANEL_HEADER_BACKGROUND_COLOR(
            "elnSharedRecentExpsPanelHeaderBackgroundColor",
            "ELN Shared Recent Exps Panel Header Background Color",
            "#5469ce",
            false,
            ThemeAttributeValueType.String),

    ELN_SHARED_RECENT_EXPS_PANEL_BODY_ICON_COLOR(
            "elnSharedRecentExpsPanelBodyIconColor",
            "ELN Shared Recent Exps Panel Body Icon Color",
            VeloxThemeDefaults.DEFAULT_ELN_SHARED_RECENT_EXPS_PANEL_BODY_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_SHARED_RECENT_EXPS_PANEL_BODY_TEXT_COLOR(
            "elnSharedRecentExpsPanelBodyTextColor",
            "ELN Shared Recent Exps Panel Body Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_SHARED_RECENT_EXPS_PANEL_BODY_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * As for every entry, the id string is what toString returns and what toEnum compares against,
     * ignoring case, so stored or incoming ids must match this spelling letter for letter; the
     * constant name plays no part in that lookup.
     */
    ELN_SHARED_RECENT_EXPS_PANEL_BODY_BACKGROUND_COLOR(
            "elnSharedRecentExpsPanelBodyBackgrounColor",
            "ELN Shared Recent Exps Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * ELN grabber colours: icon and text from VeloxThemeDefaults and optional, background a
     * literal and not optional; the general grabber entries further down use the same layout.
     */
    ELN_GRABBER_ICON_COLOR(
            "elnGrabberIconColor",
            "ELN Grabber Icon Color",
            VeloxThemeDefaults.DEFAULT_ELN_GRABBER_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_GRABBER_TEXT_COLOR(
            "elnGrabberTextColor",
            "ELN Grabber Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_GRABBER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_GRABBER_BACKGROUND_COLOR(
            "elnGrabberBackgroundColor",
            "ELN Grabber Background Color",
            "#4b5588",
            false,
            ThemeAttributeValueType.String),

    /**
     * Boolean with default true and optional false; getDefaultValue() returns Boolean.TRUE.
     */
    ELN_AUTO_SAVE(
            "elnAutoSave",
            "ELN Auto Save",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    /**
     * Uncompleted and completed calendar event entries each have icon, text and background; icon
     * and text take VeloxThemeDefaults defaults, backgrounds take literals.
     */
    ELN_UNCOMPLETED_CALENDAR_EVENT_ICON_COLOR(
            "elnUncompletedCalendarEventIconColor",
            "ELN Uncompleted Calendar Event Icon Color",
            VeloxThemeDefaults.DEFAULT_ELN_UNCOMPLETED_CALENDAR_EVENT_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_UNCOMPLETED_CALENDAR_EVENT_TEXT_COLOR(
            "elnUncompletedCalendarEventTextColor",
            "ELN Uncompleted Calendar Event Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_UNCOMPLETED_CALENDAR_EVENT_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_UNCOMPLETED_CALENDAR_EVENT_BACKGROUND_COLOR(
            "elnUncompletedCalendarEventBackgroundColor",
            "ELN Uncompleted Calendar Event Background Color",
            "#FF8F00",
            false,
            ThemeAttributeValueType.String),

    ELN_COMPLETED_CALENDAR_EVENT_ICON_COLOR(
            "elnCompletedCalendarEventIconColor",
            "ELN Completed Calendar Event Icon Color",
            VeloxThemeDefaults.DEFAULT_ELN_COMPLETED_CALENDAR_EVENT_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_COMPLETED_CALENDAR_EVENT_TEXT_COLOR(
            "elnCompletedCalendarEventTextColor",
            "ELN Completed Calendar Event Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_COMPLETED_CALENDAR_EVENT_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_COMPLETED_CALENDAR_EVENT_BACKGROUND_COLOR(
            "elnCompletedCalendarEventBackgroundColor",
            "ELN Completed Calendar Event Background Color",
            "#64DA8D",
            false,
            ThemeAttributeValueType.String),

    /**
     * The default 10 is autoboxed to Integer, matching the Integer tag, so a caller casting
     * getDefaultValue() to Integer gets 10; casting it to String would throw ClassCastException.
     */
    ELN_MAX_NUM_ROWS_FOR_AUTO_SIZE_TABLE(
            "elnMaxNumRowsForAutoSizeTable",
            "ELN Max Number of Rows for Auto-sizing Tables",
            10,
            false,
            ThemeAttributeValueType.Integer),

    /**
     * The id "isAlwaysExpandElnToc" does not follow the elnXxx form of the neighbouring ids:
     * toEnum("isAlwaysExpandElnToc") returns this constant, toEnum("elnAlwaysExpandElnToc")
     * returns null, and getSystemObjectLogId() returns "ELN_ALWAYS_EXPAND_ELN_TOC". The default
     * false is autoboxed to Boolean.FALSE.
     */
    ELN_ALWAYS_EXPAND_ELN_TOC(
            "isAlwaysExpandElnToc",
            "Is Always Expand ELN Table of Contents",
            false,
            false,
            ThemeAttributeValueType.Boolean),

    /**
     * The display name reads "ELN Notebook Experiment Banner ..." while the id is just
     * elnBanner...; display names are free text returned by getDisplayName and are never used for
     * lookup.
     */
    ELN_BANNER_TEXT_COLOR(
            "elnBannerTextColor",
            "ELN Notebook Experiment Banner Text Color",
            VeloxThemeDefaults.DEFAULT_ELN_BANNER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    ELN_BANNER_BACKGROUND_COLOR(
            "elnBannerBackgroundColor",
            "ELN Notebook Experiment Banner Background Color",
            "#efedff",
            false,
            ThemeAttributeValueType.String),

    /**
     * The banner field label colour is optional, as the banner text colour is, while the banner
     * background above is not.
     */
    ELN_BANNER_FIELD_LABEL_TEXT_COLOR(
            "elnBannerFieldLabelTextColor",
            "ELN Notebook Experiment Banner Field Label Text Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    /**
     * Start of the footer toolbar entries: background, button alignment, button colours, layout,
     * icon alignment, padding and overflow. There is no alternate button set for this toolbar.
     */
    FOOTER_TOOLBAR_BACKGROUND_COLOR(
            "footerToolbarBackgroundColor",
            "Footer Toolbar Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    FOOTER_TOOLBAR_BUTTON_ALIGNMENT_TYPE(
            "footerToolbarButtonAlignmentType",
            "Footer Toolbar Button Alignment Type",
            VeloxThemeDefaults.DEFAULT_FOOTER_TOOLBAR_BUTTON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ToolbarButtonAlignType),

    FOOTER_TOOLBAR_BUTTON_ICON_COLOR(
            "footerToolbarButtonIconColor",
            "Footer Toolbar Button Icon Color",
            "#508ead",
            true,
            ThemeAttributeValueType.String),

    FOOTER_TOOLBAR_BUTTON_TEXT_COLOR(
            "footerToolbarButtonTextColor",
            "Footer Toolbar Button Text Color",
            VeloxThemeDefaults.DEFAULT_FOOTER_TOOLBAR_BUTTON_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    FOOTER_TOOLBAR_BUTTON_BORDER_COLOR(
            "footerToolbarButtonBorderColor",
            "Footer Toolbar Button Border Color",
            VeloxThemeDefaults.DEFAULT_FOOTER_TOOLBAR_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    FOOTER_TOOLBAR_BUTTON_LAYOUT_TYPE(
            "footerToolbarButtonLayoutType",
            "Footer Toolbar Button Layout Type",
            VeloxThemeDefaults.DEFAULT_FOOTER_TOOLBAR_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    FOOTER_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE(
            "footerToolbarButtonIconAlignmentType",
            "Footer Toolbar Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_FOOTER_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    FOOTER_TOOLBAR_BUTTON_PADDING_TYPE(
            "footerToolbarButtonPaddingType",
            "Footer Toolbar Button Padding Type",
            VeloxThemeDefaults.DEFAULT_FOOTER_TOOLBAR_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Tagged OverflowType; the primary, secondary and IDV toolbars each have a matching overflow
     * entry with their own default constant.
     */
    FOOTER_TOOLBAR_OVERFLOW_TYPE(
            "footerToolbarOverflowType",
            "Footer Toolbar Overflow Type",
            VeloxThemeDefaults.DEFAULT_FOOTER_TOOLBAR_OVERFLOW_TYPE,
            false,
            ThemeAttributeValueType.OverflowType),

    /**
     * General grabber colours, separate from the ELN grabber entries above though laid out the
     * same way.
     */
    GRABBER_ICON_COLOR(
            "grabberIconColor",
            "Grabber Icon Color",
            VeloxThemeDefaults.DEFAULT_GRABBER_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    GRABBER_TEXT_COLOR(
            "grabberTextColor",
            "Grabber Text Color",
            VeloxThemeDefaults.DEFAULT_GRABBER_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    GRABBER_BACKGROUND_COLOR(
            "grabberBackgroundColor",
            "Grabber Background Color",
            "#4b5588",
            false,
            ThemeAttributeValueType.String),

    /**
     * Start of the grid entries: header cell colours, padding, uppercase and centring switches,
     * then body cell colours for normal, alternate and selected rows, line switches, wrap line
     * counts and body padding.
     */
    GRID_HEADER_CELL_ICON_COLOR(
            "gridHeaderCellIconColor",
            "Grid Header Cell Icon Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    GRID_HEADER_CELL_TEXT_COLOR(
            "gridHeaderCellTextColor",
            "Grid Header Cell Text Color",
            "#444444",
            true,
            ThemeAttributeValueType.String),

    GRID_HEADER_CELL_BACKGROUND_COLOR(
            "gridHeaderCellBackgroundColor",
            "Grid Header Cell Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    GRID_HEADER_CELL_PADDING_TYPE(
            "gridHeaderCellPaddingType",
            "Grid Header Cell Padding Type",
            VeloxThemeDefaults.DEFAULT_GRID_HEADER_CELL_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Boolean default true, optional false; the next entry uses default false, so the header cell
     * text is uppercase but not centred by default.
     */
    GRID_HEADER_CELL_TEXT_UPPERCASE(
            "gridHeaderCellTextUppercase",
            "Grid Header Cell Text Uppercase",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    GRID_HEADER_CELL_TEXT_CENTERED(
            "gridHeaderCellTextCentered",
            "Grid Header Cell Text Centered",
            false,
            false,
            ThemeAttributeValueType.Boolean),

    GRID_BODY_CELL_ICON_COLOR(
            "gridBodyCellIconColor",
            "Grid Body Cell Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    GRID_BODY_CELL_TEXT_COLOR(
            "gridBodyCellTextColor",
            "Grid Body Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    GRID_BODY_CELL_BACKGROUND_COLOR(
            "gridBodyCellBackgroundColor",
            "Grid Body Cell Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    GRID_BODY_ALTERNATE_CELL_TEXT_COLOR(
            "gridBodyAlternateCellTextColor",
            "Grid Body Alternate Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    /**
     * Unlike the normal and selected cell backgrounds, which pass false, this alternate-row
     * background passes true for optional.
     */
    GRID_BODY_ALTERNATE_CELL_BACKGROUND_COLOR(
            "gridBodyAlternateCellBackgroundColor",
            "Grid Body Alternate Cell Background Color",
            "#ffffff",
            true,
            ThemeAttributeValueType.String),

    GRID_BODY_SELECTED_CELL_TEXT_COLOR(
            "gridBodySelectedCellTextColor",
            "Grid Body Selected Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    GRID_BODY_SELECTED_CELL_BACKGROUND_COLOR(
            "gridBodySelectedCellBackgroundColor",
            "Grid Body Selected Cell Background Color",
            "#e5e8f9",
            false,
            ThemeAttributeValueType.String),

    /**
     * Column lines default to false and row lines to true; both are Booleans that are not
     * optional.
     */
    GRID_BODY_CELL_ENABLE_COLUMN_LINES(
            "gridBodyCellEnableColumnLines",
            "Grid Body Cell Enable Column Lines",
            false,
            false,
            ThemeAttributeValueType.Boolean),

    GRID_BODY_CELL_ENABLE_ROW_LINES(
            "gridBodyCellEnableRowLines",
            "Grid Body Cell Enable Row Lines",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    /**
     * Integer default 2, autoboxed to Integer; the body cell wrap entry below uses the same value
     * and tag but is read independently.
     */
    GRID_HEADER_CELL_WRAP_TEXT_NUM_LINES(
            "gridHeaderCellWrapTextNumLines",
            "Grid Header Cell Number of Lines to Wrap Text",
            2,
            false,
            ThemeAttributeValueType.Integer),

    GRID_BODY_CELL_WRAP_TEXT_NUM_LINES(
            "gridBodyCellWrapTextNumLines",
            "Grid Body Cell Number of Lines to Wrap Text",
            2,
            false,
            ThemeAttributeValueType.Integer),

    /**
     * Grid body cell padding has its own VeloxThemeDefaults constant, separate from the header
     * cell padding above.
     */
    GRID_BODY_CELL_PADDING_TYPE(
            "gridBodyCellPaddingType",
            "Grid Body Cell Padding Type",
            VeloxThemeDefaults.DEFAULT_GRID_BODY_CELL_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Group header entries: icon, text, background and bottom border colours; only the background
     * is not optional.
     */
    GROUP_HEADER_ICON_COLOR(
            "groupHeaderIconColor",
            "Group Header Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    GROUP_HEADER_TEXT_COLOR(
            "groupHeaderTextColor",
            "Group Header Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    GROUP_HEADER_BACKGROUND_COLOR(
            "groupHeaderBackgroundColor",
            "Group Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    GROUP_HEADER_BOTTOM_BORDER_COLOR(
            "groupHeaderBottomBorderColor",
            "Group Header Bottom Border Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    /**
     * List view entries mirror the grid body entries (normal, alternate and selected colours, row
     * lines, padding) under their own ids, without column lines or text wrapping.
     */
    LIST_VIEW_CELL_ICON_COLOR(
            "listViewCellIconColor",
            "List View Cell Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    LIST_VIEW_CELL_TEXT_COLOR(
            "listViewCellTextColor",
            "List View Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    LIST_VIEW_CELL_BACKGROUND_COLOR(
            "listViewCellBackgroundColor",
            "List View Cell Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    LIST_VIEW_ALTERNATE_CELL_TEXT_COLOR(
            "listViewAlternateCellTextColor",
            "List View Alternate Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    /**
     * As in the grid, the alternate-row background is flagged optional while the normal and
     * selected backgrounds are not.
     */
    LIST_VIEW_ALTERNATE_CELL_BACKGROUND_COLOR(
            "listViewAlternateCellBackgroundColor",
            "List View Alternate Cell Background Color",
            "#ffffff",
            true,
            ThemeAttributeValueType.String),

    LIST_VIEW_SELECTED_CELL_TEXT_COLOR(
            "listViewSelectedCellTextColor",
            "List View Selected Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    LIST_VIEW_SELECTED_CELL_BACKGROUND_COLOR(
            "listViewSelectedCellBackgroundColor",
            "List View Selected Cell Background Color",
            "#e5e8f9",
            false,
            ThemeAttributeValueType.String),

    LIST_VIEW_CELL_ENABLE_ROW_LINES(
            "listViewCellEnableRowLines",
            "List View Cell Enable Row Lines",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    LIST_VIEW_CELL_PADDING_TYPE(
            "listViewCellPaddingType",
            "List View Cell Padding Type",
            VeloxThemeDefaults.DEFAULT_LIST_VIEW_CELL_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Tagged EditorVisibilityType and flagged optional (true), unlike the other non-String-typed
     * entries in this enum, which pass false.
     */
    IDV_EDITOR_VISIBILITY_TYPE(
            "idvEditorVisibilityType",
            "IDV Editor Visibility Type",
            VeloxThemeDefaults.DEFAULT_IDV_EDITOR_VISIBILITY_TYPE,
            true,
            ThemeAttributeValueType.EditorVisibilityType),

    /**
     * A layout background flagged optional (true), which differs from the usual not-optional
     * background entries.
     */
    IDV_LAYOUT_BACKGROUND_COLOR(
            "idvLayoutBackgroundColor",
            "IDV Layout Background Color",
            "#f9f9f9",
            true,
            ThemeAttributeValueType.String),

    IDV_LINK_PANEL_TOOLBAR_ICON_COLOR(
            "idvLinkPanelToolbarIconColor",
            "IDV Link Panel Toolbar Icon Color",
            "#fd9978",
            true,
            ThemeAttributeValueType.String),

    /**
     * Boolean switch with default true, optional false.
     */
    IDV_COMPONENT_PANEL_BORDER_ENABLED(
            "idvComponentPanelBorderEnabled",
            "IDV Component Panel Border Enabled",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    IDV_COMPONENT_PANEL_HEADER_ICON_COLOR(
            "idvComponentPanelHeaderIconColor",
            "IDV Component Panel Header Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    IDV_COMPONENT_PANEL_HEADER_TEXT_COLOR(
            "idvComponentPanelHeaderTextColor",
            "IDV Component Panel Header Text Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    IDV_COMPONENT_PANEL_HEADER_BACKGROUND_COLOR(
            "idvComponentPanelHeaderBackgroundColor",
            "IDV Component Panel Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    IDV_COMPONENT_PANEL_HEADER_BOTTOM_BORDER_COLOR(
            "idvComponentPanelHeaderBottomBorderColor",
            "IDV Component Panel Header Bottom Border Color",
            VeloxThemeDefaults.DEFAULT_IDV_COMPONENT_PANEL_HEADER_BOTTOM_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * The display name says "IDV Component Header Text Uppercase" while the id says
     * idvComponentPanelHeaderTextUppercase; only the id matters to toEnum.
     */
    IDV_COMPONENT_PANEL_HEADER_TEXT_UPPERCASE(
            "idvComponentPanelHeaderTextUppercase",
            "IDV Component Header Text Uppercase",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    IDV_COMPONENT_PANEL_BODY_ICON_COLOR(
            "idvComponentPanelBodyIconColor",
            "IDV Component Panel Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    IDV_COMPONENT_PANEL_BODY_TEXT_COLOR(
            "idvComponentPanelBodyTextColor",
            "IDV Component Panel Body Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    IDV_COMPONENT_PANEL_BODY_BACKGROUND_COLOR(
            "idvComponentPanelBodyBackgroundColor",
            "IDV Component Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Tagged SpacingType. Its display name has no IDV prefix, unlike its id, since labels and ids
     * are set independently.
     */
    IDV_COMPONENT_EDITOR_SPACING_TYPE(
            "idvComponentEditorSpacingType",
            "Editor Spacing Type",
            VeloxThemeDefaults.DEFAULT_IDV_COMPONENT_EDITOR_SPACING_TYPE,
            false,
            ThemeAttributeValueType.SpacingType),

    IDV_COMPONENT_SPACING_TYPE(
            "idvComponentSpacingType",
            "Component Spacing Type",
            VeloxThemeDefaults.DEFAULT_IDV_COMPONENT_SPACING_TYPE,
            false,
            ThemeAttributeValueType.SpacingType),

    /**
     * Key-field labels and ordinary editor labels in IDV components have separate colour entries,
     * with the same literal default and both optional.
     */
    IDV_COMPONENT_KEY_FIELD_EDITOR_LABEL_TEXT_COLOR(
            "idvComponentKeyFieldEditorLabelTextColor",
            "IDV Component Key Field Editor Label Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    IDV_COMPONENT_EDITOR_LABEL_TEXT_COLOR(
            "idvComponentEditorLabelTextColor",
            "IDV Component Editor Label Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    /**
     * Tagged LabelAlignType, the only entry in this enum with that tag.
     */
    IDV_COMPONENT_EDITOR_LABEL_ALIGNMENT_TYPE(
            "idvComponentEditorLabelAlignmentType",
            "IDV Component Editor Label Alignment Type",
            VeloxThemeDefaults.DEFAULT_IDV_COMPONENT_EDITOR_LABEL_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.LabelAlignType),

    /**
     * Tagged FontSize; the panel header size entry below uses the same tag with its own default
     * constant.
     */
    IDV_COMPONENT_EDITOR_LABEL_SIZE_TYPE(
            "idvComponentEditorLabelSizeType",
            "IDV Component Editor Label Size Type",
            VeloxThemeDefaults.DEFAULT_IDV_COMPONENT_EDITOR_LABEL_SIZE_TYPE,
            false,
            ThemeAttributeValueType.FontSize),

    IDV_COMPONENT_PANEL_HEADER_SIZE_TYPE(
            "idvComponentPanelHeaderSizeType",
            "IDV Component Panel Header Size Type",
            VeloxThemeDefaults.DEFAULT_IDV_COMPONENT_PANEL_HEADER_SIZE_TYPE,
            false,
            ThemeAttributeValueType.FontSize),

    /**
     * Process view entries cover completed, current and incomplete steps, each with icon, text and
     * background. Completed and current icon/text defaults come from VeloxThemeDefaults;
     * incomplete ones are literals.
     */
    PROCESS_VIEW_COMPLETED_STEP_ICON_COLOR(
            "processViewCompletedStepIconColor",
            "Process View Completed Step Icon Color",
            VeloxThemeDefaults.DEFAULT_PROCESS_VIEW_COMPLETED_STEP_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_COMPLETED_STEP_TEXT_COLOR(
            "processViewCompletedStepTextColor",
            "Process View Completed Step Text Color",
            VeloxThemeDefaults.DEFAULT_PROCESS_VIEW_COMPLETED_STEP_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_COMPLETED_STEP_BACKGROUND_COLOR(
            "processViewCompletedStepBackgroundColor",
            "Process View Completed Step Background Color",
            "#61cb87",
            false,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_CURRENT_STEP_ICON_COLOR(
            "processViewCurrentStepIconColor",
            "Process View Current Step Icon Color",
            VeloxThemeDefaults.DEFAULT_PROCESS_VIEW_CURRENT_STEP_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_CURRENT_STEP_TEXT_COLOR(
            "processViewCurrentStepTextColor",
            "Process View Current Step Text Color",
            VeloxThemeDefaults.DEFAULT_PROCESS_VIEW_CURRENT_STEP_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_CURRENT_STEP_BACKGROUND_COLOR(
            "processViewCurrentStepBackgroundColor",
            "Process View Current Step Background Color",
            "#2e55d1",
            false,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_INCOMPLETE_STEP_ICON_COLOR(
            "processViewIncompleteStepIconColor",
            "Process View Incomplete Step Icon Color",
            "#2e55d1",
            true,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_INCOMPLETE_STEP_TEXT_COLOR(
            "processViewIncompleteStepTextColor",
            "Process View Incomplete Step Text Color",
            "#2e55d1",
            true,
            ThemeAttributeValueType.String),

    PROCESS_VIEW_INCOMPLETE_STEP_BACKGROUND_COLOR(
            "processViewIncompleteStepBackgroundColor",
            "Process View Incomplete Step Background Color",
            "#f9f9f9",
            false,
            ThemeAttributeValueType.String),

    /**
     * Drag ghost and selection ghost backgrounds, both literal defaults that are not optional.
     */
    DRAGGABLE_COMPONENT_GHOST_BACKGROUND_COLOR(
            "draggableComponentGhostBackgroundColor",
            "Draggable Component Ghost Background Color",
            "#e5e8f9",
            false,
            ThemeAttributeValueType.String),

    SELECTABLE_COMPONENT_GHOST_BACKGROUND_COLOR(
            "selectableComponentGhostBackgroundColor",
            "Selectable Component Ghost Background Color",
            "#ffffdd",
            false,
            ThemeAttributeValueType.String),

    /**
     * Unread notification icon, text and background, in the usual pattern: icon and text optional,
     * background not.
     */
    UNREAD_NOTIFICATION_ICON_COLOR(
            "unreadNotificationIconColor",
            "Unread Notification Icon Color",
            "#e53935",
            true,
            ThemeAttributeValueType.String),

    UNREAD_NOTIFICATION_TEXT_COLOR(
            "unreadNotificationTextColor",
            "Unread Notification Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    UNREAD_NOTIFICATION_BACKGROUND_COLOR(
            "unreadNotificationBackgroundColor",
            "Unread Notification Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Suspend screen entries: screen background, then loading box icon, text, background and
     * loader animation colours.
     */
    SUSPEND_SCREEN_BACKGROUND_COLOR(
            "suspendScreenBackgroundColor",
            "Suspend Screen Background Color",
            "#eeeeee",
            false,
            ThemeAttributeValueType.String),

    SUSPEND_SCREEN_LOADING_BOX_ICON_COLOR(
            "suspendScreenLoadingBoxIconColor",
            "Suspend Screen Loading Box Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    SUSPEND_SCREEN_LOADING_BOX_TEXT_COLOR(
            "suspendScreenLoadingBoxTextColor",
            "Suspend Screen Loading Box Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    SUSPEND_SCREEN_LOADING_BOX_BACKGROUND_COLOR(
            "suspendScreenLoadingBoxBackgroundColor",
            "Suspend Screen Loading Box Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * The loader animation colour is flagged not optional although it is not a background colour.
     */
    SUSPEND_SCREEN_LOADING_BOX_LOADER_ANIMATION_COLOR(
            "suspendScreenLoadingBoxLoaderAnimationColor",
            "Suspend Screen Loading Box Loader Animation Color",
            "#1a2860",
            false,
            ThemeAttributeValueType.String),

    /**
     * Primary panel entries: header icon, text, background, bottom border and uppercase switch,
     * then body icon, text and background.
     */
    PRIMARY_PANEL_HEADER_ICON_COLOR(
            "primaryPanelHeaderIconColor",
            "Primary Panel Header Icon Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    PRIMARY_PANEL_HEADER_TEXT_COLOR(
            "primaryPanelHeaderTextColor",
            "Primary Panel Header Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    PRIMARY_PANEL_HEADER_BACKGROUND_COLOR(
            "primaryPanelHeaderBackgroundColor",
            "Primary Panel Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    PRIMARY_PANEL_HEADER_BOTTOM_BORDER_COLOR(
            "primaryPanelHeaderBottomBorderColor",
            "Primary Panel Header Bottom Border Color",
            VeloxThemeDefaults.DEFAULT_PRIMARY_PANEL_HEADER_BOTTOM_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Default true for the primary panel; the secondary and IDV panel uppercase entries below
     * default to false.
     */
    PRIMARY_PANEL_HEADER_TEXT_UPPERCASE(
            "primaryPanelHeaderTextUppercase",
            "Primary Panel Header Text Uppercase",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    PRIMARY_PANEL_BODY_ICON_COLOR(
            "primaryPanelBodyIconColor",
            "Primary Panel Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    PRIMARY_PANEL_BODY_TEXT_COLOR(
            "primaryPanelBodyTextColor",
            "Primary Panel Body Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    PRIMARY_PANEL_BODY_BACKGROUND_COLOR(
            "primaryPanelBodyBackgroundColor",
            "Primary Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Secondary panel entries repeat the primary panel layout with their own ids; the same literal
     * defaults appear in both groups but are written separately.
     */
    SECONDARY_PANEL_HEADER_ICON_COLOR(
            "secondaryPanelHeaderIconColor",
            "Secondary Panel Header Icon Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_PANEL_HEADER_TEXT_COLOR(
            "secondaryPanelHeaderTextColor",
            "Secondary Panel Header Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_PANEL_HEADER_BACKGROUND_COLOR(
            "secondaryPanelHeaderBackgroundColor",
            "Secondary Panel Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    SECONDARY_PANEL_HEADER_BOTTOM_BORDER_COLOR(
            "secondaryPanelHeaderBottomBorderColor",
            "Secondary Panel Header Bottom Border Color",
            VeloxThemeDefaults.DEFAULT_SECONDARY_PANEL_HEADER_BOTTOM_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Boolean default false, optional false: getDefaultValue() returns Boolean.FALSE and
     * isOptional() returns false.
     */
    SECONDARY_PANEL_HEADER_TEXT_UPPERCASE(
            "secondaryPanelHeaderTextUppercase",
            "Secondary Panel Header Text Uppercase",
            false,
            false,
            ThemeAttributeValueType.Boolean),

    SECONDARY_PANEL_BODY_ICON_COLOR(
            "secondaryPanelBodyIconColor",
            "Secondary Panel Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_PANEL_BODY_TEXT_COLOR(
            "secondaryPanelBodyTextColor",
            "Secondary Panel Body Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_PANEL_BODY_BACKGROUND_COLOR(
            "secondaryPanelBodyBackgroundColor",
            "Secondary Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * IDV panel entries, laid out like the primary and secondary panel groups.
     */
    IDV_PANEL_HEADER_ICON_COLOR(
            "idvPanelHeaderIconColor",
            "IDV Panel Header Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    IDV_PANEL_HEADER_TEXT_COLOR(
            "idvPanelHeaderTextColor",
            "IDV Panel Header Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    IDV_PANEL_HEADER_BACKGROUND_COLOR(
            "idvPanelHeaderBackgroundColor",
            "IDV Panel Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    IDV_PANEL_HEADER_BOTTOM_BORDER_COLOR(
            "idvPanelHeaderBottomBorderColor",
            "IDV Panel Header Bottom Border Color",
            VeloxThemeDefaults.DEFAULT_IDV_PANEL_HEADER_BOTTOM_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    IDV_PANEL_HEADER_TEXT_UPPERCASE(
            "idvPanelHeaderTextUppercase",
            "IDV Panel Header Text Uppercase",
            false,
            false,
            ThemeAttributeValueType.Boolean),

    IDV_PANEL_BODY_ICON_COLOR(
            "idvPanelBodyIconColor",
            "IDV Panel Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    IDV_PANEL_BODY_TEXT_COLOR(
            "idvPanelBodyTextColor",
            "IDV Panel Body Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    IDV_PANEL_BODY_BACKGROUND_COLOR(
            "idvPanelBodyBackgroundColor",
            "IDV Panel Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Start of the primary toolbar entries: background, button alignment, button set, alternate
     * button set and overflow.
     */
    PRIMARY_TOOLBAR_BACKGROUND_COLOR(
            "primaryToolbarBackgroundColor",
            "Primary Toolbar Background Color",
            "#1a2860",
            false,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_BUTTON_ALIGNMENT_TYPE(
            "primaryToolbarButtonAlignmentType",
            "Primary Toolbar Button Alignment Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_BUTTON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ToolbarButtonAlignType),

    PRIMARY_TOOLBAR_BUTTON_ICON_COLOR(
            "primaryToolbarButtonIconColor",
            "Primary Toolbar Button Icon Color",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_BUTTON_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_BUTTON_TEXT_COLOR(
            "primaryToolbarButtonTextColor",
            "Primary Toolbar Button Text Color",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_BUTTON_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_BUTTON_BORDER_COLOR(
            "primaryToolbarButtonBorderColor",
            "Primary Toolbar Button Border Color",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_BUTTON_LAYOUT_TYPE(
            "primaryToolbarButtonLayoutType",
            "Primary Toolbar Button Layout Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    PRIMARY_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE(
            "primaryToolbarButtonIconAlignmentType",
            "Primary Toolbar Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    PRIMARY_TOOLBAR_BUTTON_PADDING_TYPE(
            "primaryToolbarButtonPaddingType",
            "Primary Toolbar Button Padding Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Primary toolbar alternate button set; only its background uses a literal default, the rest
     * come from VeloxThemeDefaults.
     */
    PRIMARY_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR(
            "primaryToolbarAlternateButtonIconColor",
            "Primary Toolbar Alternate Button Icon Color",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR(
            "primaryToolbarAlternateButtonTextColor",
            "Primary Toolbar Alternate Button Text Color",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR(
            "primaryToolbarAlternateButtonBackgroundColor",
            "Primary Toolbar Alternate Button Background Color",
            "#1a2860",
            false,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR(
            "primaryToolbarAlternateButtonBorderColor",
            "Primary Toolbar Alternate Button Border Color",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    PRIMARY_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE(
            "primaryToolbarAlternateButtonLayoutType",
            "Primary Toolbar Alternate Button Layout Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    PRIMARY_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE(
            "primaryToolbarAlternateButtonIconAlignmentType",
            "Primary Toolbar Alternate Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    PRIMARY_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE(
            "primaryToolbarAlternateButtonPaddingType",
            "Primary Toolbar Alternate Button Padding Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    PRIMARY_TOOLBAR_OVERFLOW_TYPE(
            "primaryToolbarOverflowType",
            "Primary Toolbar Overflow Type",
            VeloxThemeDefaults.DEFAULT_PRIMARY_TOOLBAR_OVERFLOW_TYPE,
            false,
            ThemeAttributeValueType.OverflowType),

    /**
     * Progress bar entries for the unfinished and finished parts, each with icon, text and
     * background. The finished icon and text use VeloxThemeDefaults constants, the unfinished ones
     * use literals.
     */
    PROGRESS_BAR_UNFINISHED_ICON_COLOR(
            "progressBarUnfinishedIconColor",
            "Progress Bar Unfinished Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    PROGRESS_BAR_UNFINISHED_TEXT_COLOR(
            "progressBarUnfinishedTextColor",
            "Progress Bar Unfinished Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    PROGRESS_BAR_UNFINISHED_BACKGROUND_COLOR(
            "progressBarUnfinishedBackgroundColor",
            "Progress Bar Unfinished Background Color",
            "#f9f9f9",
            false,
            ThemeAttributeValueType.String),

    PROGRESS_BAR_FINISHED_ICON_COLOR(
            "progressBarFinishedIconColor",
            "Progress Bar Finished Icon Color",
            VeloxThemeDefaults.DEFAULT_PROGRESS_BAR_FINISHED_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    PROGRESS_BAR_FINISHED_TEXT_COLOR(
            "progressBarFinishedTextColor",
            "Progress Bar Finished Text Color",
            VeloxThemeDefaults.DEFAULT_PROGRESS_BAR_FINISHED_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    PROGRESS_BAR_FINISHED_BACKGROUND_COLOR(
            "progressBarFinishedBackgroundColor",
            "Progress Bar Finished Background Color",
            "#61cb87",
            false,
            ThemeAttributeValueType.String),

    /**
     * Start of the secondary toolbar entries, with the same structure as the primary toolbar
     * group.
     */
    SECONDARY_TOOLBAR_BACKGROUND_COLOR(
            "secondaryToolbarBackgroundColor",
            "Secondary Toolbar Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_BUTTON_ALIGNMENT_TYPE(
            "secondaryToolbarButtonAlignmentType",
            "Secondary Toolbar Button Alignment Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_BUTTON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ToolbarButtonAlignType),

    SECONDARY_TOOLBAR_BUTTON_ICON_COLOR(
            "secondaryToolbarButtonIconColor",
            "Secondary Toolbar Button Icon Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_BUTTON_TEXT_COLOR(
            "secondaryToolbarButtonTextColor",
            "Secondary Toolbar Button Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_BUTTON_BORDER_COLOR(
            "secondaryToolbarButtonBorderColor",
            "Secondary Toolbar Button Border Color",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_BUTTON_LAYOUT_TYPE(
            "secondaryToolbarButtonLayoutType",
            "Secondary Toolbar Button Layout Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    SECONDARY_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE(
            "secondaryToolbarButtonIconAlignmentType",
            "Secondary Toolbar Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    SECONDARY_TOOLBAR_BUTTON_PADDING_TYPE(
            "secondaryToolbarButtonPaddingType",
            "Secondary Toolbar Button Padding Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Secondary toolbar alternate button set; here the icon, text and background colours use
     * literals and only the border, layout, icon alignment and padding use VeloxThemeDefaults
     * constants.
     */
    SECONDARY_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR(
            "secondaryToolbarAlternateButtonIconColor",
            "Secondary Toolbar Alternate Button Icon Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR(
            "secondaryToolbarAlternateButtonTextColor",
            "Secondary Toolbar Alternate Button Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR(
            "secondaryToolbarAlternateButtonBackgroundColor",
            "Secondary Toolbar Alternate Button Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR(
            "secondaryToolbarAlternateButtonBorderColor",
            "Secondary Toolbar Alternate Button Border Color",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    SECONDARY_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE(
            "secondaryToolbarAlternateButtonLayoutType",
            "Secondary Toolbar Alternate Button Layout Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    SECONDARY_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE(
            "secondaryToolbarAlternateButtonIconAlignmentType",
            "Secondary Toolbar Alternate Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    SECONDARY_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE(
            "secondaryToolbarAlternateButtonPaddingType",
            "Secondary Toolbar Alternate Button Padding Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    SECONDARY_TOOLBAR_OVERFLOW_TYPE(
            "secondaryToolbarOverflowType",
            "Secondary Toolbar Overflow Type",
            VeloxThemeDefaults.DEFAULT_SECONDARY_TOOLBAR_OVERFLOW_TYPE,
            false,
            ThemeAttributeValueType.OverflowType),

    /**
     * Boolean default true, optional false, followed by the scrollbar track, thumb and arrow
     * colour entries.
     */
    AUTO_HIDE_SCROLLBAR(
            "autoHideScrollbar",
            "Auto-Hide Scrollbar",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    SCROLLBAR_TRACK_BACKGROUND_COLOR(
            "scrollbarTrackBackgroundColor",
            "Scrollbar Track Background Color",
            "#dddddd",
            false,
            ThemeAttributeValueType.String),

    SCROLLBAR_THUMB_BACKGROUND_COLOR(
            "scrollbarThumbBackgroundColor",
            "Scrollbar Thumb Background Color",
            "#1a2860",
            false,
            ThemeAttributeValueType.String),

    /**
     * The arrow icon colour is the only optional entry of the scrollbar colours; its default comes
     * from VeloxThemeDefaults.
     */
    SCROLLBAR_ARROW_ICON_COLOR(
            "scrollbarArrowIconColor",
            "Scrollbar Arrow Icon Color",
            VeloxThemeDefaults.DEFAULT_SCROLLBAR_ARROW_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    SCROLLBAR_ARROW_BACKGROUND_COLOR(
            "scrollbarArrowBackgroundColor",
            "Scrollbar Arrow Background Color",
            "#dddddd",
            false,
            ThemeAttributeValueType.String),

    /**
     * Start of the IDV toolbar entries, which add a special button alignment entry on top of the
     * primary and secondary toolbar structure.
     */
    IDV_TOOLBAR_BACKGROUND_COLOR(
            "idvToolbarBackgroundColor",
            "IDV Toolbar Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_BUTTON_ALIGNMENT_TYPE(
            "idvToolbarButtonAlignmentType",
            "IDV Toolbar Button Alignment Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_BUTTON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ToolbarButtonAlignType),

    IDV_TOOLBAR_BUTTON_ICON_COLOR(
            "idvToolbarButtonIconColor",
            "IDV Toolbar Button Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_BUTTON_TEXT_COLOR(
            "idvToolbarButtonTextColor",
            "IDV Toolbar Button Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_BUTTON_BORDER_COLOR(
            "idvToolbarButtonBorderColor",
            "IDV Toolbar Button Border Color",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_BUTTON_LAYOUT_TYPE(
            "idvToolbarButtonLayoutType",
            "IDV Toolbar Button Layout Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    IDV_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE(
            "idvToolbarButtonIconAlignmentType",
            "IDV Toolbar Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    IDV_TOOLBAR_BUTTON_PADDING_TYPE(
            "idvToolbarButtonPaddingType",
            "IDV Toolbar Button Padding Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    IDV_TOOLBAR_ALTERNATE_BUTTON_ICON_COLOR(
            "idvToolbarAlternateButtonIconColor",
            "IDV Toolbar Alternate Button Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_ALTERNATE_BUTTON_TEXT_COLOR(
            "idvToolbarAlternateButtonTextColor",
            "IDV Toolbar Alternate Button Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_ALTERNATE_BUTTON_BACKGROUND_COLOR(
            "idvToolbarAlternateButtonBackgroundColor",
            "IDV Toolbar Alternate Button Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR(
            "idvToolbarAlternateButtonBorderColor",
            "IDV Toolbar Alternate Button Border Color",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_ALTERNATE_BUTTON_BORDER_COLOR,
            true,
            ThemeAttributeValueType.String),

    IDV_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE(
            "idvToolbarAlternateButtonLayoutType",
            "IDV Toolbar Alternate Button Layout Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_ALTERNATE_BUTTON_LAYOUT_TYPE,
            false,
            ThemeAttributeValueType.ButtonLayoutType),

    IDV_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE(
            "idvToolbarAlternateButtonIconAlignmentType",
            "IDV Toolbar Alternate Button Icon Alignment Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_ALTERNATE_BUTTON_ICON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.ButtonIconAlignType),

    IDV_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE(
            "idvToolbarAlternateButtonPaddingType",
            "IDV Toolbar Alternate Button Padding Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_ALTERNATE_BUTTON_PADDING_TYPE,
            false,
            ThemeAttributeValueType.PaddingType),

    /**
     * Tagged SpecialToolbarButtonAlignmentType, used only by this entry.
     */
    IDV_TOOLBAR_SPECIAL_BUTTON_ALIGNMENT_TYPE(
            "idvToolbarSpecialButtonAlignmentType",
            "IDV Toolbar Special Button Alignment Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_SPECIAL_BUTTON_ALIGNMENT_TYPE,
            false,
            ThemeAttributeValueType.SpecialToolbarButtonAlignmentType),

    IDV_TOOLBAR_OVERFLOW_TYPE(
            "idvToolbarOverflowType",
            "IDV Toolbar Overflow Type",
            VeloxThemeDefaults.DEFAULT_IDV_TOOLBAR_OVERFLOW_TYPE,
            false,
            ThemeAttributeValueType.OverflowType),

    /**
     * Tab entries: header icon, text and background, selected-tab text, background and underline,
     * uppercase switch, then body icon, text and background.
     */
    TAB_HEADER_ICON_COLOR(
            "tabHeaderIconColor",
            "Tab Header Icon Color",
            "#4b5588",
            true,
            ThemeAttributeValueType.String),

    TAB_HEADER_TEXT_COLOR(
            "tabHeaderTextColor",
            "Tab Header Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    TAB_HEADER_BACKGROUND_COLOR(
            "tabHeaderBackgroundColor",
            "Tab Header Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    TAB_HEADER_SELECTED_TAB_TEXT_COLOR(
            "tabHeaderSelectedTabTextColor",
            "Tab Header Selected Tab Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    TAB_HEADER_SELECTED_TAB_BACKGROUND_COLOR(
            "tabHeaderSelectedTabBackgroundColor",
            "Tab Header Selected Tab Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * The selected-tab underline is a colour flagged optional, like the icon and text colours.
     */
    TAB_HEADER_SELECTED_TAB_UNDERLINE_COLOR(
            "tabHeaderSelectedTabUnderlineColor",
            "Tab Header Selected Tab Underline Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    TAB_HEADER_TEXT_UPPERCASE(
            "tabHeaderTextUppercase",
            "Tab Header Text Uppercase",
            true,
            false,
            ThemeAttributeValueType.Boolean),

    TAB_BODY_ICON_COLOR(
            "tabBodyIconColor",
            "Tab Body Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    TAB_BODY_TEXT_COLOR(
            "tabBodyTextColor",
            "Tab Body Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    TAB_BODY_BACKGROUND_COLOR(
            "tabBodyBackgroundColor",
            "Tab Body Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Tooltip icon, text and background, in the usual optional pattern.
     */
    TOOLTIP_ICON_COLOR(
            "tooltipIconColor",
            "Tooltip Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    TOOLTIP_TEXT_COLOR(
            "tooltipTextColor",
            "Tooltip Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    TOOLTIP_BACKGROUND_COLOR(
            "tooltipBackgroundColor",
            "Tooltip Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    /**
     * Tagged QuickAccessLocationType, used only here. Its display name is free text and is not
     * used by toEnum.
     */
    QUICK_ACCESS_LOCATION_TYPE(
            "quickAccessLocationType",
            "Quick Access Loaction Type",
            VeloxThemeDefaults.DEFAULT_QUICK_ACCESS_LOCATION_TYPE,
            false,
            ThemeAttributeValueType.QuickAccessLocationType),

    /**
     * Split bar dot and background colours; the dot is optional, the background is not.
     */
    SPLIT_BAR_DOT_COLOR(
            "splitBarDotColor",
            "Split Bar Dot Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    SPLIT_BAR_BACKGROUND_COLOR(
            "splitBarBackgroundColor",
            "Split Bar Background Color",
            "#f9f9f9",
            false,
            ThemeAttributeValueType.String),

    /**
     * Info, warning and error message entries each have icon, text and background. Icon and text
     * use literals; backgrounds use VeloxThemeDefaults constants.
     */
    DISPLAY_INFO_MESSAGE_ICON_COLOR(
            "displayInfoMessageIconColor",
            "Display Info Message Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    DISPLAY_INFO_MESSAGE_TEXT_COLOR(
            "displayInfoMessageTextColor",
            "Display Info Message Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    /**
     * These message backgrounds pass true for optional, unlike the background entries of the panel
     * and toolbar groups.
     */
    DISPLAY_INFO_MESSAGE_BACKGROUND_COLOR(
            "displayInfoMessageBackgroundColor",
            "Display Info Message Background Color",
            VeloxThemeDefaults.DEFAULT_DISPLAY_INFO_MESSAGE_BACKGROUND_COLOR,
            true,
            ThemeAttributeValueType.String),

    DISPLAY_WARNING_MESSAGE_ICON_COLOR(
            "displayWarningMessageIconColor",
            "Display Warning Message Icon Color",
            "#ff8f00",
            true,
            ThemeAttributeValueType.String),

    DISPLAY_WARNING_MESSAGE_TEXT_COLOR(
            "displayWarningMessageTextColor",
            "Display Warning Message Text Color",
            "#ff8f00",
            true,
            ThemeAttributeValueType.String),

    DISPLAY_WARNING_MESSAGE_BACKGROUND_COLOR(
            "displayWarningMessageBackgroundColor",
            "Display Warning Message Background Color",
            VeloxThemeDefaults.DEFAULT_DISPLAY_WARNING_MESSAGE_BACKGROUND_COLOR,
            true,
            ThemeAttributeValueType.String),

    DISPLAY_ERROR_MESSAGE_ICON_COLOR(
            "displayErrorMessageIconColor",
            "Display Error Message Icon Color",
            "#e53935",
            true,
            ThemeAttributeValueType.String),

    DISPLAY_ERROR_MESSAGE_TEXT_COLOR(
            "displayErrorMessageTextColor",
            "Display Error Message Text Color",
            "#e53935",
            true,
            ThemeAttributeValueType.String),

    DISPLAY_ERROR_MESSAGE_BACKGROUND_COLOR(
            "displayErrorMessageBackgroundColor",
            "Display Error Message Background Color",
            VeloxThemeDefaults.DEFAULT_DISPLAY_ERROR_MESSAGE_BACKGROUND_COLOR,
            true,
            ThemeAttributeValueType.String),

    /**
     * Here the two booleans differ: default false, optional true, so getDefaultValue() returns
     * Boolean.FALSE and isOptional() returns true. Swapping them would still compile.
     */
    DYNAMIC_PAGING_ENABLED(
            "dynamicPagingEnabled",
            "Dynamic Paging Enabled",
            false,
            true,
            ThemeAttributeValueType.Boolean),

    /**
     * Both booleans are true: default Boolean.TRUE, optional true.
     */
    ADD_MENU_COMBINED(
            "addMenuCombined",
            "Add Menu (New & Existing) Combined",
            true,
            true,
            ThemeAttributeValueType.Boolean),

    /**
     * Calendar entries: header cell colours, body cell colours, selected body cell colours, then
     * event icon, text and background.
     */
    CALENDAR_HEADER_CELL_ICON_COLOR(
            "calendarHeaderCellIconColor",
            "Calendar Header Cell Icon Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    CALENDAR_HEADER_CELL_TEXT_COLOR(
            "calendarHeaderCellTextColor",
            "Calendar Header Cell Text Color",
            "#1a2860",
            true,
            ThemeAttributeValueType.String),

    CALENDAR_HEADER_CELL_BACKGROUND_COLOR(
            "calendarHeaderCellBackgroundColor",
            "Calendar Header Cell Background Color",
            "#fafafa",
            false,
            ThemeAttributeValueType.String),

    CALENDAR_BODY_CELL_ICON_COLOR(
            "calendarBodyCellIconColor",
            "Calendar Body Cell Icon Color",
            "#5469ce",
            true,
            ThemeAttributeValueType.String),

    CALENDAR_BODY_CELL_TEXT_COLOR(
            "calendarBodyCellTextColor",
            "Calendar Body Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    CALENDAR_BODY_CELL_BACKGROUND_COLOR(
            "calendarBodyCellBackgroundColor",
            "Calendar Body Cell Background Color",
            "#ffffff",
            false,
            ThemeAttributeValueType.String),

    CALENDAR_BODY_SELECTED_CELL_TEXT_COLOR(
            "calendarBodySelectedCellTextColor",
            "Calendar Body Selected Cell Text Color",
            "#717171",
            true,
            ThemeAttributeValueType.String),

    CALENDAR_BODY_SELECTED_CELL_BACKGROUND_COLOR(
            "calendarBodySelectedCellBackgroundColor",
            "Calendar Body Selected Cell Background Color",
            "#e5e8f9",
            false,
            ThemeAttributeValueType.String),

    /**
     * Calendar event icon and text come from VeloxThemeDefaults and are optional; the event
     * background is a literal and is not.
     */
    CALENDAR_EVENT_ICON_COLOR(
            "calendarEventIconColor",
            "Calendar Event Icon Color",
            VeloxThemeDefaults.DEFAULT_CALENDAR_EVENT_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    CALENDAR_EVENT_TEXT_COLOR(
            "calendarEventTextColor",
            "Calendar Event Text Color",
            VeloxThemeDefaults.DEFAULT_CALENDAR_EVENT_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    CALENDAR_EVENT_BACKGROUND_COLOR(
            "calendarEventBackgroundColor",
            "Calendar Event Background Color",
            "#5469ce",
            false,
            ThemeAttributeValueType.String),

    /**
     * Integrated calendar events have their own icon, text and background entries, separate from
     * the calendar event entries above.
     */
    INTEGRATED_CALENDAR_EVENT_ICON_COLOR(
            "integratedCalendarEventIconColor",
            "Integrated Calendar Event Icon Color",
            VeloxThemeDefaults.DEFAULT_INTEGRATED_CALENDAR_EVENT_ICON_COLOR,
            true,
            ThemeAttributeValueType.String),

    INTEGRATED_CALENDAR_EVENT_TEXT_COLOR(
            "integratedCalendarEventTextColor",
            "Integrated Calendar Event Text Color",
            VeloxThemeDefaults.DEFAULT_INTEGRATED_CALENDAR_EVENT_TEXT_COLOR,
            true,
            ThemeAttributeValueType.String),

    INTEGRATED_CALENDAR_EVENT_BACKGROUND_COLOR(
            "integratedCalendarEventBackgroundColor",
            "Integrated Calendar Event Background Color",
            "#ff8f00",
            false,
            ThemeAttributeValueType.String),

    /**
     * Last constant; the semicolon ending this entry separates the constant list from the fields.
     * A new entry appended here needs a comma in its place and the semicolon moved after the new
     * entry. Declaration order sets ordinal() and the order toEnum scans in.
     */
    NAV_TO_HOME_PAGE_AFTER_SWITCH_GROUPS(
            "navToHomePageAfterSwitchGroups",
            "Navigate to Home Page After Switch Groups",
            false,
            false,
            ThemeAttributeValueType.Boolean);

    /**
     * Text id used by toString, getAttributeId and toEnum. Java enum serialization writes only the
     * constant name, so none of these fields is part of a serialized value; deserializing resolves
     * by name() and picks up whatever values that constant has in the running code.
     */
    private String attributeId;
    /**
     * Human-readable label for display; it is not used for lookup or logging in this enum.
     */
    private String displayName;
    /**
     * Typed Object because defaults are mixed: Strings, autoboxed Boolean and Integer values, and
     * VeloxThemeDefaults constants. Because the enum has no constant bodies it is implicitly
     * final, so protected access here amounts to package access.
     */
    protected Object defaultValue;
    /**
     * Per-entry flag returned by isOptional; it is set independently of valueType and of the
     * default.
     */
    protected boolean optional;
    /**
     * Tag telling callers how to read defaultValue. Nothing in the constructor checks that the
     * default matches the tag.
     */
    private ThemeAttributeValueType valueType;

    /**
     * Fills the five fields with placeholders by delegating to the full constructor: "Unknown" for
     * id and label, a null default, optional true and a null value type.
     */
    private ThemeAttributeType()
    {
        // With this delegation, toString would return "Unknown" and getValueType null for a
        // constant built this way.
        this("Unknown", "Unknown", null, true, null);
    }

    /**
     * Enum constructors run once per constant during class initialization, in declaration order.
     * Each argument is stored as given, with no validation or copying.
     */
    private ThemeAttributeType(String attributeId, String displayName, Object defaultValue, boolean optional, ThemeAttributeValueType valueType)
    {
        // Because toString returns this id, this assignment sets both the lookup key for toEnum
        // and the text seen wherever the constant is turned into a string.
        this.attributeId = attributeId;
        this.displayName = displayName;
        this.defaultValue = defaultValue;
        this.optional = optional;
        this.valueType = valueType;
    }

    /**
     * Returns the text id instead of the default enum name, so string concatenation and logging
     * through toString show, for example, "buttonIconColor" rather than "BUTTON_ICON_COLOR".
     */
    @Override
    public String toString()
    {
        return attributeId;
    }

    /**
     * Same value as toString, under an explicit name.
     */
    public String getAttributeId()
    {
        return attributeId;
    }

    /**
     * Returns the label passed to the constructor.
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * Returns the stored Object; callers cast according to getValueType. For
     * ELN_MAX_NUM_ROWS_FOR_AUTO_SIZE_TABLE this is an Integer holding 10, and for
     * DIALOG_HEADER_TEXT_UPPERCASE it is Boolean.TRUE.
     */
    public Object getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * Returns the per-entry flag; for example, KANBAN_COLOR_RAMP yields true while COLOR_RAMP
     * yields false.
     */
    public boolean isOptional()
    {
        return optional;
    }

    /**
     * Returns the tag that says how getDefaultValue should be read.
     */
    public ThemeAttributeValueType getValueType()
    {
        return valueType;
    }

    /**
     * Returns the constant whose id equals attributeId, ignoring letter case, or null when none
     * does. A null or unknown argument yields null instead of an exception, so callers must check
     * the result.
     */
    public static ThemeAttributeType toEnum(String attributeId)
    {
        // Stays null unless the loop finds a match, which gives the method its null result for
        // unknown ids.
        ThemeAttributeType theType = null;

        // values() returns a fresh array in declaration order on each call, so the scan costs one
        // array copy plus a linear pass per lookup.
        ThemeAttributeType[] possibilities = ThemeAttributeType.values();

        // Scanning stops at the first match, so if two entries ever shared an id, the one declared
        // earlier would be returned.
        for (ThemeAttributeType possibility : possibilities)
        {
            // Compares against toString, which is the attribute id, not the constant name.
            // equalsIgnoreCase returns false for a null argument, so toEnum(null) passes through
            // the loop and returns null.
            if (possibility.toString().equalsIgnoreCase(attributeId))
            {
                theType = possibility;
                // Leaves the loop as soon as a match is found.
                break;
            }
        }

        // Either the matched constant or null.
        return theType;
    }

    /**
     * Matching for the system logging interface: true only when other is this same constant. A
     * null argument gives false.
     */
    @Override
    public boolean isMatchingObject(ThemeAttributeType other)
    {
        // Enum equals is identity, so this is the same as comparing with ==.
        return equals(other);
    }

    /**
     * Log identity is the constant name, for example "BUTTON_ICON_COLOR", unlike toString, which
     * returns "buttonIconColor". Renaming a constant changes its log id even if its attribute id
     * stays the same.
     */
    @Override
    public String getSystemObjectLogId()
    {
        // name() is final on Enum and returns the declared identifier, unaffected by the toString
        // override above.
        return this.name();
    }
}
