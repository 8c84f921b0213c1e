package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.datatype.fielddefinition.FieldDefinitionPosition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.layout.LayoutBase;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.annotation.EnbConsolidationExclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Velox Modeling API: Instances of this class define the structure of a view of data in Velox, if the view is for Velox
 * Data Types.
 */
public class DataTypeLayout extends LayoutBase implements Serializable {

  /**
   * Excluded from consolidation; equality and hashing still depend on it together with the layout
   * name.
   */
  @EnbConsolidationExclude
  private String dataTypeName;

  @SysLogAttribute(attributeName = "Tabs")
  private Map<String, DataTypeTabDefinition> dataTypeTabDefinitionMap;

  @SysLogAttribute(attributeName = "Is Link Panel Hidden")
  private boolean isLinkPanelHidden;

  @SysLogAttribute(attributeName = "Hidden Data Type Name Set")
  private Set<String> hiddenDataTypeNameSet;

  @SysLogAttribute(attributeName = "Always Shown Data Type Name Set")
  private Set<String> alwaysShownDataTypeNameSet;

  @SysLogAttribute(attributeName = "Is Hide Key Fields")
  private boolean isHideKeyFields;

  @SysLogAttribute(attributeName = "Table Layout")
  private TableLayout tableLayout;

  /**
   * @param layoutName
   *          System name of the layout.
   * @param displayName
   *          Displayed to the users in the UI.
   * @param description
   *          Description of the layout.
   */
  public DataTypeLayout(String layoutName, String displayName, String description) {
    super(layoutName, displayName, description);
    // Created empty here so tab lookups never meet a null map; the table layout stays absent until
    // set.
    dataTypeTabDefinitionMap = new HashMap<>();
    tableLayout = null;
  }

  /**
   * @param dataTypeName
   *          the data type this layout belongs to.
   * @param layoutName
   *          System name of the layout.
   * @param displayName
   *          Displayed to the users in the UI.
   * @param description
   *          Description of the layout.
   */
  public DataTypeLayout(String dataTypeName, String layoutName, String displayName, String description) {
    // Delegates so the tab map is created before the data type name is assigned.
    this(layoutName, displayName, description);
    this.dataTypeName = dataTypeName;
    this.tableLayout = null;
  }

  /**
   * Scalar fields and the two name sets are always copied; tabs and the table layout are copied
   * only when recursiveCopy is true, otherwise the copy has no tabs and no table layout.
   */
  private DataTypeLayout(DataTypeLayout dataTypeLayout, boolean recursiveCopy) {
    super(dataTypeLayout);
    setDataTypeName(dataTypeLayout.getDataTypeName());
    setLinkPanelHidden(dataTypeLayout.isLinkPanelHidden());
    dataTypeTabDefinitionMap = new HashMap<>();
    isHideKeyFields = dataTypeLayout.isHideKeyFields;
    if (recursiveCopy) {
      // Each tab goes through setDataTypeTabDefinition, which copies it again, so the new layout
      // shares no tab objects with the source.
      for (DataTypeTabDefinition dataTypeTabDef : dataTypeLayout.getDataTypeTabDefinitionList()) {
        setDataTypeTabDefinition(dataTypeTabDef);
      }
    }
    // A null set in the source stays null in the copy rather than becoming empty; a non-null set
    // becomes a new set, so later adds on one layout do not show in the other.
    if (dataTypeLayout.hiddenDataTypeNameSet != null) {
      hiddenDataTypeNameSet = new HashSet<>(dataTypeLayout.hiddenDataTypeNameSet);
    }
    if (dataTypeLayout.alwaysShownDataTypeNameSet != null) {
      alwaysShownDataTypeNameSet = new HashSet<>(dataTypeLayout.alwaysShownDataTypeNameSet);
    }
    if (recursiveCopy && dataTypeLayout.tableLayout != null) {
      this.tableLayout = new TableLayout(dataTypeLayout.tableLayout);
    }
  }

  /**
   * Add a copy of a {@link DataTypeTabDefinition} to this {@link DataTypeLayout}. It will be retrievable by
   * {@link DataTypeTabDefinition#getTabName()}. You may only have 1 tab per name.
   * 
   * @param dataTypeTabDefinition
   *          the tab to add
   */
  public void setDataTypeTabDefinition(DataTypeTabDefinition dataTypeTabDefinition) {
    // The caller's tab is copied, so later changes to the argument do not affect this layout.
    DataTypeTabDefinition copiedTab = dataTypeTabDefinition.copy(true);
    // A tab with no order gets the current map size, so it sorts after the tabs already present;
    // for example, the third tab added to a layout holding two tabs gets order 2.
    if (copiedTab.getTabOrder() == null) {
      copiedTab.setTabOrder(dataTypeTabDefinitionMap.size());
    }
    // Keys are upper-cased, so tab names differing only in case replace each other. Because the
    // key is read from the tab name, a null tab name throws here.
    dataTypeTabDefinitionMap.put(copiedTab.getTabName().toUpperCase(), copiedTab);
  }

