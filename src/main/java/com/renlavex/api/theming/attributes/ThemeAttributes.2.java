package com.renlavex.api.theming.attributes;

import com.renlavex.api.datafielddefinition.FontSize;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.theming.enums.ButtonIconAlignType;
import com.renlavex.api.theming.enums.ButtonLayoutType;
import com.renlavex.api.theming.enums.EditorVisibilityType;
import com.renlavex.api.theming.enums.LabelAlignType;
import com.renlavex.api.theming.enums.OverflowType;
import com.renlavex.api.theming.enums.PaddingType;
import com.renlavex.api.theming.enums.SpacingType;
import com.renlavex.api.theming.enums.ThemeAttributeType;
import com.renlavex.api.theming.enums.ToolbarButtonAlignType;
import com.renlavex.api.theming.interfaces.HasThemeAttributes;

import java.io.Serializable;

import static com.renlavex.api.theming.enums.ThemeAttributeType.*;

/**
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

    // ELN

    @Override
    public String getElnToolsCategoryPanelBodyTextColor() {
        return getStringAttributeValue(ELN_TOOLS_CATEGORY_PANEL_BODY_TEXT_COLOR);
    }

    @Override
    public String getElnToolsCategoryPanelBodyBackgroundColor() {
        return getStringAttributeValue(ELN_TOOLS_CATEGORY_PANEL_BODY_BACKGROUND_COLOR);
    }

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

    @Override
    public boolean isElnAutoSave() {
        return Boolean.TRUE.equals(getBooleanAttributeValue(ELN_AUTO_SAVE));
    }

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

    @Override
    public int getElnMaxNumRowsForAutoSizeTable() {
        return getIntegerAttributeValue(ELN_MAX_NUM_ROWS_FOR_AUTO_SIZE_TABLE);
    }

    @Override
    public boolean isAlwaysExpandElnTableOfContents() {
        return Boolean.TRUE.equals(getBooleanAttributeValue(ELN_ALWAYS_EXPAND_ELN_TOC));
    }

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
        return getStringAttributeValue(FOOTER_TOOLBAR_BACKGROUND_COLOR);
    }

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

    @Override
    public OverflowType getFooterToolbarOverflowType() {
        return getOverflowTypeAttributeValue(FOOTER_TOOLBAR_OVERFLOW_TYPE);
    }

    // Grabber

    @Override
    public String getGrabberIconColor() {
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

    @Override
    public boolean isGridBodyCellEnableColumnLines() {
        return getBooleanAttributeValue(GRID_BODY_CELL_ENABLE_COLUMN_LINES);
    }

    @Override
    public boolean isGridBodyCellEnableRowLines() {
        return getBooleanAttributeValue(GRID_BODY_CELL_ENABLE_ROW_LINES);
    }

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

    @Override
    public SpacingType getIdvComponentEditorSpacingType() {
        return getSpacingTypeAttributeValue(IDV_COMPONENT_EDITOR_SPACING_TYPE);
    }

    @Override
    public SpacingType getIdvComponentSpacingType() {
        return getSpacingTypeAttributeValue(IDV_COMPONENT_SPACING_TYPE);
    }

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
        return LabelAlignType.toEnum(getStringAttributeValue(IDV_COMPONENT_EDITOR_LABEL_ALIGNMENT_TYPE));
    }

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
        return getStringAttributeValue(PROCESS_VIEW_COMPLETED_STEP_ICON_COLOR);
    }

    @Override
    public String getProcessViewCompletedStepTextColor() {
        return getStringAttributeValue(PROCESS_VIEW_COMPLETED_STEP_TEXT_COLOR);
    }
}
