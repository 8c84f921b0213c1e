/*
 * Holds the settings of a table-shaped search component: the custom report it runs, whether its
 * toolbar is hidden and an optional query restriction. Instances come from the builder, from the
 * three-argument constructor or from copy, and each path sets the same four values. Display type
 * starts as Table and the toolbar starts visible. The builder gathers values through chained
 * calls, and build passes the builder to the private constructor, which applies those values
 * through the setters.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.ComponentRelationType;
import com.renlavex.api.layout.DisplayType;
import com.renlavex.api.layout.HasRequiredCustomReportName;
import com.renlavex.api.layout.TableLayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * Used to display and configure a data type search component.
 */
public class SearchLayoutComponent extends TableLayoutComponent implements TabbableLayoutComponent, HasRequiredCustomReportName {
	@SysLogAttribute(attributeName = "Custom Report Name")
	private String customReportName;
	@SysLogAttribute(attributeName = "Hide Toolbar")
	private boolean hideToolbar;
	@SysLogAttribute(attributeName = "Query Restriction")
	private ComponentRelationType queryRestriction;
	
	private SearchLayoutComponent(SearchLayoutComponentBuilder searchLayoutComponentBuilder) {
		super(searchLayoutComponentBuilder);
		// Display type comes from the builder, which starts it at Table unless a builder call
		// changes it.
		this.setDisplayType(searchLayoutComponentBuilder.getDisplayType());
		this.setHideToolbar(searchLayoutComponentBuilder.hideToolbar);
		// No check is made here, so a builder that never received a report name yields a null
		// name.
		this.setCustomReportName(searchLayoutComponentBuilder.customReportName);
		// Left null unless the builder was given a restriction.
		this.setQueryRestriction(searchLayoutComponentBuilder.queryRestriction);
	}
	
	/**
	 * Constructs a search layout component based upon the provided info.
	 * @param componentName component name
	 * @param displayName display name of the component
	 * @param customReportName custom report name used by the search component
	 */	
	public SearchLayoutComponent(String componentName, String displayName, String customReportName) {
		super(componentName, displayName);
		// This path fixes the display type to Table, shows the toolbar and sets no query
		// restriction.
		this.displayType = DisplayType.Table;
		this.hideToolbar = false;		
		this.customReportName = customReportName;
		this.queryRestriction = null;
	}

	private SearchLayoutComponent(SearchLayoutComponent searchLayoutComponent) {
		super(searchLayoutComponent);
		// The source's display type is carried over rather than reset to Table.
		this.displayType = searchLayoutComponent.getDisplayType();
		this.hideToolbar = searchLayoutComponent.hideToolbar;
		this.customReportName = searchLayoutComponent.customReportName;
		this.queryRestriction = searchLayoutComponent.queryRestriction;
	}

	/**
	 * @inheritDoc
	 */	
	@Override
	public String getCustomReportName() {
		return this.customReportName;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public void setCustomReportName(String customReportName) {
		this.customReportName = customReportName;
	}	
	
	public boolean isHideToolbar() {
		return hideToolbar;
	}

	public void setHideToolbar(boolean hideToolbar) {
		this.hideToolbar = hideToolbar;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public SearchLayoutComponent copy(boolean recursive) {
		// Returns a new instance from the copy constructor for either value of recursive.
		return new SearchLayoutComponent(this);
	}
	
	public static SearchLayoutComponentBuilder builder() {
		return new SearchLayoutComponentBuilder();
	}

	/**
	 * @return query restriction of this search component
	 */
	public ComponentRelationType getQueryRestriction() {
		return queryRestriction;
	}

	/**
	 * Configure the query restriction to utilize for the component.
	 *
	 * @param queryRestriction query restriction to set onto the search component
	 */
	public void setQueryRestriction(final ComponentRelationType queryRestriction) {
		this.queryRestriction = queryRestriction;
	}

	public static final class SearchLayoutComponentBuilder
			extends
				TableLayoutComponentBuilder<SearchLayoutComponentBuilder> {
		private String customReportName;
		private boolean hideToolbar;
		private ComponentRelationType queryRestriction;

		/**
		 * Defaults match the three-argument constructor: Table display and a visible toolbar.
		 */
		private SearchLayoutComponentBuilder() {
			this.displayType = DisplayType.Table;
			this.hideToolbar = false;
		}

		public SearchLayoutComponentBuilder customReportName(String customReportName) {
			this.customReportName = customReportName;
			return this;
		}

		public SearchLayoutComponentBuilder hideToolbar(boolean hideToolbar) {
			this.hideToolbar = hideToolbar;
			return this;
		}

		public SearchLayoutComponentBuilder queryRestriction(ComponentRelationType queryRestriction) {
			this.queryRestriction = queryRestriction;
			return this;
		}

		/**
		 * Each call creates a new component from the builder's current values, so one builder can
		 * produce several components.
		 */
		public SearchLayoutComponent build() {
			return new SearchLayoutComponent(this);
		}

		@Override
		protected SearchLayoutComponentBuilder getThis() {
			return this;
		}
	}

}
