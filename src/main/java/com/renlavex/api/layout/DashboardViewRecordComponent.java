/*
 * Abstract layout component that carries a list of dashboard GUID strings and a default dashboard
 * size, which starts at 50. It can be filled three ways: copied from another instance, created
 * from a component name and display name, or built from a generic builder whose setters return the
 * concrete builder through getThis(). The copy constructor gives the copy its own list. The
 * builder path and the setter store the list reference that was passed in.
 */
package com.renlavex.api.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DashboardViewRecordComponent extends LayoutComponent {
	
	protected List<String> dashboardGuidList;
	
	public static final int DEFAULT_DASHBOARD_SIZE__DEFAULT_VALUE = 50;
	private int defaultDashboardSize = DEFAULT_DASHBOARD_SIZE__DEFAULT_VALUE;
			
	public DashboardViewRecordComponent(DashboardViewRecordComponent o) {
		super(o);
		if(o.dashboardGuidList != null) {
			this.dashboardGuidList = new ArrayList<>(o.dashboardGuidList);
		} else {
			this.dashboardGuidList = null;
		}
		this.defaultDashboardSize = o.defaultDashboardSize;
	}
	
	/**
	 * Leaves dashboardGuidList null and the size at 50, whereas a builder-made component starts
	 * with an empty list.
	 */
	public DashboardViewRecordComponent(String componentName, String displayName) {
		super(componentName, displayName);
	}
	
	protected DashboardViewRecordComponent(DashboardViewRecordComponentBuilder<?> b) {
		super(b);
		this.dashboardGuidList = b.dashboardGuidList;
		this.defaultDashboardSize = b.defaultDashboardSize;
	}

	public List<String> getDashboardGuidList() {
		return dashboardGuidList;
	}

	public void setDashboardGuidList(List<String> dashboardGuidList) {
		this.dashboardGuidList = dashboardGuidList;
	}
	
	public int getDefaultDashboardSize() {
		return defaultDashboardSize;
	}
	
	public void setDefaultDashboardSize(final int defaultDashboardSize) {
		this.defaultDashboardSize = defaultDashboardSize;
	}
	
	protected static abstract class DashboardViewRecordComponentBuilder<Z extends LayoutComponentBuilder<Z>> extends LayoutComponentBuilder<Z> {
		/**
		 * Because of this default, a built component has a non-null list unless null is passed
		 * explicitly. The default is Collections.emptyList(), which throws
		 * UnsupportedOperationException on add.
		 */
		protected List<String> dashboardGuidList = Collections.emptyList();
		protected int defaultDashboardSize = DEFAULT_DASHBOARD_SIZE__DEFAULT_VALUE;
		
		public Z dashboardGuidList(List<String> dashboardGuidList) {
			this.dashboardGuidList = dashboardGuidList;
			return getThis();
		}
		
		public Z defaultDashboardSize(int defaultDashboardSize) {
			this.defaultDashboardSize = defaultDashboardSize;
			return getThis();
		}
		
	}
	
}
