/*
 * Models a tabbable dashboard layout component that adds an optional relation type and the name of
 * a referenced data type to its base state. Both fields are marked as system-log attributes. The
 * builder can set them, copy carries them over, and the name constructor leaves them null. Only
 * the data type name feeds containsDataTypeReference.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.ComponentRelationType;
import com.renlavex.api.layout.DashboardComponentBase;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class DashboardComponent extends DashboardComponentBase implements TabbableLayoutComponent {
	
	@SysLogAttribute(attributeName="Component Relation Type")
	private ComponentRelationType dashboardRelationType;
	@SysLogAttribute(attributeName="Dashboard Data Type Name")
	private String dashboardDataTypeName;
	
	private DashboardComponent(DashboardComponentBuilder dashboardComponentBuilder) {
		super(dashboardComponentBuilder);
		// The builder stores these under chart-prefixed names, and they map onto the dashboard
		// fields here.
		this.dashboardRelationType = dashboardComponentBuilder.chartRelationType;
		this.dashboardDataTypeName = dashboardComponentBuilder.chartDataTypeName;
	}

	public DashboardComponent(String componentName, String displayName) {
		super(componentName, displayName);
		// Null means no data type is referenced, so containsDataTypeReference returns false.
		dashboardDataTypeName = null;
		dashboardRelationType = null;
	}
	
	private DashboardComponent(DashboardComponent dashboardComponent) {
		super(dashboardComponent);
		dashboardRelationType = dashboardComponent.getDashboardRelationType();
		dashboardDataTypeName = dashboardComponent.getDashboardDataTypeName();
	}
	
	public String getDashboardDataTypeName() {
		return dashboardDataTypeName;
	}
	
	@Deprecated
	public void setDashboardDataTypeName(String dashboardDataTypeName) {
		this.dashboardDataTypeName = dashboardDataTypeName;
	}
	
	public ComponentRelationType getDashboardRelationType() {
		return dashboardRelationType;
	}
	
	public void setDashboardRelationType(ComponentRelationType dashboardRelationType) {
		this.dashboardRelationType = dashboardRelationType;
	}
	
	
	@Override
	public boolean containsDataTypeReference(String dataTypeName) {
		// The match ignores case, so a stored "Orders" matches "orders". A null stored name never
		// matches, and equalsIgnoreCase gives false for a null argument.
		if (this.dashboardDataTypeName != null && this.dashboardDataTypeName.equalsIgnoreCase(dataTypeName)) {
			return true;
		}
		return false;
	}
	
	@Override
	public DashboardComponent copy(boolean recursive) {
		// The copy constructor carries both fields over by reference; recursive is ignored.
		return new DashboardComponent(this);
	}
	
	public static DashboardComponentBuilder builder() {
		return new DashboardComponentBuilder();
	}

	public static final class DashboardComponentBuilder
			extends DashboardComponentBase.DashboardComponentBaseBuilder<DashboardComponentBuilder> {
		/**
		 * These stay null unless their setters are called before build().
		 */
		private ComponentRelationType chartRelationType;
		private String chartDataTypeName;

		private DashboardComponentBuilder() {}

		public DashboardComponentBuilder chartRelationType(ComponentRelationType chartRelationType) {
			this.chartRelationType = chartRelationType;
			return this;
		}

		public DashboardComponentBuilder chartDataTypeName(String chartDataTypeName) {
			this.chartDataTypeName = chartDataTypeName;
			return this;
		}

		public DashboardComponent build() {
			return new DashboardComponent(this);
		}
		
		@Override
		protected DashboardComponentBuilder getThis() {
			return this;
		}

	}
}
