/*
 * Declares the full set of read-only theme settings a UI can query: colors as strings, layout and
 * spacing choices as enums, a few numeric limits, on/off flags, and two color ramps. The getters
 * are grouped by screen area, such as buttons, dialogs, editors, grids, panels, toolbars and
 * calendars. Many groups repeat an icon, text and background color triple, often once for a header
 * and once for a body. There is no shared state or call order here, and each getter stands alone.
 * VeloxTheme extends this interface and adds naming and enforcement data on top.
 */
package com.renlavex.api.theming.interfaces;

import com.renlavex.api.datafielddefinition.FontSize;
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
import com.renlavex.api.theming.enums.ToolbarButtonAlignType;

/**
 * Every method is abstract and none has a default body. Any implementing class, including any
 * VeloxTheme implementation, must supply each getter, so adding a method here breaks every
 * existing implementation until it is added there too.
 */
public interface HasThemeAttributes {
	
    // Button Attributes.
    String getButtonIconColor();
    /**
     * Colors are plain Strings, and the interface checks no format. A renderer gets whatever text
     * the implementation returns, and since String is a reference type, that can include null.
     */
    String getButtonTextColor();
    String getButtonBackgroundColor();
    String getButtonBorderColor();
    /**
     * Layout, icon alignment and padding are enum-typed, so an implementation can only return one
     * of the declared constants or null. The same trio recurs for dialog buttons and toolbar
     * buttons, so changing one of these enums affects every group that uses it.
     */
    ButtonLayoutType getButtonLayoutType();
    ButtonIconAlignType getButtonIconAlignmentType();
    PaddingType getButtonPaddingType();
	    
    // Box Shadow and Color Ramp Attributes.
    String getBoxShadowColor();
    /**
     * Unlike the single-color getters, this returns a ramp: a list of entries, each with its own
     * icon, text and background color, plus a ColorRampType. The kanban ramp is a separate getter,
     * so the two ramps may differ.
     */
    VeloxColorRamp getColorRamp();
    VeloxColorRamp getKanbanColorRamp();

	 // Comment Panel Attributes.
    String getCommentThreadPanelHeaderIconColor();
    /**
     * Comment panels come in two kinds, thread and post. Each has header and body sections with an
     * icon, text and background color of their own, so the two kinds can be styled independently.
     */
    String getCommentThreadPanelHeaderTextColor();
    String getCommentThreadPanelHeaderBackgroundColor();
    String getCommentThreadPanelBodyIconColor();
    String getCommentThreadPanelBodyTextColor();
    String getCommentThreadPanelBodyBackgroundColor();
    String getCommentPostPanelHeaderIconColor();
    String getCommentPostPanelHeaderTextColor();
    String getCommentPostPanelHeaderBackgroundColor();
    String getCommentPostPanelBodyIconColor();
    String getCommentPostPanelBodyTextColor();
    String getCommentPostPanelBodyBackgroundColor();
      
    // Dialog Attributes.
    String getDialogHeaderIconColor();
    String getDialogHeaderTextColor();
    String getDialogHeaderBackgroundColor();
    /**
     * Primitive boolean flags like this cannot be null, so an implementation must return true or
     * false. There is no way to express "not set" through this getter.
     */
    boolean isDialogHeaderTextUppercase();
    String getDialogBodyIconColor();
    String getDialogBodyTextColor();
    String getDialogBodyBackgroundColor();
    /**
     * Dialog buttons have their own color, layout and padding getters, separate from the general
     * button attributes. An alternate button set follows, which gives dialogs two independently
     * styled button kinds.
     */
    String getDialogButtonIconColor();
    String getDialogButtonTextColor();
    String getDialogButtonBackgroundColor();
    String getDialogButtonBorderColor();
    ButtonLayoutType getDialogButtonLayoutType();
    ButtonIconAlignType getDialogButtonIconAlignmentType();
    PaddingType getDialogButtonPaddingType();
    String getDialogAlternateButtonIconColor();
    String getDialogAlternateButtonTextColor();
    String getDialogAlternateButtonBackgroundColor();
    String getDialogAlternateButtonBorderColor();
    ButtonLayoutType getDialogAlternateButtonLayoutType();
    ButtonIconAlignType getDialogAlternateButtonIconAlignmentType();
    PaddingType getDialogAlternateButtonPaddingType();
    /**
     * The reverse flag and the toolbar alignment are separate getters with no link between them in
     * this contract. A renderer that lays out dialog buttons has to read both.
     */
    boolean isDialogToolbarReverseButtons();
    ToolbarButtonAlignType getDialogToolbarButtonAlignmentType();
		   
