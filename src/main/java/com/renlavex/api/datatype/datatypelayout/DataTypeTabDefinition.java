package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.datatype.fielddefinition.FieldDefinitionPosition;
import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataTypeTabDefinition is a single tab on a DataTypeLayout.
 */
public class DataTypeTabDefinition extends OuterTabDefinitionBase<DataTypeLayoutComponent> {

  /**
   * @param tabName
   *          the name that code will use to refer to the tab.
   * @param tabDisplayName
   *          the name that appears in the UI for the tab.
   */
  public DataTypeTabDefinition(String tabName, String tabDisplayName) {
    super(tabName, tabDisplayName);
    // The name is checked after the super call, so a blank name throws only once the base has been
    // built. It is checked because the owning layout keys tabs by the upper-cased name.
    if (StringHelper.isBlank(tabName)) {
      throw new IllegalArgumentException("Data type tab name cannot be null or blank");
    }
  }

  /**
   * Copy depth is left to the base class through the recursive flag.
   */
  private DataTypeTabDefinition(DataTypeTabDefinition dataTypeTabDefinition, boolean recursive) {
    super(dataTypeTabDefinition, recursive);
  }

  public void setDataTypeLayoutComponent(DataTypeLayoutComponent dataTypeLayoutComponent) {
    setLayoutComponent(dataTypeLayoutComponent);
  }

  public void setDataTypeLayoutComponentList(List<DataTypeLayoutComponent> dataTypeLayoutComponentList) {
    setLayoutComponentList(dataTypeLayoutComponentList);
  }

  public DataTypeLayoutComponent removeDataTypeLayoutComponent(String componentName) {
    return removeLayoutComponent(componentName);
  }

  /**
   * @see OuterTabDefinitionBase#getLayoutComponentList()
   */
  public List<DataTypeLayoutComponent> getDataTypeLayoutComponentList() {
    return getLayoutComponentList();
  }

  /**
   * Similar to {@code getDataTypeLayoutComponentList}, but returns the full component list. Package-private so that
   * only classes in this package can call it.
   *
   * @return the full list of components
   * @see OuterTabDefinitionBase#getFullLayoutComponentList()
   */
  List<DataTypeLayoutComponent> getFullDataTypeLayoutComponentList() {
    return getFullLayoutComponentList();
  }

  /**
   * Retrieve a List of all {@link FieldDefinitionPosition}s on all {@link DataFormComponent}s and
   * {@link TabLayoutComponent}s in {@link #getDataTypeLayoutComponentList()}.
   * 
   * @return the field positions of this tab
   */
  public List<FieldDefinitionPosition> getFieldDefinitionPositionList() {
    List<FieldDefinitionPosition> positionList = new ArrayList<>();
    // Only direct forms and tab layout components are searched; other component types add nothing.
    for (DataTypeLayoutComponent component : this.getDataTypeLayoutComponentList()) {
      if (component instanceof DataFormComponent) {
        DataFormComponent formComponent = (DataFormComponent) component;
        positionList.addAll(formComponent.getFieldDefinitionPositionList());
      } else if (component instanceof TabLayoutComponent) {
        TabLayoutComponent tabComponent = (TabLayoutComponent) component;
        positionList.addAll(tabComponent.getFieldDefinitionPositionList());
      }
    }
    return positionList;
  }

  /**
   * Search for a {@link FieldDefinitionPosition} on all
   * {@link DataFormComponent#getFieldPosition(String)}
   * {@link #getDataTypeLayoutComponentList()}.
   * 
   * @param dataFieldName
   *          the name of the field to look for
   * @return the {@link FieldDefinitionPosition} that uses {@code dataFieldName}; if the field cannot be found, we
   *         return null.
   */
  public FieldDefinitionPosition findFieldPosition(String dataFieldName) {
    // Returns the first match in component order.
    for (DataTypeLayoutComponent component : this.getDataTypeLayoutComponentList()) {
      FieldDefinitionPosition fieldPosition = null;
      if (component instanceof DataFormComponent) {
        DataFormComponent formComponent = (DataFormComponent) component;
        fieldPosition = formComponent.getFieldPosition(dataFieldName);
      } else if (component instanceof TabLayoutComponent) {
        TabLayoutComponent tabComponent = (TabLayoutComponent) component;
        fieldPosition = tabComponent.findFieldPosition(dataFieldName);
      }
      if (fieldPosition != null) {
        return fieldPosition;
      }
    }
    return null;
  }

