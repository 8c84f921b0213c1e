/*
 * Dashboard entry data context that holds an optional chart data source next to the inherited
 * record ID set. The entry type is always DASHBOARD, and copy deep-copies both the source and the
 * set.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.charts.data.ChartDataSource;
import com.renlavex.api.reportbuilder.enums.RbEntryType;

import java.util.Set;

public class RbDashboardEntryDataContext extends HasRecordsDataContext {
	private static final long serialVersionUID = 1694142626323398632L;

	protected ChartDataSource chartDataSource;

	/**
	 * This resolves to the public two-argument constructor, so the entry type is still DASHBOARD,
	 * with a null source and null IDs.
	 */
	public RbDashboardEntryDataContext() {
		this(null, null);
	}

	private RbDashboardEntryDataContext(RbDashboardEntryDataContext contextToCopy) {
		super(contextToCopy);
		// The chart data source is copied as well; a context without one, as the data assigner
		// makes, keeps null.
		this.chartDataSource = contextToCopy.hasChartDataSource() ? new ChartDataSource(contextToCopy.getChartDataSource()) : null;
	}

	public RbDashboardEntryDataContext(ChartDataSource chartDataSource, Set<Long> recordIds) {
		super(RbEntryType.DASHBOARD, recordIds);
		this.chartDataSource = chartDataSource;
	}

	public ChartDataSource getChartDataSource() {
		return chartDataSource;
	}

	@Override
	public boolean hasData() {
		// A chart data source alone counts as data, even when the record ID set is null or empty.
		return hasChartDataSource() || super.hasData();
	}

	public boolean hasChartDataSource() {
		return this.chartDataSource != null;
	}

	public void setChartDataSource(ChartDataSource dashboardDataSource) {
		this.chartDataSource = dashboardDataSource;
	}

	@Override
	public RbDashboardEntryDataContext copy() {
		return new RbDashboardEntryDataContext(this);
	}
}
