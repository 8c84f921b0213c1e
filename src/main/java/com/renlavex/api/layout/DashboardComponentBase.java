/*
 * Abstract layout component for a dashboard, holding a dashboard definition GUID, a required
 * custom report name and whether the chart title shows in the header. It can be made from its
 * builder, from names with defaults, or by copying another instance. All three paths fill the same
 * three fields.
 */
package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;

public abstract class DashboardComponentBase extends LayoutComponent implements HasRequiredCustomReportName
{
	@SysLogAttribute(attributeName = "Dashboard Definition Guid")
	private String dashboardDefinitionGuid;

	/**
	 * Logged under the label Predefined Search Name, while the field and its accessors use custom
	 * report name.
	 */
	@SysLogAttribute(attributeName = "Predefined Search Name")
	private String customReportName;

	@SysLogAttribute(attributeName = "Is Show Chart Title In Header")
	private boolean isShowChartTitleInHeader;

	protected DashboardComponentBase(DashboardComponentBaseBuilder<?> dashboardComponentBaseBuilder)
	{
		super(dashboardComponentBaseBuilder);
		this.dashboardDefinitionGuid = dashboardComponentBaseBuilder.dashboardDefinitionGuid;
		this.customReportName = dashboardComponentBaseBuilder.customReportName;
		this.isShowChartTitleInHeader = dashboardComponentBaseBuilder.isShowChartTitleInHeader;
	}

	public DashboardComponentBase(String componentName, String displayName)
	{
		super(componentName, displayName);
		// The GUID and report name stay null on this path.
		this.isShowChartTitleInHeader = true;
	}

	protected DashboardComponentBase(DashboardComponentBase component)
	{
		super(component);

		// All three fields are strings or a boolean, so copying their values through the getters
		// is enough to give an independent copy.
		this.dashboardDefinitionGuid = component.getDashboardDefinitionGuid();
		this.customReportName = component.getCustomReportName();
		this.isShowChartTitleInHeader = component.isShowChartTitleInHeader();
	}


	public String getDashboardDefinitionGuid()
	{
		return this.dashboardDefinitionGuid;
	}

	public void setDashboardDefinitionGuid(String dashboardGuid)
	{
		this.dashboardDefinitionGuid = dashboardGuid;
	}

	@Override
	public String getCustomReportName()
	{
		return this.customReportName;
	}

	@Override
	public void setCustomReportName(String customReportName)
	{
		this.customReportName = customReportName;
	}

	public boolean isShowChartTitleInHeader()
	{
		return this.isShowChartTitleInHeader;
	}

	public void setShowChartTitleInHeader(final boolean isShowChartTitleInHeader)
	{
		this.isShowChartTitleInHeader = isShowChartTitleInHeader;
	}

	public static abstract class DashboardComponentBaseBuilder<T extends DashboardComponentBaseBuilder<?>> extends LayoutComponent.LayoutComponentBuilder<T>
	{
		private String dashboardDefinitionGuid;
		private String customReportName;
		/**
		 * Defaults to true to match the name constructor.
		 */
		private boolean isShowChartTitleInHeader = true;

		protected DashboardComponentBaseBuilder()
		{
		}


		/**
		 * Stores the value that the builder constructor copies into dashboardDefinitionGuid.
		 */
		public T chartDefinitionGuid(String dashboardDefinitionGuid)
		{
			this.dashboardDefinitionGuid = dashboardDefinitionGuid;
			return getThis();
		}

		public T customReportName(String customReportName)
		{
			this.customReportName = customReportName;
			return getThis();
		}

		public T isShowChartTitleInHeader(boolean isShowChartTitleInHeader)
		{
			this.isShowChartTitleInHeader = isShowChartTitleInHeader;
			return getThis();
		}
	}
}
