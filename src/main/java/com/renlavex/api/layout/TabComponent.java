package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A component that holds tabs, keyed by upper-cased tab name. Tab names are therefore unique
 * regardless of case.
 */
public abstract class TabComponent<T extends LayoutComponentInterface, K extends TabDefinition<T>>
		extends LayoutComponent {

	@SysLogAttribute(attributeName = "Tab Components")
	private Map<String, K> tabLayoutDefinitionMap = new HashMap<>();

	protected TabComponent(TabComponentBuilder<?> tabComponentBuilder) {
		super(tabComponentBuilder);
	}

	public TabComponent(String componentName, String displayName) {
		super(componentName, displayName);
		// Tab components hide the header icon by default; the builder does the same in its
		// constructor.
		setHideHeaderIcon(true);
	}

	protected TabComponent(TabComponent<T, K> tabComponent, boolean recursive) {
		super(tabComponent);
		if (recursive) {
			// Each tab goes through setTabDefinition, which makes a deep copy, so the copy never
			// shares tab objects with the source.
			for (K tabLayoutDef : tabComponent.getTabDefinitionList()) {
				setTabDefinition(tabLayoutDef);
			}
		}
	}

	public void setTabDefinition(K tabDefinition) {
		// Stores a deep copy, so later changes to the argument do not reach this component. A
		// missing order is set to the current tab count, e.g. the third tab added with no order
		// gets 2. Re-adding an existing name replaces that entry.
		K copiedTab = tabDefinition.copy(true);
		if (copiedTab.getTabOrder() == null) {
			copiedTab.setTabOrder(tabLayoutDefinitionMap.size());
		}
		this.tabLayoutDefinitionMap.put(copiedTab.getTabName().toUpperCase(), copiedTab);
	}

	/**
	 * The tab name must be non-null on every name lookup because it is upper-cased first.
	 */
	public K removeTabLayoutDefinition(String tabName) {
		return tabLayoutDefinitionMap.remove(tabName.toUpperCase());
	}

	/**
	 * Sets the tab layout definition collection to the specified value.
	 * 
	 * @param tabLayoutDefinitionList the collection to set.
	 */
	public void setDataTypeTabDefinitionList(Collection<K> tabLayoutDefinitionList) {
		// A new map is built rather than the old one cleared, and every element goes through
		// setTabDefinition's copying.
		this.tabLayoutDefinitionMap = new HashMap<>();
		for (K tabLayoutDefinition : tabLayoutDefinitionList) {
			setTabDefinition(tabLayoutDefinition);
		}
	}

	/**
	 * Returns a list of the tabs defined on this component with the list sorted by
	 * tab order. If there are two tabs with the same order, then they will be
	 * sorted by tab display name first and then tab name if necessary.
	 * 
	 * @return the sorted list of tabs.
	 */
	public List<K> getTabDefinitionList() {
		List<K> tabLayoutDefinitionList = new ArrayList<>(this.tabLayoutDefinitionMap.size());
		for (K tabLayoutDefinition : this.tabLayoutDefinitionMap.values()) {
			tabLayoutDefinitionList.add(tabLayoutDefinition);
		}
		// Uses TabDefinition.compareTo, which throws if any tab's order or display name is null.
		Collections.sort(tabLayoutDefinitionList);
		return tabLayoutDefinitionList;
	}

	public K getTabDefinition(String tabName) {
		return tabLayoutDefinitionMap.get(tabName.toUpperCase());
	}

	public List<T> getComponentList() {
		List<T> componentList = new java.util.ArrayList<>();
		for (K tab : getTabDefinitionList()) {
			if (tab.getLayoutComponent() != null) {
				componentList.add(tab.getLayoutComponent());
			}
		}
		return componentList;
	}

	/**
	 * The name match ignores case, and tabs are scanned in sorted order, so the first match in tab
	 * order is returned. Returns null when nothing matches.
	 */
	public T findComponent(String componentName) {
		for (K tab : getTabDefinitionList()) {
			if ((tab.getLayoutComponent() != null)
					&& (tab.getLayoutComponent().getComponentName().equalsIgnoreCase(componentName))) {
				return tab.getLayoutComponent();
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public abstract static class TabComponentBuilder<T extends TabComponentBuilder<?>>
			extends LayoutComponent.LayoutComponentBuilder<T> {
		protected TabComponentBuilder() {
			isHideHeaderIcon(true);
		}
	}
}