    // Editor Attributes.
    String getEditorBorderColor();
    String getEditorInputIconColor();
    String getEditorInputTextColor();
    String getEditorInputBackgroundColor();
    String getEditorTagIconColor();
    String getEditorTagTextColor();
    String getEditorTagBackgroundColor();
    String getEditorButtonIconColor();
    String getEditorButtonBackgroundColor();
    /**
     * Padding sits among the editor colors, but it is an enum like the button and grid padding, so
     * the same PaddingType constants apply here.
     */
    PaddingType getEditorPaddingType();
    String getEditorCheckboxColor();
    String getEditorDatePickerColor();
    String getEditorDatePickerPastDatesColor();
    String getEditorLinkColor();
    String getEditorRequiredInputBackgroundColor();
    /**
     * Spellcheck is a behavior switch rather than a styling value. It travels with the theme
     * because it is declared in this interface.
     */
    boolean isEditorSpellcheckEnabled();
    String getEditorFocusedInputBackgroundColor();
    String getValueChangedColor();
    
    // ELN Attributes.
    String getElnNotebookExperimentPageBorderColor();
    String getElnNotebookExperimentPageTextColor();
    String getElnNotebookExperimentPageBackgroundColor();
    /**
     * The notebook page texture is chosen from SeamlessPaperViewTextureType, not given as a color
     * string. The page's border, text and background colors are separate getters around it.
     */
    SeamlessPaperViewTextureType getElnNotebookExperimentPageTexture();
    String getElnNotebookExperimentBackgroundColor();
    String getElnToolsPanelHeaderIconColor();
    String getElnToolsPanelHeaderTextColor();
    String getElnToolsPanelHeaderBackgroundColor();
    String getElnToolsPanelBodyIconColor();
    String getElnToolsPanelBodyTextColor();
    String getElnToolsPanelBodyBackgroundColor();
    String getElnToolsCategoryPanelHeaderIconColor();
    String getElnToolsCategoryPanelHeaderTextColor();
    String getElnToolsCategoryPanelHeaderBackgroundColor();
    String getElnToolsCategoryPanelBodyIconColor();
    String getElnToolsCategoryPanelBodyTextColor();
    String getElnToolsCategoryPanelBodyBackgroundColor();
    String getElnMyRecentExpsPanelHeaderIconColor();
    String getElnMyRecentExpsPanelHeaderTextColor();
    String getElnMyRecentExpsPanelHeaderBackgroundColor();
    String getElnMyRecentExpsPanelBodyIconColor();
    String getElnMyRecentExpsPanelBodyTextColor();
    String getElnMyRecentExpsPanelBodyBackgroundColor();
    String getElnSharedRecentExpsPanelHeaderIconColor();
    String getElnSharedRecentExpsPanelHeaderTextColor();
    String getElnSharedRecentExpsPanelHeaderBackgroundColor();
    String getElnSharedRecentExpsPanelBodyIconColor();
    String getElnSharedRecentExpsPanelBodyTextColor();
    String getElnSharedRecentExpsPanelBodyBackgroundColor();
    String getElnGrabberIconColor();
    String getElnGrabberTextColor();
    String getElnGrabberBackgroundColor();
    /**
     * Auto-save is a behavior flag inside the ELN group. As a primitive boolean, every
     * implementation must decide it.
     */
    boolean isElnAutoSave();
    String getElnUncompletedCalendarEventIconColor();
    String getElnUncompletedCalendarEventTextColor();
    String getElnUncompletedCalendarEventBackgroundColor();
    String getElnCompletedCalendarEventIconColor();
    String getElnCompletedCalendarEventTextColor();
    String getElnCompletedCalendarEventBackgroundColor();
    /**
     * This is a primitive int with no range stated in the contract, so zero or negative values are
     * not excluded here. Code that compares it against a table's row count should handle such
     * values.
     */
    int getElnMaxNumRowsForAutoSizeTable();
    boolean isAlwaysExpandElnTableOfContents();
    String getElnBannerTextColor();
    String getElnBannerBackgroundColor();
    String getElnBannerFieldLabelTextColor();
	    
    // Footer Toolbar Attributes.
    String getFooterToolbarBackgroundColor();
    /**
     * The footer toolbar declares one button style only, with no alternate button getters. The
     * primary, secondary and IDV toolbars each declare an alternate set.
     */
    ToolbarButtonAlignType getFooterToolbarButtonAlignmentType();
    String getFooterToolbarButtonIconColor();
    String getFooterToolbarButtonTextColor();
    String getFooterToolbarButtonBorderColor();
    ButtonLayoutType getFooterToolbarButtonLayoutType();
    ButtonIconAlignType getFooterToolbarButtonIconAlignmentType();
    PaddingType getFooterToolbarButtonPaddingType();
    /**
     * Each toolbar has its own OverflowType getter, so overflow can be set separately for the
     * footer, primary, secondary and IDV toolbars.
     */
    OverflowType getFooterToolbarOverflowType();
    
