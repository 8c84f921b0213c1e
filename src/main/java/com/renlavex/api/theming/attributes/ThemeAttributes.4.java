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

@SysLogDeepInspectClass
public abstract class ThemeAttributes implements HasThemeAttributes, Serializable
{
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

	public void setElnMaxNumRowsForAutoSizeTable(int value)
	{
		setAttributeValue(ThemeAttributeType.ELN_MAX_NUM_ROWS_FOR_AUTO_SIZE_TABLE, value);
	}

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

	public void setFooterToolbarOverflowType(OverflowType value)
	{
		setAttributeValue(ThemeAttributeType.FOOTER_TOOLBAR_OVERFLOW_TYPE, value);
	}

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

	public void setGridBodyCellEnableColumnLines(boolean value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_ENABLE_COLUMN_LINES, value);
	}

	public void setGridBodyCellEnableRowLines(boolean value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_ENABLE_COLUMN_LINES, value);
	}

	public void setGridBodyCellPaddingType(PaddingType value)
	{
		setAttributeValue(ThemeAttributeType.GRID_BODY_CELL_PADDING_TYPE, value);
	}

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

	public void setListViewCellEnableRowLines(boolean value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_CELL_ENABLE_ROW_LINES, value);
	}

	public void setListViewCellPaddingType(PaddingType value)
	{
		setAttributeValue(ThemeAttributeType.LIST_VIEW_CELL_PADDING_TYPE, value);
	}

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

	public void setIdvComponentEditorSpacingType(SpacingType value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_SPACING_TYPE, value);
	}

	public void setIdvComponentSpacingType(SpacingType value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_SPACING_TYPE, value);
	}

	public String setIdvComponentKeyFieldEditorLabelTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_KEY_FIELD_EDITOR_LABEL_TEXT_COLOR, value);
		return getStringAttributeValue(ThemeAttributeType.IDV_COMPONENT_KEY_FIELD_EDITOR_LABEL_TEXT_COLOR);
	}

	public void setIdvComponentEditorLabelTextColor(String value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_LABEL_TEXT_COLOR, value);
	}

	public void setIdvComponentEditorLabelAlignmentType(LabelAlignType value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_LABEL_ALIGNMENT_TYPE, value);
	}

	public void setIdvComponentEditorLabelSizeType(FontSize value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_EDITOR_LABEL_SIZE_TYPE, value);
	}

	public void setIdvComponentPanelHeaderSizeType(FontSize value)
	{
		setAttributeValue(ThemeAttributeType.IDV_COMPONENT_PANEL_HEADER_SIZE_TYPE, value);
	}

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

}
