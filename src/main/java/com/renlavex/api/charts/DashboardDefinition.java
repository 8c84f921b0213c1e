package com.renlavex.api.charts;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The data-defining Model for a Dashboard
 */
public class DashboardDefinition implements Serializable {

    private static final long serialVersionUID = -8434477698899617521L;

    private String dashboardGuid;
    @SysLogAttribute(attributeName = "Dashboard Display Name")
    private String displayName;
    @SysLogAttribute(attributeName = "Dashboard Description")
    private String description;
    // store the ids of the linked reports as opposed to the report definitions
    @SysLogAttribute(attributeName = "Linked Report ID Set")
    private Set<Long> linkedReportIds;
    @SysLogAttribute(attributeName = "Chart Definition List")
    private List<ChartDefinition<? extends ChartSeries>> chartDefinitionList;
    @SysLogAttribute(attributeName = "Dashboard Scope")
    private DashboardScope dashboardScope;
    @SysLogAttribute(attributeName = "Groups with Access")
    private Set<Integer> groupIdsSet;
    @SysLogAttribute(attributeName = "Created By")
    private String createdBy;
    @SysLogAttribute(attributeName = "Date Created")
    private Long dateCreated;
    @SysLogAttribute(attributeName = "Is Active")
    private boolean isActive;

    @SysLogAttribute(attributeName = "Is Visible to End Users")
    private boolean isVisibleToEndUsers;

    /**
     * Instantiates a new DashboardDefinition with default parameters
     */
    public DashboardDefinition() {
        // A null GUID means an unsaved dashboard; equals and hashCode then treat all unsaved
        // dashboards as equal.
        dashboardGuid = null;
        displayName = "New Dashboard";
        dashboardScope = DashboardScope.PRIVATE;
        chartDefinitionList = new ArrayList<>();
        linkedReportIds = new HashSet<>();
        groupIdsSet = new HashSet<>();
        this.isActive = true;
        isVisibleToEndUsers = true;
    }

    /**
     * Instantiates a new DashboardDefinition that is a deep copy of the given
     * DashboardDefinition
     *
     * @param defToCopy the DashboardDefinition to copy
     */
    public DashboardDefinition(DashboardDefinition defToCopy) {
        // Runs the default constructor first so the group set and chart list exist before copying
        // into them.
        this();

        this.dashboardGuid = defToCopy.dashboardGuid;
        this.displayName = defToCopy.displayName;
        this.description = defToCopy.description;
        // Copies the set so edits to the copy do not affect the source; a null source set would
        // throw here.
        this.linkedReportIds = new HashSet<>(defToCopy.linkedReportIds);
        this.dashboardScope = defToCopy.dashboardScope;
        Set<Integer> groupIdsToCopy = defToCopy.getAssignedGroupIds();
        if (groupIdsToCopy != null) {
            // Copies the contents rather than the set itself, so the copy's group set stays
            // separate from the source's.
            this.groupIdsSet.addAll(groupIdsToCopy);
        }
        this.createdBy = defToCopy.createdBy;
        this.dateCreated = defToCopy.dateCreated;
        this.isActive = defToCopy.isActive;
        this.isVisibleToEndUsers = defToCopy.isVisibleToEndUsers;
        List<? extends ChartDefinition<? extends ChartSeries>> chartDefinitionListToCopy = defToCopy.chartDefinitionList;
        if (chartDefinitionListToCopy != null) {
            for (ChartDefinition<? extends ChartSeries> def : chartDefinitionListToCopy) {
                if (def != null) {
                    // Each chart is cloned, making the copy deep; charts that are null or that
                    // clone to null are dropped without error.
                    ChartDefinition<? extends ChartSeries> clonedDef = ChartDefinition.clone(def);
                    if (clonedDef != null) {
                        this.addChartDefinition(clonedDef);
                    }
                }
            }
        }
    }

    /**
     * Gets the Dashboard GUID of this Dashboard (used as the unique identifier
     * for the Dashboard)
     *
     * @return the GUID of the Dashboard
     */
    public String getDashboardGuid() {
        return dashboardGuid;
    }

    /**
     * returns true if the dashboard GUID is not null and is not blank
     *
     * @return true if the dashboard GUID is a valid string
     */
    public boolean hasDashboardGuid() {
        final String dashboardGuid = getDashboardGuid();
        // A GUID of only whitespace counts as absent.
        return (dashboardGuid != null && !dashboardGuid.trim().equals(""));
    }

