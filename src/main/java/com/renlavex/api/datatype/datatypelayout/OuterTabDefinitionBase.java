package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.LayoutComponentInterface;
import com.renlavex.api.layout.TabComponent;
import com.renlavex.api.layout.TabDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.systemlogging.SysLogDeepInspectClass;
import com.renlavex.api.systemlogging.SysLogObjectMatching;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SysLogDeepInspectClass
public abstract class OuterTabDefinitionBase<T extends LayoutComponentInterface>
    implements SysLogObjectMatching<OuterTabDefinitionBase>, Serializable, Comparable<OuterTabDefinitionBase> {

  /**
   * A map of all top level components keyed by their upper case component names.
   */
  @SysLogAttribute(
      attributeName = "Components"
  )
  protected Map<String, T> layoutComponentMap;

  /**
   * The tab name for the tab with this definition. Used as a unique tab identifier.
   */
  protected String tabName;

  /**
   * The tab display name.
   */
  @SysLogAttribute(
      attributeName = "Tab Display Name"
  )
  protected String tabDisplayName;

  /**
   * The tab order.
   */
  @SysLogAttribute(
      attributeName = "Tab Order"
  )
  protected Integer tabOrder;

  /**
   * Creates a tab definition with an empty layout component map.
   *
   * @param tabName        The name of the tab. Cannot be null or blank.
   * @param tabDisplayName The display name of the tab.
   */
  public OuterTabDefinitionBase(String tabName, String tabDisplayName) {
    // The map is built before the name check, so even a failing call leaves no half-set state
    // visible to the caller.
    layoutComponentMap = new HashMap<>();
    if (StringHelper.isBlank(tabName)) {
      throw new IllegalArgumentException("Data type tab name cannot be null or blank");
    }
    this.tabName = tabName;
    this.tabDisplayName = tabDisplayName;
  }

  /**
   * The copy keeps the name, display name and order. Without recursive set, the copy has no
   * components at all.
   */
  protected OuterTabDefinitionBase(OuterTabDefinitionBase<T> outerTabDefinitionBase, boolean recursive) {
    this(outerTabDefinitionBase.getTabName(), outerTabDefinitionBase.getTabDisplayName());

    this.tabOrder = outerTabDefinitionBase.tabOrder;

    // Add contained components via setter in order to make a deep copy.
    this.layoutComponentMap = new HashMap<>();
    if (recursive) {
      for (T component : outerTabDefinitionBase.getLayoutComponentList()) {
        setLayoutComponent(component);
      }
    }
  }

  public String getTabName() {
    return tabName;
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
    // A null argument is ignored, so once an order is set it can never be cleared again.
    if (tabOrder == null) {
      // do not set tab order to null.
      return;
    }
    this.tabOrder = tabOrder;
  }

  @Override
  public int compareTo(OuterTabDefinitionBase outerTabDefinitionBase) {
    // Throws NullPointerException when either tab has no order or no display name; callers that
    // sort must make sure both are set.
    int compare = this.tabOrder.compareTo(outerTabDefinitionBase.tabOrder);
    if (compare == 0) {
      compare = this.tabDisplayName.compareTo(outerTabDefinitionBase.tabDisplayName);
      if (compare == 0) {
        compare = this.tabName.compareTo(outerTabDefinitionBase.tabName);
      }
    }
    return compare;
  }

  /**
   * Add a copy of the layout component to the map of layout components. If any component with the same name exists,
   * it will be overwritten.
   *
   * @param layoutComponent Layout component to be added.
   */
  @SuppressWarnings("unchecked")
  public void setLayoutComponent(T layoutComponent) {
    // A copy is stored, so changes made later to the passed-in component do not reach this tab;
    // fetch it back with findComponent to edit it.
    T copiedComponent = (T) layoutComponent.copy(true);
    copiedComponent.setParentTabName(this.tabName);

    // If no order specified, add as last element
    if (copiedComponent.getOrder() == null) {
      // The default order is the current count, e.g. with 3 components stored the new one gets
      // order 3. If a same-name entry is replaced, or orders were set explicitly, this can clash
      // with existing orders.
      copiedComponent.setOrder(layoutComponentMap.size());
    }

    // Keys are upper-cased, so names differing only in case overwrite one another.
    layoutComponentMap.put(copiedComponent.getComponentName().toUpperCase(), copiedComponent);
  }

  /**
   * Replaces the layout component map in this object with the given components.
   *
   * @param layoutComponentList list of input layout components.
   */
  public void setLayoutComponentList(List<T> layoutComponentList) {
    layoutComponentMap = new HashMap<>();
    for (T component : layoutComponentList) {
      setLayoutComponent(component);
    }
  }

  /**
   * @return List of layout components stored in this object, sorted by the natural components ordering.
   *     LayoutComponent orders must be set before adding any components or the ordering may not be as expected.
   */
  public List<T> getLayoutComponentList() {
    List<T> layoutComponentList = new ArrayList<>();
    layoutComponentList.addAll(layoutComponentMap.values());
    // The sort uses the components' natural order, so the element type must be Comparable at
    // runtime.
    Collections.sort(layoutComponentList);
    return layoutComponentList;
  }

  /**
   * Creates a full list of layout component in this tab. This list includes all components, even ones listed inside
   * of a TabComponents. Any components found inside of a TabComponent are appended after their encompassing
   * component.
   *
   * @return List of components in this tab. This list will be reordered by the current layout component order.
   *     LayoutComponent orders must be set before adding any components or the ordering may not be as expected.
   */
  public List<T> getFullLayoutComponentList() {
    List<T> componentList = new ArrayList<>();
    for (T component : this.getLayoutComponentList()) {
      componentList.add(component);

      if (component instanceof TabComponent) {
        TabComponent tabComponent = (TabComponent) component;
        // Nested components follow straight after their tab component, one level deep; tabs inside
        // tabs are not expanded here.
        componentList.addAll(tabComponent.getComponentList());
      }
    }
    return componentList;
  }

  /**
   * Searches for a layout component with the specified name stored as a top level component or inside a tab
   * component. If a component is found it is returned, if no component is found {@code null} is returned.
   *
   * @param componentName Name of desired layout component. Must not be null.
   *
   * @return Found layout component or {@code null} if no component is found.
   */
  @SuppressWarnings("unchecked")
  public T findComponent(String componentName) {
    // Top-level entries are checked first; nested tabs are only searched when no top-level match
    // exists.
    T component = layoutComponentMap.get(componentName.toUpperCase());
    if (component != null) {
      return component;
    }

    for (T layoutComponent : getLayoutComponentList()) {
      if (layoutComponent instanceof TabComponent) {
        TabComponent<T, TabDefinition<T>> tabComponent = (TabComponent<T, TabDefinition<T>>) layoutComponent;
        component = tabComponent.findComponent(componentName);
        if (component != null) {
          return component;
        }
      }
    }
    return null;
  }

  /**
   * Removes a layout component by name.
   * If the component is tabbed component the component's position is removed from the TabComponent. If the component
   * list misses this component, this will be a no-op.
   *
   * @param componentName Name of the layout component to be removed.
   *
   * @return {@code true} if a layout component was removed, otherwise {@code false}.
   */
  public boolean removeComponent(String componentName) {
    return removeLayoutComponent(componentName) != null;
  }

  /**
   * Removes a layout component by name and returns it.
   * If the component is tabbed component the component's position is removed from the TabComponent. If the component
   * list misses this component, this will be a no-op.
   *
   * @param componentName Name of the layout component to be removed.
   *
   * @return Layout component that was removed or {@code null} if none was removed.
   */
  @SuppressWarnings("unchecked")
  public T removeLayoutComponent(String componentName) {
    // A top-level match is removed from the map; a nested match is removed from its owning
    // TabComponent.
    T component = layoutComponentMap.remove(componentName.toUpperCase());
    if (component != null) {
      return component;
    }

    for (T layoutComponent : getLayoutComponentList()) {
      if (layoutComponent instanceof TabComponent) {
        TabComponent<T, TabDefinition<T>> tabComponent = (TabComponent<T, TabDefinition<T>>) layoutComponent;
        component = tabComponent.findComponent(componentName);
        if (component != null) {
          // Tabs are keyed by tab name, which the component holds as its parent tab name.
          tabComponent.removeTabLayoutDefinition(component.getParentTabName());
          return component;
        }
      }
    }
    return null;
  }

  @Override
  public boolean isMatchingObject(OuterTabDefinitionBase other) {
    if (other == null) {
      return false;
    }

    // Match by name
    if (Objects.equals(tabName, other.tabName)) {
      return true;
    }

    // Match by display name
    if (Objects.equals(tabDisplayName, other.tabDisplayName)) {
      return true;
    }

    return false;
  }

  @Override
  public String getSystemObjectLogId() {
    return tabName;
  }
}
