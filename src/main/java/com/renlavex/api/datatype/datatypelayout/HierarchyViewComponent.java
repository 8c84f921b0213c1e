package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.datafield.DataFieldDescriptor;
import com.renlavex.api.layout.DashboardViewRecordComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Layout component for a hierarchy view.
 */
public class HierarchyViewComponent extends DashboardViewRecordComponent implements HasRemoveDataTypeReferences,
        TabbableLayoutComponent {

  @SysLogAttribute(
      attributeName = "Hierarchy Node Data Type Set"
  )
  Set<String> hierarchyNodeDataTypeSet;

  @SysLogAttribute(
      attributeName = "Toolbar Group Function Black List"
  )
  private Set<String> toolbarGroupFunctionBlackList;

  @SysLogAttribute(
      attributeName = "Fields To Show By Type"
  )
  protected Map<String, List<DataFieldDescriptor>> fieldsToShowByType;

  /**
   * The builder's collections are taken as they are, not copied, so later changes to the sets or
   * map passed to the builder show through in the built component.
   */
  private HierarchyViewComponent(HierarchyViewComponentBuilder hierarchyViewComponentBuilder) {
    super(hierarchyViewComponentBuilder);
    this.hierarchyNodeDataTypeSet = hierarchyViewComponentBuilder.hierarchyNodeDataTypeSet;
    this.toolbarGroupFunctionBlackList = hierarchyViewComponentBuilder.toolbarGroupFunctionBlackList;
    this.fieldsToShowByType = hierarchyViewComponentBuilder.fieldsToShowByType;
  }

  /**
   * Starts with empty, non-null collections so the add and remove methods can be used at once.
   */
  public HierarchyViewComponent(String componentName, String displayName) {
    super(componentName, displayName);
    this.hierarchyNodeDataTypeSet = new HashSet<>();
    this.toolbarGroupFunctionBlackList = new HashSet<>();
    this.fieldsToShowByType = new HashMap<>();
  }

  /**
   * Deep copy: both sets are copied, and each descriptor list is rebuilt from descriptor.copy(),
   * so editing the copy's columns never touches the source. A null field in the source becomes an
   * empty collection. The recursive flag has no effect here.
   */
  private HierarchyViewComponent(HierarchyViewComponent hierarchyViewComponent) {
    super(hierarchyViewComponent);
    if (hierarchyViewComponent.hierarchyNodeDataTypeSet == null) {
      this.hierarchyNodeDataTypeSet = new HashSet<>();
    } else {
      this.hierarchyNodeDataTypeSet = new HashSet<>(hierarchyViewComponent.hierarchyNodeDataTypeSet);
    }
    if (hierarchyViewComponent.toolbarGroupFunctionBlackList == null) {
      this.toolbarGroupFunctionBlackList = new HashSet<>();
    } else {
      this.toolbarGroupFunctionBlackList = new HashSet<>(hierarchyViewComponent.toolbarGroupFunctionBlackList);
    }
    if (hierarchyViewComponent.fieldsToShowByType == null) {
      this.fieldsToShowByType = new HashMap<>();
    } else {
      this.fieldsToShowByType = new HashMap<>();
      for (Map.Entry<String, List<DataFieldDescriptor>> entry : hierarchyViewComponent.fieldsToShowByType.entrySet()) {
        List<DataFieldDescriptor> valueList = new ArrayList<>();

        // A null list stored under any key would throw here, because only the map itself is
        // checked for null.
        for (DataFieldDescriptor descriptor : entry.getValue()) {
          valueList.add(descriptor.copy());
        }

        this.fieldsToShowByType.put(entry.getKey(), valueList);
      }
    }
  }

  /**
   * Returns a fresh copy, so changes by the caller never reach the component; use
   * addHierarchyNodeDataType or the setter instead.
   */
  public Set<String> getHierarchyNodeDataTypeSet() {
    if (this.hierarchyNodeDataTypeSet == null) {
      return new HashSet<>();
    }

    return new HashSet<>(this.hierarchyNodeDataTypeSet);
  }

  public void setHierarchyNodeDataTypeSet(Collection<String> hierarchyNodeDataTypeSet) {
    // Null and empty input both leave an empty set behind, never null.
    if (hierarchyNodeDataTypeSet != null && !hierarchyNodeDataTypeSet.isEmpty()) {
      this.hierarchyNodeDataTypeSet = new HashSet<>(hierarchyNodeDataTypeSet);
    } else {
      this.hierarchyNodeDataTypeSet = new HashSet<>();
    }
  }

  public void addHierarchyNodeDataType(String dataTypeName) {
    if (this.hierarchyNodeDataTypeSet == null) {
      this.hierarchyNodeDataTypeSet = new HashSet<>();
    }
    this.hierarchyNodeDataTypeSet.add(dataTypeName);
  }

  /**
   * Removes the given data type from the hierarchy node data types.
   */
  @Override
  public boolean removeDataTypeReferences(String dataTypeName) {
    // Unlike the other accessors this has no null guard; it relies on the set having been set to
    // non-null, which the builder path does not ensure if null was passed in.
    return this.hierarchyNodeDataTypeSet.remove(dataTypeName);
  }

  @Override
  public HierarchyViewComponent copy(boolean recursive) {
    return new HierarchyViewComponent(this);
  }

  public static HierarchyViewComponentBuilder builder() {
    return new HierarchyViewComponentBuilder();
  }

  /**
   * Gets the list of toolbar group ids that have been blacklisted for this component. Groups in this list will not
   * appear in the toolbar component.
   *
   * @return {@link Set<String>} A list of toolbar group ids that should no longer appear in the component.
   */
  public Set<String> getToolbarGroupFunctionBlackList() {
    // Returns the live set, not a copy, so changes by the caller alter this component.
    return this.toolbarGroupFunctionBlackList;
  }

  /**
   * Sets this components toolbar group function blacklist.
   *
   * @param toolbarGroupFunctionBlackList {@link Set<String>} A list of toolbar group ids that should no longer appear
   *                                      in the component.
   */
  public void setToolbarGroupFunctionBlackList(final Set<String> toolbarGroupFunctionBlackList) {
    this.toolbarGroupFunctionBlackList = toolbarGroupFunctionBlackList;
  }

  /**
   * Gets the fields that should be shown as columns in the hierarchy view, keyed by data type.
   *
   * @return {@link Map<String, List<DataFieldDescriptor>>} A list of fields that should be shown as columns, for each
   *     data type.
   */
  public Map<String, List<DataFieldDescriptor>> getFieldsToShowByType() {
    // Returns the live map; edits by the caller change this component directly.
    return this.fieldsToShowByType;
  }

  /**
   * Sets the fields that should be shown as columns in the hierarchy view, keyed by data type.
   *
   * @param fieldsToShowByType {@link Map<String, List<DataFieldDescriptor>>} A map of lists, by data type, of fields
   *                           that should be shown as columns in the hierarchy view.
   */
  public void setFieldsToShowByType(final Map<String, List<DataFieldDescriptor>> fieldsToShowByType) {
    this.fieldsToShowByType = fieldsToShowByType;
  }

  public static final class HierarchyViewComponentBuilder
      extends DashboardViewRecordComponentBuilder<HierarchyViewComponentBuilder> {

    /**
     * These defaults keep the fields non-null when a setter is never called, though passing null
     * to a setter will still store null.
     */
    private Set<String> hierarchyNodeDataTypeSet = new HashSet<>();
    private Set<String> toolbarGroupFunctionBlackList = new HashSet<>();
    protected Map<String, List<DataFieldDescriptor>> fieldsToShowByType = new HashMap<>();

    private HierarchyViewComponentBuilder() {
    }

    public HierarchyViewComponentBuilder hierarchyNodeDataTypeSet(Set<String> hierarchyNodeDataTypeSet) {
      this.hierarchyNodeDataTypeSet = hierarchyNodeDataTypeSet;
      return this;
    }

    public HierarchyViewComponentBuilder toolbarGroupFunctionBlackList(Set<String> toolbarGroupFunctionBlackList) {
      this.toolbarGroupFunctionBlackList = toolbarGroupFunctionBlackList;
      return this;
    }

    public HierarchyViewComponentBuilder fieldsToShowByType(Map<String, List<DataFieldDescriptor>> fieldsToShowByType) {
      this.fieldsToShowByType = fieldsToShowByType;
      return this;
    }

    public HierarchyViewComponent build() {
      return new HierarchyViewComponent(this);
    }

    @Override
    protected HierarchyViewComponentBuilder getThis() {
      return this;
    }
  }

}
