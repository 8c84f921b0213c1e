/*
 * Keeps a template entry's dashboard references as a list of GUID strings plus an optional
 * data-source entry id, and converts them to and from string attributes. setAttribute reads either
 * the deprecated single-GUID key or the list key, both as comma-separated text, and
 * getAttributeMap always writes the list key and the id key. The deprecated single-GUID accessors
 * read the first list item and overwrite the list with one item.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a Dashboard in a template entry.
 * <p>
 * Based on {@link DashboardEntry}
 */
public class TemplateDashboardEntry extends TemplateEntry implements DashboardEntry {

    @SysLogAttribute(attributeName = "Dashboard Guid List")
    private List<String> dashboardGuidList;

    @SysLogAttribute(attributeName = "Data Source Entry ID")
    private Long dataSourceEntryId;

    public TemplateDashboardEntry(
            long notebookExperimentId,
            long experimentEntryId,
            String experimentEntryName,
            String dataTypeName,
            int order
    ) {
        super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, order, EnbEntryType.TemplateDashboard);
    }

    @Deprecated
    @Override
    public String getDashboardGuid() {
        // Only the first GUID is returned; null when there is no list.
        return !CollectionHelper.isBlank(dashboardGuidList) ? dashboardGuidList.get(0) : null;

    }

    @Deprecated
    @Override
    public void setDashboardGuid(String dashboardGuid) {
        // Replaces the whole list, so any further GUIDs are lost; a null argument gives a
        // one-element list holding null.
        dashboardGuidList = new ArrayList<>();
        dashboardGuidList.add(dashboardGuid);
    }

    @Override
    public Long getDataSourceEntryId() {
        return dataSourceEntryId;
    }

    @Override
    public void setDataSourceEntryId(Long dataSourceEntryId) {
        this.dataSourceEntryId = dataSourceEntryId;
    }

    @Override
    public void setAttribute(String key, String value) {
        if (StringHelper.isInEnum(key, TemplateDashboardAttribute.class)) {
            TemplateDashboardAttribute dashboardAttribute = TemplateDashboardAttribute.valueOf(key);
            switch (dashboardAttribute) {
                // Both keys are split on commas, so an old single value g1 becomes [g1] and g1,g2
                // becomes two items; parts are not trimmed, and a blank value leaves the list
                // unchanged.
                case DASHBOARDGUID:
                case DASHBOARD_GUID_LIST:
                    if (StringHelper.isNotBlank(value)) {
                        // Wrapping Arrays.asList in a new ArrayList makes the stored list
                        // resizable.
                        setDashboardGuidList(new ArrayList<>(Arrays.asList(value.split(","))));
                    }
                    break;
                case DATASOURCEENTRYID:
                    // A non-numeric value, including an empty string, makes Long.parseLong throw
                    // NumberFormatException.
                    setDataSourceEntryId(value != null ? Long.parseLong(value) : null);
                    break;
            }
        }
    }

    @Override
    public Map<String, String> getAttributeMap() {
        Map<String, String> attributeMap = new HashMap<>();
        // GUIDs are joined with commas to match the split in setAttribute; a null id is stored as
        // a null value.
        attributeMap.put(TemplateDashboardAttribute.DASHBOARD_GUID_LIST.name(), StringHelper.join(dashboardGuidList, ","));
        attributeMap.put(TemplateDashboardAttribute.DATASOURCEENTRYID.name(), dataSourceEntryId != null ? dataSourceEntryId.toString() : null);
        return attributeMap;
    }

    /**
     * Each TemplateDashboardEntry attribute is represented as enum member.
     */
    private enum TemplateDashboardAttribute {
        @Deprecated
        DASHBOARDGUID, DASHBOARD_GUID_LIST, DATASOURCEENTRYID
    }

    @Override
    public TemplateDashboardEntry clone() {
        // The GUID list is copied, so the clone does not share it with this entry.
        final TemplateDashboardEntry templateDashboardEntry = (TemplateDashboardEntry)super.clone();
        if (dashboardGuidList != null) {
            templateDashboardEntry.dashboardGuidList = new ArrayList<>(dashboardGuidList);
        }
        return templateDashboardEntry;
    }

    @Override
    public List<String> getDashboardGuidList() {
        // Returns the stored list itself, which may be null.
        return dashboardGuidList;
    }

    @Override
    public void setDashboardGuidList(final List<String> dashboardGuidList) {
        // Stores the reference without copying, so later changes by the caller show through.
        this.dashboardGuidList = dashboardGuidList;
    }
}
