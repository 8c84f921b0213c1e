/*
 * Implements a dashboard-type experiment entry that holds a list of dashboard guids and an
 * optional data source entry id. setAttribute accepts both the deprecated single-guid key and the
 * list key, and reads each as a comma-separated string. getAttributeMap writes only the list key,
 * joined with commas, and the id. The deprecated single-guid accessors map onto the first list
 * element or onto a new one-element list. clone gives the copy its own guid list.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExperimentDashboardEntry extends ExperimentEntry implements DashboardEntry {
    /**
     * Starts empty, but setDashboardGuidList stores the caller's list as is, and that list may be
     * null. getDashboardGuidList hands out the stored reference, so caller changes affect this
     * entry.
     */
    private List<String> dashboardGuidList = new ArrayList<>();

    private Long dataSourceEntryId;

    public ExperimentDashboardEntry(long notebookExperimentId, long experimentEntryId, String experimentEntryName,
                                    String dataTypeName, int order) {
        super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, order,
                EnbEntry.EnbEntryType.Dashboard);
    }

    /***
     * Gets the guid of the dashboard that needs to be rendered
     *
     * @deprecated replaced by
     *     {@link ExperimentDashboardEntry#getDashboardGuidList()}
     */
    @Override
    @Deprecated
    public String getDashboardGuid() {
        // Returns only the first guid. A null or blank list gives null.
        return !CollectionHelper.isBlank(this.dashboardGuidList) ? dashboardGuidList.get(0) : null;
    }

    /**
     * Sets the guid of the dashboard that needs to be rendered in the entry
     *
     * @deprecated replaced by {@link ExperimentDashboardEntry#setDashboardGuidList(List)}
     */
    @Override
    @Deprecated
    public void setDashboardGuid(String dashboardGuid) {
        // Replaces the whole list, so any further guids are lost. A null guid gives the list
        // [null].
        this.dashboardGuidList = new ArrayList<>();
        this.dashboardGuidList.add(dashboardGuid);
    }

    @Override
    public Long getDataSourceEntryId() {
        return this.dataSourceEntryId;
    }

    @Override
    public void setDataSourceEntryId(Long dataSourceEntryId) {
        this.dataSourceEntryId = dataSourceEntryId;
    }

    @Override
    public void setAttribute(String key, String value) {
        if (StringHelper.isInEnum(key, DashboardAttribute.class)) {
            DashboardAttribute dashboardAttribute = DashboardAttribute.valueOf(key);
            switch (dashboardAttribute) {
                case DASHBOARDGUID:
                case DASHBOARD_GUID_LIST:
                    // A blank value leaves the list untouched. Otherwise "a,b" becomes ["a","b"]
                    // with no trimming, so "a, b" keeps " b" with its space. Wrapping in a new
                    // ArrayList makes the result resizable, unlike the fixed-size Arrays.asList.
                    if (StringHelper.isNotBlank(value)) {
                        this.setDashboardGuidList(new ArrayList<>(Arrays.asList(value.split(","))));
                    }
                    break;
                case DATASOURCEENTRYID:
                    // Only null maps to a null id. An empty or non-numeric string makes
                    // Long.parseLong throw NumberFormatException.
                    this.setDataSourceEntryId(value != null ? Long.valueOf(Long.parseLong(value)) : null);
                    break;
            }
        }
    }

    @Override
    public Map<String, String> getAttributeMap() {
        Map<String, String> attributeMap = new HashMap<>();
        // Only the list key is written, so the deprecated DASHBOARDGUID key never appears in the
        // output.
        attributeMap.put(DashboardAttribute.DASHBOARD_GUID_LIST.name(),
                StringHelper.join(dashboardGuidList, ","));
        attributeMap.put(DashboardAttribute.DATASOURCEENTRYID.name(),
                dataSourceEntryId != null ? dataSourceEntryId.toString() : null);
        return attributeMap;
    }

    @Override
    public ExperimentDashboardEntry clone() {
        // The guid list is copied, so the original and the clone do not share it.
        ExperimentDashboardEntry experimentDashboardEntry = (ExperimentDashboardEntry) super.clone();
        // A null list stays null in the clone. The copied list still holds the same guid strings,
        // which are immutable.
        if (dashboardGuidList != null) {
            experimentDashboardEntry.dashboardGuidList = new ArrayList<>(dashboardGuidList);
        }
        return experimentDashboardEntry;
    }

    @Override
    public List<String> getDashboardGuidList() {
        return dashboardGuidList;
    }

    @Override
    public void setDashboardGuidList(final List<String> dashboardGuidList) {
        this.dashboardGuidList = dashboardGuidList;
    }

    private enum DashboardAttribute {
        @Deprecated
        DASHBOARDGUID,
        DASHBOARD_GUID_LIST,
        DATASOURCEENTRYID
    }
}