    // Grabber Attributes.
    String getGrabberIconColor();
    String getGrabberTextColor();
    String getGrabberBackgroundColor();
    
    // Grid Attributes.
    String getGridHeaderCellIconColor();
    String getGridHeaderCellTextColor();
    String getGridHeaderCellBackgroundColor();
    /**
     * Header cell padding is separate from body cell padding, which has its own getter later in
     * this group, so the two rows can use different PaddingType values.
     */
    PaddingType getGridHeaderCellPaddingType();
    boolean isGridHeaderCellTextUppercase();
    boolean isGridHeaderCellTextCentered();
    String getGridBodyCellIconColor();
    String getGridBodyCellTextColor();
    String getGridBodyCellBackgroundColor();
    /**
     * Alternate and selected grid cells have only text and background colors and no icon color
     * getter. Icons in those cells have no dedicated value in this interface.
     */
    String getGridBodyAlternateCellTextColor();
    String getGridBodyAlternateCellBackgroundColor();
    String getGridBodySelectedCellTextColor();
    String getGridBodySelectedCellBackgroundColor();
    boolean isGridBodyCellEnableColumnLines();
    boolean isGridBodyCellEnableRowLines();
    /**
     * Header and body wrap limits are separate ints with no range given in the contract. The same
     * caution about zero or negative values applies to both.
     */
    int getGridHeaderCellWrapTextNumLines();
    int getGridBodyCellWrapTextNumLines();
    PaddingType getGridBodyCellPaddingType();
    
    // Group Header Attributes.
    String getGroupHeaderIconColor();
    String getGroupHeaderTextColor();
    String getGroupHeaderBackgroundColor();
    String getGroupHeaderBottomBorderColor();
    
    // List View Attributes.
    String getListViewCellIconColor();
    String getListViewCellTextColor();
    String getListViewCellBackgroundColor();
    String getListViewAlternateCellTextColor();
    String getListViewAlternateCellBackgroundColor();
    String getListViewSelectedCellTextColor();
    String getListViewSelectedCellBackgroundColor();
    /**
     * The list view exposes a row-line flag but no column-line flag, unlike the grid, which has
     * both.
     */
    boolean isListViewCellEnableRowLines();
    PaddingType getListViewCellPaddingType();
    
    // IDV Attributes.
    EditorVisibilityType getIdvEditorVisibilityType();
    String getIdvLayoutBackgroundColor();
    String getIdvLinkPanelToolbarIconColor();
        
    // IDV Component Panel Attributes.
    boolean isIdvComponentPanelBorderEnabled();
    String getIdvComponentPanelHeaderIconColor();
    String getIdvComponentPanelHeaderTextColor();
    String getIdvComponentPanelHeaderBackgroundColor();
    String getIdvComponentPanelHeaderBottomBorderColor();
    boolean isIdvComponentHeaderTextUppercase();
    String getIdvComponentPanelBodyIconColor();
    String getIdvComponentPanelBodyTextColor();
    String getIdvComponentPanelBodyBackgroundColor();
    /**
     * Editor spacing and component spacing are two separate SpacingType getters, so the space
     * around editors and the space between components can differ.
     */
    SpacingType getIdvComponentEditorSpacingType();
    SpacingType getIdvComponentSpacingType();
    String getIdvComponentKeyFieldEditorLabelTextColor();
    String getIdvComponentEditorLabelTextColor();
    LabelAlignType getIdvComponentEditorLabelAlignmentType();
    /**
     * Label and header sizes use FontSize from the data field definition package rather than a
     * theming enum. Changes to that type reach these getters too.
     */
    FontSize getIdvComponentEditorLabelSizeType();
    FontSize getIdvComponentPanelHeaderSizeType();
    
    // Process View Attributes.
    String getProcessViewCompletedStepIconColor();
    String getProcessViewCompletedStepTextColor();
    String getProcessViewCompletedStepBackgroundColor();
    String getProcessViewCurrentStepIconColor();
    String getProcessViewCurrentStepTextColor();
    String getProcessViewCurrentStepBackgroundColor();
    String getProcessViewIncompleteStepIconColor();
    String getProcessViewIncompleteStepTextColor();
    String getProcessViewIncompleteStepBackgroundColor();
      