    /**
     * Gets the Dashboard's display name
     *
     * @return the Dashboard display name
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets the Dashboard's description
     *
     * @return the Dashboard description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the IDs for the reports this DashboardDefinition links to.
     *
     * @return a copy of the Set of Report ids this Dashboard links to
     */
    public Set<Long> getLinkedReportIds() {
        // Returns a new set each call, so changes to it never reach this dashboard; use the add,
        // remove and set methods instead.
        return new HashSet<>(linkedReportIds);
    }

    /**
     * Gets the list of ChartDefinitions that define the charts within the
     * Dashboard
     *
     * @return a list of ChartDefinitions
     */
    public List<ChartDefinition<?>> getChartDefinitionList() {
        // Raw cast returns the live internal list, not a copy, so callers can add or remove charts
        // directly.
        return (List) chartDefinitionList;
    }

    /**
     * Gets a ChartDefinition with the given GUID
     *
     * @param chartGuid the GUID of the ChartDefinition to return
     * @return the ChartDefinition of this Dashboard with the given GUID; null
     * if none exists
     */
    public ChartDefinition<?> getChartDefinitionWithGuid(String chartGuid) {

        if (chartDefinitionList != null) {
            for (ChartDefinition<?> chartDefinition : chartDefinitionList) {
                // Objects.equals lets a null GUID match a chart whose GUID is also null; a null
                // element in the list would throw here.
                if (Objects.equals(chartGuid, chartDefinition.getChartGuid())) {
                    return chartDefinition;
                }
            }
        }
        return null;
    }


    /**
     * Gets the set of group ids this Dashboard is shared with.
     *
     * @return the set of group ids this Dashboard is shared with
     */
    public Set<Integer> getAssignedGroupIds() {
        // Unlike getLinkedReportIds, this returns the live set, so callers can change the assigned
        // groups directly.
        return groupIdsSet;
    }

    /**
     * Gets the Dashboard's scope
     *
     * @return the Dashboard's scope
     */
    public DashboardScope getDashboardScope() {
        return dashboardScope;
    }

    /**
     * Gets the username of the User that created this dashboard
     *
     * @return the username of the User that created this dashboard
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Gets the time at which this Dashboard was created.
     *
     * @return the time when this Dashboard was created; may be null
     */
    public Long getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the Dashboard GUID of this Dashboard (used as the unique identifier
     * for the Dashboard)
     *
     * @param dashboardGuid The GUID to set for this Dashboard
     */
    public void setDashboardGuid(String dashboardGuid) {
        this.dashboardGuid = dashboardGuid;
    }

    /**
     * Sets the Dashboard display name
     *
     * @param displayName the Dashboard display name
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Sets the Dashboard description
     *
     * @param description the Dashboard description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Add a report ID that this Dashboard will be linked to.
     *
     * @param reportId the ID of the report to link to the dashboard.
     */
    public void addLinkedReportId(Long reportId) {
        linkedReportIds.add(reportId);
    }

    /**
     * Set the collection of reports IDs that this Dashboard will be linked to.
     * This will replace any linked report IDs already set for this Dashboard.
     *
     * @param reportIds the collection of report IDs this Dashboard is linked to
     */
    public void setLinkedReportIds(Collection<Long> reportIds) {
        // Clears first, so passing null empties the set rather than keeping the old IDs.
        this.linkedReportIds.clear();
        if (reportIds != null) {
            this.linkedReportIds.addAll(reportIds);
        }
    }

    /**
     * Remove a report ID from the IDs of Reports this Dashboard is linked to
     *
     * @param reportId the ID of the report to unlink from the dashboard
     */
    public void removeLinkedReportId(Long reportId) {
        linkedReportIds.remove(reportId);
    }

    /**
     * Sets the list of ChartDefinitions to include in the Dashboard
     *
     * @param chartDefinitionList the list of ChartDefinitions to include in the
     * Dashboard
     */
    public void setChartDefinitionList(
            Collection<? extends ChartDefinition<? extends ChartSeries>> chartDefinitionList) {
        // Clears before adding, so passing this dashboard's own live list would empty it before
        // the copy happens.
        this.chartDefinitionList.clear();
        if (chartDefinitionList != null) {
            this.chartDefinitionList.addAll(chartDefinitionList);
        }
    }

    /**
     * Set the groups this dashboard should be shared.
     *
     * @param groupIds the group ids this dashboard should be shared with
     */
    public void setGroupIds(Collection<Integer> groupIds) {

        // Null clears all groups; the set object itself is kept so references from
        // getAssignedGroupIds stay valid.
        groupIdsSet.clear();
        if (groupIds != null) {
            groupIdsSet.addAll(groupIds);
        }

    }