  /**
   * @param tabName
   *          the name of the tab to remove
   * @return the removed {@link DataTypeTabDefinition}
   */
  public DataTypeTabDefinition removeDataTypeTabDefinition(String tabName) {
    // Matches case-insensitively like the lookup; a null tabName throws.
    return dataTypeTabDefinitionMap.remove(tabName.toUpperCase());
  }

  /**
   * Replaces every tab; tabs without an order are numbered by their position in the collection. A
   * null collection throws after the old tabs have already been dropped.
   */
  public void setDataTypeTabDefinitionList(Collection<DataTypeTabDefinition> dataTypeTabDefinitionList) {
    dataTypeTabDefinitionMap = new HashMap<>();
    for (DataTypeTabDefinition dataTypeTabDefinition : dataTypeTabDefinitionList) {
      setDataTypeTabDefinition(dataTypeTabDefinition);
    }
  }

  /**
   * Returns a new list sorted by the tabs' natural ordering, so callers always see a stable tab
   * order and may change the list without touching the map.
   */
  public List<DataTypeTabDefinition> getDataTypeTabDefinitionList() {
    List<DataTypeTabDefinition> dataTypeTabDefinitionList = new ArrayList<>(dataTypeTabDefinitionMap.size());
    for (DataTypeTabDefinition dataTypeTabDefinition : dataTypeTabDefinitionMap.values()) {
      dataTypeTabDefinitionList.add(dataTypeTabDefinition);
    }
    Collections.sort(dataTypeTabDefinitionList);
    return dataTypeTabDefinitionList;
  }

  /**
   * Get the {@link DataTypeTabDefinition} with the given name, ignoring case.
   * 
   * @param tabName
   *          the name of the tab
   * @return the matching tab or null if there is none
   */
  public DataTypeTabDefinition getDataTypeTabDefinition(String tabName) {
    return dataTypeTabDefinitionMap.get(tabName.toUpperCase());
  }

  /**
   * Returns the live set, which may be null.
   */
  public Set<String> getHiddenDataTypeNameSet() {
    return hiddenDataTypeNameSet;
  }

  public void setHiddenDataTypeNameSet(Set<String> hiddenDataTypeNameSet) {
    this.hiddenDataTypeNameSet = hiddenDataTypeNameSet;
  }

  /**
   * @return the name of the data type this DataTypeLayout is used to decorate
   */
  public String getDataTypeName() {
    return dataTypeName;
  }