    // Component Ghost, Notification and Suspend Screen Attributes.
    String getDraggableComponentGhostBackgroundColor();
    String getSelectableComponentGhostBackgroundColor();
    String getUnreadNotificationIconColor();
    String getUnreadNotificationTextColor();
    String getUnreadNotificationBackgroundColor();
    String getSuspendScreenBackgroundColor();
    String getSuspendScreenLoadingBoxIconColor();
    String getSuspendScreenLoadingBoxTextColor();
    String getSuspendScreenLoadingBoxBackgroundColor();
    String getSuspendScreenLoadingBoxLoaderAnimationColor();
    
    // Primary Panel and Progress Bar Attributes.
    String getPrimaryPanelHeaderIconColor();
    String getPrimaryPanelHeaderTextColor();
    String getPrimaryPanelHeaderBackgroundColor();
    String getPrimaryPanelHeaderBottomBorderColor();
    /**
     * Several panel groups (dialog header, grid header, primary, secondary, IDV panel, IDV
     * component and tab headers) each carry their own uppercase flag. One group's setting does not
     * carry over to another.
     */
    boolean isPrimaryPanelHeaderTextUppercase();
    String getPrimaryPanelBodyIconColor();
    String getPrimaryPanelBodyTextColor();
    String getPrimaryPanelBodyBackgroundColor();
    String getProgressBarUnfinishedIconColor();
    String getProgressBarUnfinishedTextColor();
    String getProgressBarUnfinishedBackgroundColor();
    String getProgressBarFinishedIconColor();
    String getProgressBarFinishedTextColor();
    String getProgressBarFinishedBackgroundColor();
    
    // Secondary Panel Attributes.
    String getSecondaryPanelHeaderIconColor();
    String getSecondaryPanelHeaderTextColor();
    String getSecondaryPanelHeaderBackgroundColor();
    String getSecondaryPanelHeaderBottomBorderColor();
    boolean isSecondaryPanelHeaderTextUppercase();
    String getSecondaryPanelBodyIconColor();
    String getSecondaryPanelBodyTextColor();
    String getSecondaryPanelBodyBackgroundColor();
    
    // IDV Panel Attributes.
    String getIdvPanelHeaderIconColor();
    String getIdvPanelHeaderTextColor();
    String getIdvPanelHeaderBackgroundColor();
    String getIdvPanelHeaderBottomBorderColor();
    boolean isIdvPanelHeaderTextUppercase();
    String getIdvPanelBodyIconColor();
    String getIdvPanelBodyTextColor();
    String getIdvPanelBodyBackgroundColor();
	    
    // Primary Toolbar Attributes.
    String getPrimaryToolbarBackgroundColor();
    ToolbarButtonAlignType getPrimaryToolbarButtonAlignmentType();
    String getPrimaryToolbarButtonIconColor();
    String getPrimaryToolbarButtonTextColor();
    String getPrimaryToolbarButtonBorderColor();
    ButtonLayoutType getPrimaryToolbarButtonLayoutType();
    ButtonIconAlignType getPrimaryToolbarButtonIconAlignmentType();
    PaddingType getPrimaryToolbarButtonPaddingType();
    /**
     * The alternate button set repeats the main button's getters and adds a background color.
     * Toolbars can therefore show two visually distinct button kinds side by side.
     */
    String getPrimaryToolbarAlternateButtonIconColor();
    String getPrimaryToolbarAlternateButtonTextColor();
    String getPrimaryToolbarAlternateButtonBackgroundColor();
    String getPrimaryToolbarAlternateButtonBorderColor();
    ButtonLayoutType getPrimaryToolbarAlternateButtonLayoutType();
    ButtonIconAlignType getPrimaryToolbarAlternateButtonIconAlignmentType();
    PaddingType getPrimaryToolbarAlternateButtonPaddingType();
    OverflowType getPrimaryToolbarOverflowType();
	    
    // Secondary Toolbar Attributes.
    String getSecondaryToolbarBackgroundColor();
    ToolbarButtonAlignType getSecondaryToolbarButtonAlignmentType();
    String getSecondaryToolbarButtonIconColor();
    String getSecondaryToolbarButtonTextColor();
    String getSecondaryToolbarButtonBorderColor();
    ButtonLayoutType getSecondaryToolbarButtonLayoutType();
    ButtonIconAlignType getSecondaryToolbarButtonIconAlignmentType();
    PaddingType getSecondaryToolbarButtonPaddingType();
    String getSecondaryToolbarAlternateButtonIconColor();
    String getSecondaryToolbarAlternateButtonTextColor();
    String getSecondaryToolbarAlternateButtonBackgroundColor();
    String getSecondaryToolbarAlternateButtonBorderColor();
    ButtonLayoutType getSecondaryToolbarAlternateButtonLayoutType();
    ButtonIconAlignType getSecondaryToolbarAlternateButtonIconAlignmentType();
    PaddingType getSecondaryToolbarAlternateButtonPaddingType();
    OverflowType getSecondaryToolbarOverflowType();
    