    /**
     * Sets the Dashboard's scope
     *
     * @param dashboardScope the scope of this Dashboard
     */
    public void setDashboardScope(DashboardScope dashboardScope) {
        this.dashboardScope = dashboardScope;
    }

    /**
     * Sets the Dashboard creator's username
     *
     * @param createdBy the username of the User that created this Dashboard
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Sets the Dashboard creation date
     *
     * @param dateCreated the date when this Dashboard was created
     */
    public void setDateCreated(Date dateCreated) {
        // Stored as epoch milliseconds, so a null Date stores null rather than throwing.
        this.dateCreated = dateCreated != null ? dateCreated.getTime() : null;
    }

    /**
     * Sets the Dashboard creation date
     *
     * @param dateCreated the date when this Dashboard was created
     */
    public void setDateCreated(Long dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Returns if the dashboard is active or not
     *
     * @return true if this dashboard is active
     */
    public boolean isActive() {
        return this.isActive;
    }

    /**
     * Sets the dashboard to be active or inactive
     *
     * @param isActive true if this dashboard should be active
     */
    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Add a ChartDefinition to the collection of ChartDefinitions for this
     * Dashboard
     *
     * @param chartDefinitionToAdd      the ChartDefinition to add to the Dashboard
     */
    public <T extends ChartSeries> void addChartDefinition(ChartDefinition<T> chartDefinitionToAdd) {
        if (chartDefinitionToAdd != null) {
            // Recreates the list if it is null, which can happen after deserialization; other
            // methods iterate it without this check.
            if (chartDefinitionList == null) {
                chartDefinitionList = new ArrayList<ChartDefinition<? extends ChartSeries>>();
            }
            chartDefinitionList.add(chartDefinitionToAdd);
        }
    }

    /**
     * Remove a given Chart Definition
     *
     * @param chartDefinitionToRemove the ChartDefinition to remove
     */
    public void removeChartDefinition(
            ChartDefinition<? extends ChartSeries> chartDefinitionToRemove) {
        if (chartDefinitionToRemove != null && chartDefinitionList != null) {
            // Removal uses ChartDefinition.equals and removes only the first match.
            chartDefinitionList.remove(chartDefinitionToRemove);
        }
    }

    /**
     * Calculates a list of the unique names of data types used by this
     * DashboardDefinition
     *
     * @return a list of the names of data types used in this
     * DashboardDefinition
     */
    public Set<String> calculateDataTypeNames() {
        Set<String> ret = new HashSet<>();
        // Throws if the chart list is null, unlike addChartDefinition, which guards against that.
        for (ChartDefinition<?> chart : chartDefinitionList) {
            ret.addAll(chart.calculateDataTypeNames());
        }
        return ret;
    }

    /**
     * Calculates a list of the names of unique data fields used by this
     * DashboardDefinition
     *
     * @return a map of the names of data types used in this
     * DashboardDefinition to the names of fields used by those data
     * types in this DashboardDefinition
     */
    public Map<String, Set<String>> calculateDataFieldNames() {
        Map<String, Set<String>> ret = new HashMap<String, Set<String>>();
        for (ChartDefinition<?> chart : chartDefinitionList) {
            // Merges each chart's type-to-fields map into ret, so one data type used by several
            // charts gets the union of their fields.
            ChartSeries.addSetElements(ret, chart.calculateDataFieldNames());
        }
        return ret;
    }

    /**
     * Replaces the names of any data types used by this DashboardDefinition
     * according to the given map
     *
     * @param oldToNewDataType the map of old data type names to the new data type
     *                         name the old one should be replaced with
     */
    public void replaceDataTypeNames(Map<String, String> oldToNewDataType) {
        for (ChartDefinition<?> chart : chartDefinitionList) {
            chart.replaceDataTypeNames(oldToNewDataType);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean eq = false;
        if (obj instanceof DashboardDefinition) {
            DashboardDefinition otherDef = (DashboardDefinition) obj;
            // Identity is the GUID alone; two dashboards with different content but the same GUID
            // are equal.
            eq = Objects.equals(getDashboardGuid(), otherDef.getDashboardGuid());
        }
        return eq;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getDashboardGuid());
    }

    @Override
    public String toString() {
        // Blank names show only the GUID, which may itself be null.
        if (StringHelper.isBlank(displayName)) {
            return getDashboardGuid();
        }
        return displayName + "(" + dashboardGuid + ")";
    }

    public boolean isVisibleToEndUsers() {
        return isVisibleToEndUsers;
    }

    public void setVisibleToEndUsers(final boolean isVisibleToEndUsers) {
        this.isVisibleToEndUsers = isVisibleToEndUsers;
    }
}