  /**
   * Remove the {@link FieldDefinitionPosition} that represents {@code dataFieldName} that is located on all
   * {@link #getDataTypeLayoutComponentList()}
   * 
   * @param dataFieldName
   *          the name of the field to remove
   * @return true if the field was found and removed, or an empty form was removed
   */
  public boolean removeFieldPosition(String dataFieldName) {
    // The loop visits a list taken from getDataTypeLayoutComponentList; whether removing a
    // component from the tab inside it is safe depends on that method returning a separate list.
    for (DataTypeLayoutComponent component : this.getDataTypeLayoutComponentList()) {
      if (component instanceof DataFormComponent) {
        DataFormComponent formComponent = (DataFormComponent) component;
        // A form counts as changed if the field was removed or the form is empty, even when it was
        // already empty before this call.
        boolean returnValue = false;
        if (formComponent.removeField(dataFieldName) != null) {
          returnValue = true;
        }
        // remove empty forms
        if (CollectionHelper.isBlank(formComponent.getFieldDefinitionPositionList())) {
          removeDataTypeLayoutComponent(component.getComponentName());
          returnValue = true;
        }
        if (returnValue) {
          return true;
        }
      } else if (component instanceof TabLayoutComponent) {
        TabLayoutComponent tabLayoutComponent = (TabLayoutComponent) component;
        // Inside a tab layout only direct form children are checked, and empty forms there are
        // kept.
        for (TabLayoutDefinition tab : tabLayoutComponent.getTabLayoutDefinitionList()) {
          if (tab.getLayoutComponent() != null && tab.getLayoutComponent() instanceof DataFormComponent) {
            DataFormComponent tabFormComponent = (DataFormComponent) tab.getLayoutComponent();
            if (tabFormComponent.removeField(dataFieldName) != null) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Remove references to a DataType. Components that can remove references do so themselves and are removed if
   * they are forms left empty; other components that refer to the data type are removed.
   * 
   * @param dataTypeName
   *          the referenced data type
   * @return - true if this DataTypeTabDefinition was changed at all
   */
  boolean removeDataTypeReferences(String dataTypeName) {
    boolean removedReference = false;
    // Every component is visited; the result is true if any one changed.
    for (DataTypeLayoutComponent component : getDataTypeLayoutComponentList()) {
      if (component instanceof HasRemoveDataTypeReferences) {
        HasRemoveDataTypeReferences hasRemoveDataTypeReferences = (HasRemoveDataTypeReferences) component;
        if (hasRemoveDataTypeReferences.removeDataTypeReferences(dataTypeName)) {
          removedReference = true;
        }
        // A form that is empty after its references are removed is dropped from the tab.
        if (component instanceof DataFormComponent) {
          DataFormComponent dataFormLayoutComponent = (DataFormComponent) component;
          if (CollectionHelper.isBlank(dataFormLayoutComponent.getFieldDefinitionPositionList())) {
            removeDataTypeLayoutComponent(component.getComponentName());
            removedReference = true;
          }
        }
      } else {
        // Components that cannot remove their own references are removed whole when they refer to
        // the type.
        if (component.containsDataTypeReference(dataTypeName)) {
          removeDataTypeLayoutComponent(component.getComponentName());
          removedReference = true;
        }
      }
    }
    return removedReference;
  }

  public DataTypeTabDefinition copy(boolean recursive) {
    return new DataTypeTabDefinition(this, recursive);
  }

}
