/*
 * Defines the shared state and behaviour of a positioned layout component: name, display text,
 * grid placement (order, column, span, height), visibility flags and the tab it belongs to.
 * Instances come from one of three constructors: a self-typed builder, a name/display-name pair
 * with fixed defaults, or a copy of another component. A component's identity is its component
 * name alone, for equality, hashing and the system-log id. Sorting and log matching use looser
 * rules, described on those methods.
 */
package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.util.StringHelper;

import java.util.Objects;

@SysLogDeepInspectClass
public abstract class LayoutComponent implements LayoutComponentInterface, SysLogObjectMatching<LayoutComponent> {

	/**
	 * The component name is the identity key for equals, hashCode and getSystemObjectLogId. Every
	 * constructor rejects a blank name. No setter exists, so the name is fixed once the component
	 * is built.
	 */
	protected String componentName;
	@SysLogAttribute(attributeName = "Component Display Name")
	protected String displayName;
	@SysLogAttribute(attributeName = "Component Description")
	protected String description;
	@SysLogAttribute(attributeName = "Parent Tab Name")
	protected String parentTabName;
	@SysLogAttribute(attributeName = "Component Order")
	protected Integer order;
	@SysLogAttribute(attributeName = "Component Column")
	protected Integer column;
	@SysLogAttribute(attributeName = "Component Column Span")
	protected Integer columnSpan;
	@SysLogAttribute(attributeName = "Component Height")
	protected Integer height;
	@SysLogAttribute(attributeName = "Hide Heading")
	private boolean hideHeading;
	@SysLogAttribute(attributeName = "Is Hide Header Icon")
	private boolean isHideHeaderIcon;
	@SysLogAttribute(attributeName = "Is Collapsed")
	private boolean isCollapsed;
	@SysLogAttribute(attributeName = "Component Tab")
	private String componentTag;

	@SysLogAttribute(attributeName = "Is Active")
	private boolean isActive;

	@SysLogAttribute(attributeName = "Is Hide If No Data")
	private boolean isHideIfNoData;

	/**
	 * Reads the builder's private fields directly, which the nested class allows. The name check
	 * happens here rather than in the builder, so a builder with no componentName fails only when
	 * the subclass constructor runs.
	 */
	protected LayoutComponent(LayoutComponentBuilder<?> layoutComponentBuilder) {
		if (StringHelper.isBlank(layoutComponentBuilder.componentName)) {
			throw new IllegalArgumentException("The component name cannot be null or blank.");
		}
		this.componentName = layoutComponentBuilder.componentName;
		this.displayName = layoutComponentBuilder.displayName;
		this.description = layoutComponentBuilder.description;
		this.parentTabName = layoutComponentBuilder.parentTabName;
		this.order = layoutComponentBuilder.order;
		this.column = layoutComponentBuilder.column;
		this.columnSpan = layoutComponentBuilder.columnSpan;
		this.height = layoutComponentBuilder.height;
		this.hideHeading = layoutComponentBuilder.hideHeading;
		this.isHideHeaderIcon = layoutComponentBuilder.isHideHeaderIcon;
		this.isCollapsed = layoutComponentBuilder.isCollapsed;
		this.componentTag = layoutComponentBuilder.componentTag;
		this.isActive = layoutComponentBuilder.isActive;
		this.isHideIfNoData = layoutComponentBuilder.isHideIfNodata;
	}

	/**
	 * Sets the same placement defaults as the builder: column 0, span 4, height 256, active.
	 * Order, parent tab name and component tag stay null, so the caller must set order before this
	 * component is sorted.
	 */
	public LayoutComponent(String componentName, String displayName) {
		if (StringHelper.isBlank(componentName)) {
			throw new IllegalArgumentException("Component name cannot be null or blank");
		}
		this.componentName = componentName;
		this.displayName = displayName;
		this.description = null;

		this.column = 0;
		this.columnSpan = 4;
		this.height = 256;

		this.hideHeading = false;
		this.isCollapsed = false;
		this.isHideHeaderIcon = false;

		this.isActive = true;
		this.isHideIfNoData = false;
	}

	/**
	 * Goes through the two-argument constructor so the name is validated, then overwrites every
	 * field with the source's value. Strings and Integers are immutable, so sharing them with the
	 * source is harmless.
	 */
	protected LayoutComponent(LayoutComponent layoutComponent) {
		this(layoutComponent.getComponentName(), layoutComponent.getDisplayName());
		this.description = layoutComponent.description;
		this.column = layoutComponent.getColumn();
		this.columnSpan = layoutComponent.getColumnSpan();
		this.height = layoutComponent.getHeight();
		this.order = layoutComponent.getOrder();
		this.parentTabName = layoutComponent.getParentTabName();
		this.hideHeading = layoutComponent.isHideHeading();
		this.isCollapsed = layoutComponent.isCollapsed();
		this.isHideHeaderIcon = layoutComponent.isHideHeaderIcon();
		this.componentTag = layoutComponent.componentTag;
		this.isActive = layoutComponent.isActive;
		this.isHideIfNoData = layoutComponent.isHideIfNoData;
	}

	@Override
	public Integer getOrder() {
		return order;
	}

	@Override
	public void setOrder(Integer order) {
		this.order = order;
	}

	@Override
	public Integer getColumn() {
		return column;
	}

	@Override
	public void setColumn(Integer column) {
		this.column = column;
	}

	@Override
	public Integer getColumnSpan() {
		return columnSpan;
	}

	@Override
	public void setColumnSpan(Integer columnSpan) {
		this.columnSpan = columnSpan;
	}

