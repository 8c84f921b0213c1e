/*
 * Wraps at most one layout component under a named tab, with a display name and a numeric order
 * used for sorting tabs. Copying a tab also copies its component, passing the recursive flag on to
 * the component's own copy. The tab name serves as the log id. Log matching also accepts an equal
 * display name.
 */
package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.Objects;

@SysLogDeepInspectClass
public abstract class TabDefinition<T extends LayoutComponentInterface>
		implements SysLogObjectMatching<TabDefinition>, Serializable, Comparable<TabDefinition<T>> {

	private String tabName;

	@SysLogAttribute(attributeName = "Tab Display Name")
	private String tabDisplayName;

	@SysLogAttribute(attributeName = "Component Display Name")
	private Integer tabOrder;

	@SysLogAttribute(attributeName = "Tab Component")
	private T layoutComponent;

	/**
	 * The tab name is required and has no setter, so it stays fixed. The tab order starts as null
	 * until a caller sets it.
	 */
	protected TabDefinition(String tabName, String tabDisplayName) {
		if (StringHelper.isBlank(tabName)) {
			throw new IllegalArgumentException("Layout tab name cannot be null or blank");
		}
		this.tabName = tabName;
		this.tabDisplayName = tabDisplayName;
	}

	/**
	 * Copies the component through its own copy(recursive) rather than setLayoutComponent, so the
	 * copy keeps whatever parent tab name and order the component copy carries.
	 */
	protected TabDefinition(TabDefinition<T> tabLayoutDefinition, boolean recursive) {
		this(tabLayoutDefinition.getTabName(), tabLayoutDefinition.getTabDisplayName());
		this.tabOrder = tabLayoutDefinition.getTabOrder();
		if (tabLayoutDefinition.getLayoutComponent() != null) {
			this.layoutComponent = tabLayoutDefinition.getLayoutComponent().copy(recursive);
		}
	}

	public String getTabName() {
		return this.tabName;
	}

	public String getTabDisplayName() {
		return tabDisplayName;
	}

	public void setTabDisplayName(String tabDisplayName) {
		this.tabDisplayName = tabDisplayName;
	}

	public Integer getTabOrder() {
		return tabOrder;
	}

	public void setTabOrder(Integer tabOrder) {
		this.tabOrder = tabOrder;
	}

	public T getLayoutComponent() {
		return layoutComponent;
	}

	/**
	 * Attaching a component overwrites its parent tab name with this tab's name and resets its
	 * order to 0. A null argument throws a NullPointerException before the field changes.
	 */
	public void setLayoutComponent(T layoutComponent) {
		layoutComponent.setParentTabName(this.tabName);
		layoutComponent.setOrder(0);
		this.layoutComponent = layoutComponent;
	}

	@Override
	public int compareTo(TabDefinition<T> tabDefinition) {
		int compare = this.tabOrder.compareTo(tabDefinition.tabOrder);
		if (compare == 0) {
			compare = this.tabDisplayName.compareTo(tabDefinition.tabDisplayName);
			if (compare == 0) {
				compare = this.tabName.compareTo(tabDefinition.tabName);
			}
		}
		return compare;
	}

	public abstract <K extends TabDefinition<T>> K copy(boolean recursive);

	@Override
	public boolean isMatchingObject(TabDefinition other) {
		if (other == null) {
			return false;
		}
		if (Objects.equals(this.tabName, other.tabName)) {
			return true;
		}
		if (Objects.equals(this.tabDisplayName, other.tabDisplayName)) {
			return true;
		}
		return false;
	}

	@Override
	public String getSystemObjectLogId() {
		return tabName;
	}

	@Override
	public String toString() {
		return "TabDefinition{" + "tabName='" + tabName + '\'' + ", tabDisplayName='" + tabDisplayName + '\''
				+ ", tabOrder=" + tabOrder + ", layoutComponent=" + layoutComponent + '}';
	}
}
