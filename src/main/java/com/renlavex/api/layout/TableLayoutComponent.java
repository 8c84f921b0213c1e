/*
 * Abstract table component for a dashboard that holds a display type, optional view details, a
 * default dashboard GUID, three toolbar and label flags and a set of blacklisted toolbar
 * functions. Instances come from a subclass builder, from a name pair, or from another instance by
 * copying. The builder constructor sends builder values through the setters in a fixed order, so
 * view details are checked against the display type. The display type and the view details are
 * kept consistent: changing the type drops view details it does not accept.
 */
package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.Collection;
import java.util.HashSet;

/**
 * This class represents a custom table in custom dashboard.
 */
public abstract class TableLayoutComponent extends DashboardViewRecordComponent {
    /**
     * Null only when the name constructor is used, because setDisplayType rejects null.
     */
    @SysLogAttribute(attributeName = "Display Type")
    protected DisplayType displayType;
    @SysLogAttribute(attributeName = "View Details")
    protected ViewDetails viewDetails;
    @SysLogAttribute(attributeName = "Default Dashboard Guid")
    protected String defaultDashboardGuid;
    @SysLogAttribute(attributeName = "Is Hide Field Labels")
    private boolean isHideFieldLabels;
    @SysLogAttribute(attributeName = "Is Disable Search Changing Menu")
    private boolean isDisableSearchChangingMenu;
    @SysLogAttribute(attributeName = "Toolbar Group Function Black List")
    private HashSet<String> toolbarGroupFunctionBlackList = new HashSet<>();
    @SysLogAttribute(attributeName = "Is Hide Paging Toolbar")
    private boolean isHidePagingToolbar;

    /**
     * Values come from the builder's fields, so chained builder calls can arrive in any order
     * before this runs.
     */
    protected TableLayoutComponent(TableLayoutComponentBuilder<?> tableLayoutComponentBuilder) {
        super(tableLayoutComponentBuilder);
        // Runs first while viewDetails is still null, so nothing is cleared here; a builder with
        // no display type makes this throw IllegalArgumentException.
        setDisplayType(tableLayoutComponentBuilder.displayType);
        setDefaultDashboardGuid(tableLayoutComponentBuilder.defaultDashboardGuid);
        // Must follow setDisplayType: with displayType still null, setViewDetails would skip
        // validateViewDetails.
        setViewDetails(tableLayoutComponentBuilder.viewDetails);
        setHideFieldLabels(tableLayoutComponentBuilder.isHideFieldLabels);
        setDisableSearchChangingMenu(tableLayoutComponentBuilder.isDisableSearchChangingMenu);
        // When skipped, the field keeps its initial empty set.
        if (tableLayoutComponentBuilder.toolbarGroupFunctionBlackList != null) {
            setToolbarGroupFunctionBlackList(tableLayoutComponentBuilder.toolbarGroupFunctionBlackList);
        }
        setHidePagingToolbar(tableLayoutComponentBuilder.isHidePagingToolbar);
    }

    /**
     * Copies into a new set, so later edits to the caller's collection do not reach this
     * component; null yields an empty set.
     */
    public void setToolbarGroupFunctionBlackList(Collection<String> toolbarGroupFunctionBlackList) {
        if (toolbarGroupFunctionBlackList == null) {
            this.toolbarGroupFunctionBlackList = new HashSet<>();
        } else {
            this.toolbarGroupFunctionBlackList = new HashSet<>(toolbarGroupFunctionBlackList);
        }
    }

    /**
     * Leaves displayType null, so setViewDetails skips validation until a display type is set.
     */
    public TableLayoutComponent(String componentName, String displayName) {
        super(componentName, displayName);
    }

    /**
     * Assigns fields directly instead of using the setters, so no display type check or clearing
     * happens during the copy.
     */
    public TableLayoutComponent(TableLayoutComponent layoutComponent) {
        super(layoutComponent);

        this.displayType = layoutComponent.displayType;
        this.defaultDashboardGuid = layoutComponent.defaultDashboardGuid;
        // Uses copy() so that edits to this instance's view details do not change the source
        // component.
        if (layoutComponent.viewDetails != null) {
            this.viewDetails = layoutComponent.viewDetails.copy();
        } else {
            this.viewDetails = null;
        }
        this.isHideFieldLabels = layoutComponent.isHideFieldLabels;
        this.isDisableSearchChangingMenu = layoutComponent.isDisableSearchChangingMenu;
        // A null source set keeps this instance's initial empty set.
        if (layoutComponent.toolbarGroupFunctionBlackList != null) {
            this.toolbarGroupFunctionBlackList = new HashSet<>(layoutComponent.toolbarGroupFunctionBlackList);
        }
        this.isHidePagingToolbar = layoutComponent.isHidePagingToolbar;
    }

    /**
     * @return The mode for this table layout component. If this component is in kanban mode, you can get to the kanban details using getKanbanDetails().
     * @see TableLayoutComponent#getKanbanDetails()
     */
    public DisplayType getDisplayType() {
        return displayType;
    }

    /**
     * Clears the current view details if they are not valid for the new display type.
     *
     * @param displayType The new display mode for this table layout component. Must not be null.
     * @see TableLayoutComponent#setKanbanDetails(KanbanDetails)
     */
    public void setDisplayType(DisplayType displayType) {
        // Rejects null so that the validity check below and later getDisplayType callers always
        // have a type.
        if (displayType == null) {
            throw new IllegalArgumentException("Null value provided for the search component display type.");
        }
        // For example, kanban view details that the new type rejects become null, while details
        // the new type accepts are kept unchanged.
        if (viewDetails != null && !displayType.isValidViewDetails(viewDetails)) {
            viewDetails = null;
        }
        this.displayType = displayType;
    }

