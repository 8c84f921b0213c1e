package com.renlavex.api.theming.attributes;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.theming.enums.ButtonIconAlignType;
import com.renlavex.api.theming.enums.ButtonLayoutType;
import com.renlavex.api.theming.enums.OverflowType;
import com.renlavex.api.theming.enums.PaddingType;
import com.renlavex.api.theming.enums.QuickAccessLocationType;
import com.renlavex.api.theming.enums.SpecialToolbarButtonAlignmentType;
import com.renlavex.api.theming.enums.ThemeAttributeType;
import com.renlavex.api.theming.enums.ToolbarButtonAlignType;
import com.renlavex.api.theming.interfaces.HasThemeAttributes;

import java.io.Serializable;

/*
 * Setters and getters that map theme attribute values for toolbars, scrollbars, tabs,
 * tooltips, messages, calendars and paging onto ThemeAttributeType keys.
 */
@SysLogDeepInspectClass
public abstract class ThemeAttributes
        implements HasThemeAttributes, Serializable {

    public void setSecondaryToolbarAlternateButtonIconColor(String secondaryToolbarAlternateButtonIconColor) {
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

    public void setQuickAccessLocationType(QuickAccessLocationType quickAccessLocationType) {
        setAttributeValue(ThemeAttributeType.QUICK_ACCESS_LOCATION_TYPE, quickAccessLocationType);
    }

    public void setSplitBarDotColor(String splitBarDotColor) {
        setAttributeValue(ThemeAttributeType.SPLIT_BAR_DOT_COLOR, splitBarDotColor);
    }

    public void setSplitBarBackgroundColor(String splitBarBackgroundColor) {
        setAttributeValue(ThemeAttributeType.SPLIT_BAR_BACKGROUND_COLOR, splitBarBackgroundColor);
    }

    public void setDisplayInfoMessageIconColor(String displayInfoMessageIconColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_ICON_COLOR, displayInfoMessageIconColor);
    }

    public void getDisplayInfoMessageTextColor(String displayInfoMessageTextColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_TEXT_COLOR, displayInfoMessageTextColor);
    }

    public void getDisplayInfoMessageBackgroundColor(String displayInfoMessageBackgroundColor) {
        setAttributeValue(ThemeAttributeType.DISPLAY_INFO_MESSAGE_BACKGROUND_COLOR, displayInfoMessageBackgroundColor);
    }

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
        return getBooleanAttributeValue(ThemeAttributeType.DYNAMIC_PAGING_ENABLED);
    }

    public void setDynamicPagingEnabled(boolean isDynamicPagingEnabled) {
        setAttributeValue(ThemeAttributeType.DYNAMIC_PAGING_ENABLED, isDynamicPagingEnabled);
    }

    @Override
    public boolean isAddMenuCombined() {
        return getBooleanAttributeValue(ThemeAttributeType.ADD_MENU_COMBINED);
    }

    public void setAddMenuCombined(boolean isAddMenuCombined) {
        setAttributeValue(ThemeAttributeType.ADD_MENU_COMBINED, isAddMenuCombined);
    }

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
        return getBooleanAttributeValue(ThemeAttributeType.NAV_TO_HOME_PAGE_AFTER_SWITCH_GROUPS);
    }

    public void setNavigateToHomePageAfterSwitchGroups(boolean isNavigateToHomePageAfterSwitchGroups) {
        setAttributeValue(ThemeAttributeType.NAV_TO_HOME_PAGE_AFTER_SWITCH_GROUPS, isNavigateToHomePageAfterSwitchGroups);
    }
}
