/*
 * Contract for an entry tied to a data source entry id and a list of dashboard guids; the
 * single-guid accessors are deprecated.
 */
package com.renlavex.api.eln.experimententry;

import java.util.List;

public interface DashboardEntry {
	public Long getDataSourceEntryId();
	public void setDataSourceEntryId(Long dataSourceEntryId);
	@Deprecated
	public String getDashboardGuid();
	@Deprecated
	public void setDashboardGuid(String dashboardGuid);
	List<String> getDashboardGuidList();
	void setDashboardGuidList(List<String> dashboardGuidList);
}