    // Scrollbar Attributes.
    boolean isAutoHideScrollbar();
    String getScrollbarTrackBackgroundColor();
    String getScrollbarThumbBackgroundColor();
    String getScrollbarArrowIconColor();
    String getScrollbarArrowBackgroundColor();
    
    // IDV Toolbar Attributes.
    String getIdvToolbarBackgroundColor();
    ToolbarButtonAlignType getIdvToolbarButtonAlignmentType();
    String getIdvToolbarButtonIconColor();
    String getIdvToolbarButtonTextColor();
    String getIdvToolbarButtonBorderColor();
    ButtonLayoutType getIdvToolbarButtonLayoutType();
    ButtonIconAlignType getIdvToolbarButtonIconAlignmentType();
    PaddingType getIdvToolbarButtonPaddingType();
    String getIdvToolbarAlternateButtonIconColor();
    String getIdvToolbarAlternateButtonTextColor();
    String getIdvToolbarAlternateButtonBackgroundColor();
    String getIdvToolbarAlternateButtonBorderColor();
    ButtonLayoutType getIdvToolbarAlternateButtonLayoutType();
    ButtonIconAlignType getIdvToolbarAlternateButtonIconAlignmentType();
    PaddingType getIdvToolbarAlternateButtonPaddingType();
    /**
     * Only the IDV toolbar declares a special button alignment, typed as
     * SpecialToolbarButtonAlignmentType. It is distinct from the ToolbarButtonAlignType used by
     * every toolbar here.
     */
    SpecialToolbarButtonAlignmentType getIdvToolbarSpecialButtonAlignmentType();
    OverflowType getIdvToolbarOverflowType();
	    
    // Tab Attributes.
    String getTabHeaderIconColor();
    String getTabHeaderTextColor();
    String getTabHeaderBackgroundColor();
    String getTabHeaderSelectedTabTextColor();
    String getTabHeaderSelectedTabBackgroundColor();
    /**
     * Selected tabs get a text color, a background color and an underline color, while unselected
     * tabs use the header triple above.
     */
    String getTabHeaderSelectedTabUnderlineColor();
    boolean isTabHeaderTextUppercase();
    String getTabBodyIconColor();
    String getTabBodyTextColor();
    String getTabBodyBackgroundColor();
    
    // Tooltip and Quick Access Attributes.
    String getTooltipIconColor();
    String getTooltipTextColor();
    String getTooltipBackgroundColor();
    /**
     * The quick access location is an enum choice, placed alongside the tooltip colors.
     */
    QuickAccessLocationType getQuickAccessLocationType();
    
    // Split Bar Attributes.
    String getSplitBarDotColor();
    String getSplitBarBackgroundColor();
    
    // Display Message Attributes.
    String getDisplayInfoMessageIconColor();
    String getDisplayInfoMessageTextColor();
    String getDisplayInfoMessageBackgroundColor();
    String getDisplayWarningMessageIconColor();
    String getDisplayWarningMessageTextColor();
    String getDisplayWarningMessageBackgroundColor();
    String getDisplayErrorMessageIconColor();
    String getDisplayErrorMessageTextColor();
    String getDisplayErrorMessageBackgroundColor();
    
    // Calendar Attributes.
    String getCalendarHeaderCellIconColor();
    String getCalendarHeaderCellTextColor();
    String getCalendarHeaderCellBackgroundColor();
    String getCalendarBodyCellIconColor();
    String getCalendarBodyCellTextColor();
    String getCalendarBodyCellBackgroundColor();
    String getCalendarBodySelectedCellTextColor();
    String getCalendarBodySelectedCellBackgroundColor();
    String getCalendarEventIconColor();
    String getCalendarEventTextColor();
    String getCalendarEventBackgroundColor();
    
    // Integrated Calendar Attributes.
    String getIntegratedCalendarEventIconColor();
    String getIntegratedCalendarEventTextColor();
    String getIntegratedCalendarEventBackgroundColor();
        
    // System Attributes.
    boolean isDynamicPagingEnabled();
    boolean isAddMenuCombined();
    boolean isNavigateToHomePageAfterSwitchGroups();
}
