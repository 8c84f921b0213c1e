package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.HasDataFieldName;
import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.List;

public class ProcessViewComponent extends LayoutComponent
                                  implements TabbableLayoutComponent, HasDataFieldName {

  @SysLogAttribute(
      attributeName = "Is Plugin Backed"
  )
  private boolean isPluginBacked;

  @SysLogAttribute(
      attributeName = "Data Field Name"
  )
  private String dataFieldName;

  @SysLogAttribute(
      attributeName = "Value Black List"
  )
  private List<String> valueBlackList;

  private ProcessViewComponent(ProcessViewComponentBuilder processViewComponentBuilder) {
    super(processViewComponentBuilder);
    this.dataFieldName = processViewComponentBuilder.dataFieldName;
    this.isPluginBacked = processViewComponentBuilder.isPluginBacked;
    setValueBlackList(processViewComponentBuilder.valueBlackList);
  }

  public ProcessViewComponent(String componentName, String displayName, String dataFieldName) {
    super(componentName, displayName);
    // Both public constructors set a default height of 10; the builder and copy paths keep
    // whatever height the base class was given.
    this.height = 10;
    this.dataFieldName = dataFieldName;
    this.isPluginBacked = false;
    this.valueBlackList = null;
  }

  /**
   * Alternate constructor when the data to be displayed is being provided by a plugin.
   *
   * @param componentName The unique name of the component.
   * @param displayName The name to be displayed.
   * @param isPluginBacked When set to true, the process view table's data will be provided by the plugin.
   */
  public ProcessViewComponent(String componentName, String displayName,
                              boolean isPluginBacked) {
    super(componentName, displayName);
    this.height = 10;
    this.dataFieldName = null;
    this.isPluginBacked = isPluginBacked;
    this.valueBlackList = null;
  }

  /**
   * The recursive flag is ignored; the copy goes through the setter so the black list is copied,
   * not shared.
   */
  private ProcessViewComponent(ProcessViewComponent processViewComponent, boolean recursive) {
    super(processViewComponent);
    this.dataFieldName = processViewComponent.dataFieldName;
    this.isPluginBacked = processViewComponent.isPluginBacked;
    setValueBlackList(processViewComponent.valueBlackList);
  }

  /**
   * Get the name of the data field for this layout component. Note that this must be the name of
   * the data field and not the display name of the data field.
   *
   * @return The name of the data field for this component.
   */
  @Override
  public String getDataFieldName() {
    return dataFieldName;
  }

  @Override
  public void setDataFieldName(String dataFieldName) {
    this.dataFieldName = dataFieldName;
  }

  /**
   * Tells you if the data for this process view table is being provided by the plugin.
   *
   * @return True, if the plugin is providing the data
   */
  public boolean isPluginBacked() {
    return isPluginBacked;
  }

  public void setPluginBacked(boolean pluginBacked) {
    isPluginBacked = pluginBacked;
  }

  /**
   * Gets the list of values that should not be viewable by the user in this layout.
   *
   * @return The list of values that should be removed from the layout.
   */
  public List<String> getValueBlackList() {
    // Stored as null when empty; callers always get a fresh list, never null and never the
    // internal one.
    if(valueBlackList == null) {
      return new ArrayList<>();
    }
    return new ArrayList<>(this.valueBlackList);
  }

  /**
   * Sets the list of values that should not be displayed in the layout.
   *
   * @param valueBlackList The list of values to black list.
   */
  public void setValueBlackList(List<String> valueBlackList) {
    // Empty input is stored as null, so null and empty are the same state inside the component.
    if (valueBlackList == null || valueBlackList.isEmpty()) {
      this.valueBlackList = null;
    } else {
      this.valueBlackList = new ArrayList<>(valueBlackList);
    }
  }

  /**
   * Adds a specific value to the valueBlackList. If there is no valueBlackList, it will be initialised.
   *
   * @param pickListValue The value to add to the black list.
   */
  public void addBlackListValue(String pickListValue) {
    if (this.valueBlackList == null) {
      this.valueBlackList = new ArrayList<>();
    }
    // Duplicates are not filtered out; the same value may be listed more than once.
    this.valueBlackList.add(pickListValue);
  }

  @Override
  public ProcessViewComponent copy(boolean recursive) {
    return new ProcessViewComponent(this, recursive);
  }

  public static ProcessViewComponentBuilder builder() {
    return new ProcessViewComponentBuilder();
  }

  public static final class ProcessViewComponentBuilder
      extends LayoutComponentBuilder<ProcessViewComponentBuilder> {

    private String dataFieldName;
    private boolean isPluginBacked;
    private List<String> valueBlackList;

    private ProcessViewComponentBuilder() {
    }

    public ProcessViewComponentBuilder dataFieldName(String dataFieldName) {
      this.dataFieldName = dataFieldName;
      return this;
    }

    public ProcessViewComponentBuilder isPluginBacked(boolean isPluginBacked) {
      this.isPluginBacked = isPluginBacked;
      return this;
    }

    public ProcessViewComponentBuilder valueBlackList(List<String> valueBlackList) {
      this.valueBlackList = valueBlackList;
      return this;
    }

    public ProcessViewComponent build() {
      return new ProcessViewComponent(this);
    }

    @Override
    protected ProcessViewComponentBuilder getThis() {
      return this;
    }
  }

}