    /**
     * @return The kanban details associated with this table layout component if its view details are kanban details, otherwise this returns null.
     * @see TableLayoutComponent#getDisplayType()
     * @see TableLayoutComponent#setDisplayType(DisplayType)
     */
    @Deprecated
    public KanbanDetails getKanbanDetails() {
        // Yields null both when no view details are set and when they are another ViewDetails
        // subtype.
        if (viewDetails instanceof KanbanDetails) {
            return (KanbanDetails) viewDetails;
        }
        return null;
    }

    /**
     * @param kanbanDetails The kanban details to use for this component.
     */
    @Deprecated
    public void setKanbanDetails(KanbanDetails kanbanDetails) {
        // Stores the value without calling validateViewDetails, unlike setViewDetails.
        this.viewDetails = kanbanDetails;
    }

    public ViewDetails getViewDetails() {
        return viewDetails;
    }

    public void setViewDetails(ViewDetails viewDetails) {
        // Validation is skipped when no display type exists yet or when view details are being
        // cleared with null.
        if (displayType != null && viewDetails != null) {
            displayType.validateViewDetails(viewDetails);
        }
        this.viewDetails = viewDetails;
    }

    public String getDefaultDashboardGuid() {
        return defaultDashboardGuid;
    }

    public void setDefaultDashboardGuid(String defaultDashboardGuid) {
        this.defaultDashboardGuid = defaultDashboardGuid;
    }

    public boolean isHideFieldLabels() {
        return isHideFieldLabels;
    }

    public void setHideFieldLabels(boolean hideFieldLabels) {
        isHideFieldLabels = hideFieldLabels;
    }

    public boolean isDisableSearchChangingMenu() {
        return isDisableSearchChangingMenu;
    }

    public void setDisableSearchChangingMenu(final boolean isDisableSearchChangingMenu) {
        this.isDisableSearchChangingMenu = isDisableSearchChangingMenu;
    }

    /**
     * @return A set of toolbar functions that should be disabled.
     */
    public HashSet<String> getToolbarGroupFunctionBlackList() {
        // Returns the stored set itself, so changes made by the caller alter this component
        // directly.
        return toolbarGroupFunctionBlackList;
    }

    public boolean isHidePagingToolbar() {
        return isHidePagingToolbar;
    }

    public void setHidePagingToolbar(final boolean isHidePagingToolbar) {
        this.isHidePagingToolbar = isHidePagingToolbar;
    }

    /**
     * Collects values that the TableLayoutComponent builder constructor reads; each setter returns
     * getThis() so calls can be chained on the concrete builder type Z.
     */
    protected static abstract class TableLayoutComponentBuilder<Z extends DashboardViewRecordComponent.DashboardViewRecordComponentBuilder<Z>>
            extends DashboardViewRecordComponent.DashboardViewRecordComponentBuilder<Z> {
        protected DisplayType displayType;
        protected ViewDetails viewDetails;
        protected String defaultDashboardGuid;
        protected boolean isHideFieldLabels;
        protected boolean isDisableSearchChangingMenu;
        /**
         * Starts empty, so a builder that never sets a blacklist still passes a non-null set.
         */
        protected HashSet<String> toolbarGroupFunctionBlackList = new HashSet<>();
        protected boolean isHidePagingToolbar;

        public Z displayType(DisplayType displayType) {
            this.displayType = displayType;
            return getThis();
        }

        @Deprecated
        public Z kanbanDetails(KanbanDetails kanbanDetails) {
            // Writes the same field as tableViewDetailsBase, so whichever of the two is called
            // last wins.
            this.viewDetails = kanbanDetails;
            return getThis();
        }

        public Z tableViewDetailsBase(ViewDetails viewDetails) {
            this.viewDetails = viewDetails;
            return getThis();
        }

        public Z defaultDashboardGuid(String defaultDashboardGuid) {
            this.defaultDashboardGuid = defaultDashboardGuid;
            return getThis();
        }

        public Z hideFieldLabels(boolean hideFieldLabels) {
            isHideFieldLabels = hideFieldLabels;
            return getThis();
        }

        public Z isDisableSearchChangingMenu(boolean isDisableSearchChangingMenu) {
            this.isDisableSearchChangingMenu = isDisableSearchChangingMenu;
            return getThis();
        }

        /**
         * Copies into a new set, so later edits to the caller's collection are not seen; null
         * yields an empty set.
         */
        public Z toolbarGroupFunctionBlackList(Collection<String> toolbarGroupFunctionBlacklist) {
            if (toolbarGroupFunctionBlacklist == null) {
                this.toolbarGroupFunctionBlackList = new HashSet<>();
            } else {
                this.toolbarGroupFunctionBlackList = new HashSet<>(toolbarGroupFunctionBlacklist);
            }
            return getThis();
        }

        public Z isHidePagingToolbar(boolean isHidePagingToolbar) {
            this.isHidePagingToolbar = isHidePagingToolbar;
            return getThis();
        }

        public DisplayType getDisplayType() {
            return displayType;
        }

        public ViewDetails getViewDetails() {
            return viewDetails;
        }

        public String getDefaultDashboardGuid() {
            return defaultDashboardGuid;
        }

        public boolean isHideFieldLabels() {
            return isHideFieldLabels;
        }

        public boolean isDisableSearchChangingMenu() {
            return isDisableSearchChangingMenu;
        }

        /**
         * Returns the builder's own set, so caller changes affect what the built component copies.
         */
        public HashSet<String> getToolbarGroupFunctionBlackList() {
            return toolbarGroupFunctionBlackList;
        }

        public boolean isHidePagingToolbar() {
            return isHidePagingToolbar;
        }
    }
}