	@Override
	public Integer getHeight() {
		return height;
	}

	@Override
	public void setHeight(Integer height) {
		this.height = height;
	}

	@Override
	public String getComponentName() {
		return componentName;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getParentTabName() {
		return parentTabName;
	}

	@Override
	public void setParentTabName(String tabName) {
		this.parentTabName = tabName;
	}

	@Override
	public boolean isHideHeading() {
		return this.hideHeading;
	}

	@Override
	public void setHideHeading(boolean hideHeading) {
		this.hideHeading = hideHeading;
	}

	@Override
	public boolean isHideHeaderIcon() {
		return isHideHeaderIcon;
	}

	@Override
	public void setHideHeaderIcon(boolean isHeaderIconVisible) {
		this.isHideHeaderIcon = isHeaderIconVisible;
	}

	@Override
	public boolean isCollapsed() {
		return this.isCollapsed;
	}

	@Override
	public void setCollapsed(boolean isCollapsed) {
		this.isCollapsed = isCollapsed;
	}

	@Override
	public String getComponentTag() {
		return componentTag;
	}

	@Override
	public void setComponentTag(String componentTag) {
		this.componentTag = componentTag;
	}

	@Override
	public boolean isActive() {
		return isActive;
	}

	@Override
	public void setActive(boolean active) {
		this.isActive = active;
	}

	@Override
	public boolean isHideIfNoData() {
		return isHideIfNoData;
	}

	@Override
	public void setHideIfNoData(boolean hideIfNoData) {
		this.isHideIfNoData = hideIfNoData;
	}

	@Override
	public int compareTo(SortComponent sortComponent) {
		int compare = this.getOrder().compareTo(sortComponent.getOrder());
		if (compare == 0) {
			compare = this.getColumn().compareTo(sortComponent.getColumn());
			if (compare == 0) {
				compare = this.getDisplayName().compareTo(sortComponent.getDisplayName());
				if (compare == 0) {
					compare = this.getComponentName().compareTo(sortComponent.getComponentName());
				}
			}
		}
		return compare;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((componentName == null) ? 0 : componentName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof LayoutComponent))
			return false;
		LayoutComponent other = (LayoutComponent) obj;
		if (componentName == null) {
			if (other.componentName != null)
				return false;
		} else if (!componentName.equals(other.componentName))
			return false;
		return true;
	}

	@SuppressWarnings("unchecked")
	protected abstract static class LayoutComponentBuilder<T extends LayoutComponentBuilder<?>> {

		private String componentName;
		private String displayName;
		private String description;
		private String parentTabName;
		private Integer order;
		/**
		 * These defaults mirror the two-argument constructor, so both construction paths produce
		 * the same layout when nothing is overridden.
		 */
		private Integer column = 0;
		private Integer columnSpan = 4;
		protected Integer height = 256;
		private boolean hideHeading = false;
		private boolean isHideHeaderIcon = false;
		private boolean isCollapsed = false;
		private String componentTag;
		private boolean isActive = true;
		private boolean isHideIfNodata = false;

		protected abstract T getThis();

		public T isHideIfNoData(boolean isHideIfNodata) {
			this.isHideIfNodata = isHideIfNodata;
			return getThis();
		}

		/**
		 * Copies the name into displayName only while displayName is still blank, so call order
		 * matters. componentName("chart") then displayName("Sales") gives "Sales".
		 * displayName("Sales") then componentName("chart") also keeps "Sales".
		 * componentName("chart") alone gives "chart".
		 */
		public T componentName(String componentName) {
			this.componentName = componentName;
			if (StringHelper.isBlank(this.displayName)) {
				this.displayName = componentName;
			}
			return getThis();
		}

		public T displayName(String displayName) {
			this.displayName = displayName;
			return getThis();
		}

		public T description(String description) {
			this.description = description;
			return getThis();
		}

		public T parentTabName(String parentTabName) {
			this.parentTabName = parentTabName;
			return getThis();
		}

		public T order(Integer order) {
			this.order = order;
			return getThis();
		}

		public T column(Integer column) {
			this.column = column;
			return getThis();
		}

		public T columnSpan(Integer columnSpan) {
			this.columnSpan = columnSpan;
			return getThis();
		}

		public T height(Integer height) {
			this.height = height;
			return getThis();
		}

		public T hideHeading(boolean hideHeading) {
			this.hideHeading = hideHeading;
			return getThis();
		}

		public T isHideHeaderIcon(boolean isHeaderIconVisible) {
			this.isHideHeaderIcon = isHeaderIconVisible;
			return getThis();
		}

		public T isCollapsed(boolean isCollapsed) {
			this.isCollapsed = isCollapsed;
			return getThis();
		}

		public T isActive(boolean isActive) {
			this.isActive = isActive;
			return getThis();
		}

		public T componentTag(String componentTag) {
			this.componentTag = componentTag;
			return getThis();
		}
	}

	@Override
	public boolean isMatchingObject(LayoutComponent other) {
		if (other == null) {
			return false;
		}
		if (Objects.equals(this.componentName, other.componentName)) {
			return true;
		}
		if (Objects.equals(this.displayName, other.displayName)) {
			return true;
		}
		return false;
	}

	@Override
	public String getSystemObjectLogId() {
		return (StringHelper.isNotBlank(parentTabName) ? parentTabName + "." : "") + componentName;
	}

	@Override
	public String toString() {
		return "LayoutComponent{componentName='" + componentName + "', displayName='" + displayName
				+ "', parentTabName='" + parentTabName + "'}";
	}

}