  /**
   * Set the name of the data type this DataTypeLayout is used to decorate
   * 
   * @param dataTypeName
   *          the data type name
   */
  public void setDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }

  public boolean isLinkPanelHidden() {
    return isLinkPanelHidden;
  }

  public void setLinkPanelHidden(boolean linkPanelHidden) {
    this.isLinkPanelHidden = linkPanelHidden;
  }

  /**
   * @deprecated reads the columns of {@link #getTableLayout()}
   * @return the table column definitions of {@link #tableLayout}, or null if there is no table layout
   */
  @Deprecated
  public List<TableColumnDefinition> getTableColumnDefinitionList() {
    // Returns null rather than an empty list when there is no table layout.
    if(this.tableLayout == null) {
      return null;
    }
    return this.tableLayout.getTableColumnDefinitionList();
  }

  /**
   * @deprecated writes the columns of {@link #getTableLayout()}, creating the table layout if needed
   * @param tableColumnDefinitionList
   *          the columns to set
   */
  @Deprecated
  public void setTableColumnDefinitionList(List<TableColumnDefinition> tableColumnDefinitionList) {
    // Creates a table layout only for a non-null list; passing null with no table layout does
    // nothing.
    if(this.tableLayout == null && tableColumnDefinitionList != null) {
      this.tableLayout = TableLayout.builder().tableColumnDefinitionList(tableColumnDefinitionList).build();
    } else if (this.tableLayout != null) {
      this.tableLayout.setTableColumnDefinitionList(tableColumnDefinitionList);
    }
  }

  /**
   * Retrieve a {@link DataTypeLayoutComponent} in this layout using its component name
   * 
   * @param componentName
   *          the name of the component
   * @return the matching {@link DataTypeLayoutComponent} or null if there were no matches
   */
  public DataTypeLayoutComponent getDataTypeLayoutComponent(String componentName) {
    // Tabs are searched in sorted order and the first match wins, so duplicate component names on
    // a later tab are never returned.
    for (DataTypeTabDefinition tab : this.getDataTypeTabDefinitionList()) {
      DataTypeLayoutComponent component = tab.findComponent(componentName);
      if (component != null) {
        return component;
      }
    }
    return null;
  }

  /**
   * Remove a {@link DataTypeLayoutComponent} in this layout using its component name
   * 
   * @param componentName
   *          the name of the component
   * @return true if a matching component was removed
   */
  public boolean removeDataTypeLayoutComponent(String componentName) {
    // Stops after the first tab that removes a component; same-named components on later tabs
    // remain.
    for (DataTypeTabDefinition tab : this.getDataTypeTabDefinitionList()) {
      if (tab.removeComponent(componentName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Retrieve a {@link DataFormComponent} in this layout
   * 
   * @param dataFormName
   *          the component name of the form
   * @return the matching {@link DataFormComponent} or null if there were no matches
   */
  public DataFormComponent getDataFormComponent(String dataFormName) {
    DataTypeLayoutComponent dataTypeLayoutComponent = getDataTypeLayoutComponent(dataFormName);
    if (dataTypeLayoutComponent instanceof DataFormComponent) {
      return (DataFormComponent) dataTypeLayoutComponent;
    }
    return null;
  }

  /**
   * @return Returns a {@link List} of all {@link DataTypeLayoutComponent} this DataTypeLayout contains on all tabs
   */
  public List<DataTypeLayoutComponent> getDataTypeLayoutComponentList() {
    List<DataTypeLayoutComponent> componentList = new ArrayList<DataTypeLayoutComponent>();
    for (DataTypeTabDefinition tab : this.getDataTypeTabDefinitionList()) {
      componentList.addAll(tab.getFullDataTypeLayoutComponentList());
    }
    return componentList;
  }

  /**
   * Retrieve all {@link FieldDefinitionPosition} that are found on {@link DataFormComponent} in the
   * {@link DataTypeTabDefinition}.
   * 
   * @return the field positions of all tabs
   */
  public List<FieldDefinitionPosition> getFieldDefinitionPositionList() {
    List<FieldDefinitionPosition> positionList = new ArrayList<>();
    for (DataTypeTabDefinition tab : this.getDataTypeTabDefinitionList()) {
      positionList.addAll(tab.getFieldDefinitionPositionList());
    }
    return positionList;
  }

  /**
   * Retrieve a {@link FieldDefinitionPosition} defined on the {@link DataFormComponent} found on the
   * {@link DataTypeTabDefinition}s
   * 
   * @param veloxFieldDefinition
   *          the field to look for
   * @return null if the field position cannot be found
   */
  public FieldDefinitionPosition getFieldDefinitionPosition(VeloxFieldDefinition<?> veloxFieldDefinition) {
    return getFieldDefinitionPosition(veloxFieldDefinition.getDataFieldName());
  }

  /**
   * Retrieve a {@link FieldDefinitionPosition} defined on the {@link DataFormComponent} found on the
   * {@link DataTypeTabDefinition}s
   * 
   * @param dataFieldName
   *          the name of the field to look for
   * @return null if the field position cannot be found
   */
  public FieldDefinitionPosition getFieldDefinitionPosition(String dataFieldName) {
    // Returns the first match in tab order.
    for (DataTypeTabDefinition tab : this.getDataTypeTabDefinitionList()) {
      FieldDefinitionPosition position = tab.findFieldPosition(dataFieldName);
      if (position != null) {
        return position;
      }
    }
    return null;
  }

  /**
   * Remove a field from its layout
   * 
   * @param dataFieldName
   *          the name of the field to remove
   * @return true if a tab reported a change
   */
  public boolean removeFieldPosition(String dataFieldName) {
    // Stops at the first tab that reports a change.
    for (DataTypeTabDefinition tab : this.getDataTypeTabDefinitionList()) {
      if (tab.removeFieldPosition(dataFieldName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Remove references to a DataType from all tabs of this layout, including components that refer to it.
   * 
   * @param dataTypeName
   *          the referenced data type
   * @return - true if this DataTypeLayout was changed at all
   */
  public boolean removeDataTypeReferences(String dataTypeName) {
    // Unlike the single removals, every tab is visited, so references are removed from all tabs.
    boolean removedReference = false;
    for (DataTypeTabDefinition tab : this.getDataTypeTabDefinitionList()) {
      if (tab.removeDataTypeReferences(dataTypeName)) {
        removedReference = true;
      }
    }
    return removedReference;
  }

  /**
   * Retrieve the {@link DataFormComponent} that represents the specified {@link VeloxFieldDefinition}
   * 
   * @param veloxFieldDefinition
   *          the field to look for
   * @return null if not found
   */
  public DataFormComponent findFormForField(VeloxFieldDefinition<?> veloxFieldDefinition) {
    return findFormForField(veloxFieldDefinition.getDataFieldName());
  }

  /**
   * Retrieve the {@link DataFormComponent} that has a displayed field named {@code dataFieldName}
   * 
   * @param dataFieldName
   *          the name of the field to look for
   * @return null if not found
   */
  public DataFormComponent findFormForField(String dataFieldName) {
    FieldDefinitionPosition position = getFieldDefinitionPosition(dataFieldName);
    if (position == null) {
      return null;
    }
    // The form is looked up by the position's form name across every tab, not only the tab holding
    // the position.
    DataTypeLayoutComponent dataTypeLayoutComponent = getDataTypeLayoutComponent(position.getFormName());
    if (dataTypeLayoutComponent != null && dataTypeLayoutComponent instanceof DataFormComponent) {
      return (DataFormComponent) dataTypeLayoutComponent;
    }
    return null;
  }

  /**
   * A shallow copy (recursive false) keeps the settings and name sets but has no tabs or table
   * layout.
   */
  public DataTypeLayout copy(boolean recursive) {
    return new DataTypeLayout(this, recursive);
  }

  /**
   * Based on {@link #dataTypeName} and {@link #getLayoutName()}
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Hashes the same two fields that equals compares, so equal layouts hash alike; null
    // contributes 0.
    result = prime * result + ((this.dataTypeName == null) ? 0 : this.dataTypeName.hashCode());
    result = prime * result + ((getLayoutName() == null) ? 0 : getLayoutName().hashCode());
    return result;
  }

  /**
   * Compares {@link #dataTypeName} and {@link #getLayoutName()}
   */
  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null) {
      return false;
    }
    // instanceof lets subclasses compare equal to a DataTypeLayout with the same names.
    if(!(obj instanceof DataTypeLayout)) {
      return false;
    }
    DataTypeLayout other = (DataTypeLayout) obj;
    if(this.dataTypeName == null) {
      if(other.dataTypeName != null) {
        return false;
      }
    } else if(!this.dataTypeName.equals(other.dataTypeName)) {
      return false;
    }
    if(getLayoutName() == null) {
      if(other.getLayoutName() != null) {
        return false;
      }
    } else if(!getLayoutName().equals(other.getLayoutName())) {
      return false;
    }
    return true;
  }

  /**
   * Names of data types that should always be shown.
   * 
   * @return {@link #alwaysShownDataTypeNameSet}
   */
  public Set<String> getAlwaysShownDataTypeNameSet() {
    // Returns the live set, which may be null until set or copied.
    return alwaysShownDataTypeNameSet;
  }

  /**
   * Names of data types that should always be shown.
   *
   * @param alwaysShownDataTypeNameSet
   *          the data type names
   */
  public void setAlwaysShownDataTypeNameSet(final Set<String> alwaysShownDataTypeNameSet) {
    this.alwaysShownDataTypeNameSet = alwaysShownDataTypeNameSet;
  }

  /**
   * Whether the key fields are hidden in the table.
   *
   * @return {@link #isHideKeyFields}
   */
  public boolean isHideKeyFields() {
    return isHideKeyFields;
  }

  /**
   * Enable or disable hiding of key fields in the table.
   * 
   * @param isHideKeyFields sets {@link #isHideKeyFields}
   */
  public void setHideKeyFields( final boolean isHideKeyFields) {
    this.isHideKeyFields = isHideKeyFields;
  }

  /**
   * The table layout of this data type layout.
   *
   * @return {@link #tableLayout}
   */
  public TableLayout getTableLayout() {
    return tableLayout;
  }

  /**
   * Set the table layout of this data type layout.
   *
   * @param tableLayout sets {@link #tableLayout}
   */
  public void setTableLayout(final TableLayout tableLayout) {
    this.tableLayout = tableLayout;
  }
}
