package com.renlavex.api.plugin;

import com.renlavex.api.datatype.datatypelayout.DataFormComponent;
import com.renlavex.api.datatype.fielddefinition.FieldDefinitionPosition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The ConfigurationFields class allows you to set and retrieve
 * VeloxFieldDefinition entities (and Velox Field objects) to use in
 * the Datatype Layout window in the MasterMind Client. You can set these fields
 * via your DataTypeLayoutComponent plugin.<br /><br />
 * To set up a plugin DataType layout field use the {@link DataTypeLayoutComponent} plugin.
 */
public class ConfigurationFields implements ConfigurationDetails {

    /**
     * All three maps are keyed by upper-cased names, so every lookup must upper-case its key as
     * well or it will miss.
     */
    private Map<String, VeloxFieldDefinition> fieldDefinitionMap;
    private Map<String, DataFormComponent> formComponentMap;
    private Map<String, Object> fieldMap;

    /**
     * Both constructors create an empty fieldMap; setFieldMap replaces it.
     */
    public ConfigurationFields(){
        fieldDefinitionMap = new HashMap<>();
        formComponentMap = new HashMap<>();
        fieldMap = new HashMap<>();
    }

    /**
     * Creates the configuration Velox Field objects from Velox FieldDefinition and DataFormComponent objects.
     * @param fieldDefinitionList a VeloxFieldDefinition list
     * @param formComponentList a DataFormComponent list
     */
    public ConfigurationFields(List<VeloxFieldDefinition> fieldDefinitionList, List<DataFormComponent> formComponentList) {
        if (fieldDefinitionList == null) {
            throw new IllegalArgumentException("The list of field definitions cannot be null.");
        }
        if (formComponentList == null) {
            throw new IllegalArgumentException("The list of form components cannot be null.");
        }
        this.fieldDefinitionMap = new HashMap<>();
        this.formComponentMap = new HashMap<>();
        this.fieldMap = new HashMap<>();

        // A null entry is skipped. Two definitions whose names differ only by case share one key,
        // and the later one wins.
        for (VeloxFieldDefinition fieldDefinition : fieldDefinitionList) {
            if (fieldDefinition == null) {
                continue;
            }
            this.fieldDefinitionMap.put(fieldDefinition.getDataFieldName().toUpperCase(), fieldDefinition);
        }
        // Definitions are loaded first because setDataFormComponent drops every position whose
        // field is not already in fieldDefinitionMap.
        for (DataFormComponent formComponent : formComponentList) {
            if (formComponent == null) {
                continue;
            }
            this.setDataFormComponent(formComponent);
        }
    }

    /**
     * Gets a Velox FieldDefinition object from the ConfigurationDetails.
     * @param fieldName The name of the field that you want a Velox FieldDefinition object for.
     * @return The FieldDefinition for the specific Velox field name.
     */
    public VeloxFieldDefinition<?> getVeloxFieldDefinition(String fieldName) {
        // A blank name returns null instead of failing on toUpperCase.
        if (!StringHelper.isBlank(fieldName)) {
            return this.fieldDefinitionMap.get(fieldName.toUpperCase());
        }
        return null;
    }

    /**
     * Gets a list of Velox field definitions for a specified configuration form.
     * @param formName The name of the form whose fields are retrieved.
     * @return A list of the Velox FieldDefinition objects.
     */
    public List<VeloxFieldDefinition<?>> getVeloxFieldDefinitionList(String formName) {
        // Fields come back in the form's position order. Positions with no matching definition are
        // skipped, so the list is never null but may be empty.
        List<VeloxFieldDefinition<?>> fieldDefinitionList = new ArrayList<VeloxFieldDefinition<?>>();
        if (!StringHelper.isBlank(formName)) {
            DataFormComponent form = this.formComponentMap.get(formName.toUpperCase());
            if (form != null) {
                List<FieldDefinitionPosition> fieldDefinitionPositionList = form.getFieldDefinitionPositionList();
                for (FieldDefinitionPosition position : fieldDefinitionPositionList) {
                    VeloxFieldDefinition fieldDefinition = this.fieldDefinitionMap.get(position.getDataFieldName().toUpperCase());
                    if (fieldDefinition != null) {
                        fieldDefinitionList.add(fieldDefinition);
                    }
                }
            }
        }
        return fieldDefinitionList;
    }


    /**
     * Gets All VeloxFieldDefinitions instances of ConfigurationFields sorted by configuration form sort order.
     * @return All VeloxFieldDefinitions instances of ConfigurationFields sorted by configuration form sort order
     */
    public List<VeloxFieldDefinition<?>> getVeloxFieldDefinitionList() {
        // This relies on the natural ordering of DataFormComponent, so forms come out in that
        // order and each form's fields follow in position order.
        List<DataFormComponent> formList = this.formComponentMap.values().stream().sorted().collect(Collectors.toList());
        List<VeloxFieldDefinition<?>> fieldDefinitionList = new ArrayList<>();
        for (DataFormComponent form : formList) {
            List<FieldDefinitionPosition> fieldDefinitionPositionList = form.getFieldDefinitionPositionList();
            for (FieldDefinitionPosition position : fieldDefinitionPositionList) {
                VeloxFieldDefinition fieldDefinition = this.fieldDefinitionMap.get(position.getDataFieldName().toUpperCase());
                if (fieldDefinition != null) {
                    fieldDefinitionList.add(fieldDefinition);
                }
            }
        }
        return fieldDefinitionList;
    }

    /**
     * Gets a Velox data form component from the configuration definition.
     * @param formName The name of the form container that you want a DataFormComponent object for.
     * @return The DataFormComponent.
     */
    public DataFormComponent getDataFormComponent(String formName) {
        if (!StringHelper.isBlank(formName)) {
            return this.formComponentMap.get(formName.toUpperCase());
        }
        return null;
    }

    /**
     * Gets or creates a Velox data form component from the configuration definition.
     * @param formName The name of the form container that you want a DataFormComponent object for.
     * @return The DataFormComponent.
     */
    public DataFormComponent getOrCreateDataFormComponent(final String formName) {
        // Unlike getDataFormComponent, this has no blank check, so a null name throws
        // NullPointerException.
        DataFormComponent form = this.formComponentMap.get(formName.toUpperCase());
        if (form == null) {
            // The new form's order is the number of forms already held, so the first is 0, the
            // second 1, and so on.
            form = DataFormComponent.builder().componentName(formName).displayName(formName).order(this.formComponentMap.size()).build();
            this.formComponentMap.put(formName.toUpperCase(), form);
        }
        return form;
    }

    /**
     * Gets all Velox data form component list from the ConfigurationDetails.
     * @return The DataFormComponents list
     */
    public List<DataFormComponent> getDataFormComponentList() {
        return this.formComponentMap.values().stream().sorted().collect(Collectors.toList());
    }

    /**
     * This mutates the given component by removing positions that have no known definition; null
     * or blank positions are left in place. A form with the same upper-cased name is replaced.
     */
    public void setDataFormComponent(final DataFormComponent formComponent) {
        // remove any fields that have been added but not correctly set.
        for (FieldDefinitionPosition fieldDefinitionPosition: formComponent.getFieldDefinitionPositionList()) {
            if (fieldDefinitionPosition == null || StringHelper.isBlank(fieldDefinitionPosition.getDataFieldName()) || this.fieldDefinitionMap.containsKey(fieldDefinitionPosition.getDataFieldName().toUpperCase())) {
                continue;
            }
            // Removal happens while iterating the component's own position list; this depends on
            // getFieldDefinitionPositionList not being the live list that removeField changes.
            formComponent.removeField(fieldDefinitionPosition.getDataFieldName());
        }
        this.formComponentMap.put(formComponent.getComponentName().toUpperCase(), formComponent);
    }

    /**
     * Sets a Velox field definition in the ConfigurationDetails.
     * @param veloxFieldDefinition The field to set.
     * @param formName The form to put the field in.
     */
    public void setVeloxFieldDefinition(VeloxFieldDefinition<?> veloxFieldDefinition, String formName) {
        if (veloxFieldDefinition == null) {
            throw new IllegalArgumentException("The VeloxFieldDefinition parameter cannot be null.");
        }
        if (StringHelper.isBlank(formName)) {
            throw new IllegalArgumentException("The form name parameter cannot be null.");
        }
        // The form is created on demand. The position is recorded before the definition is stored,
        // and both are needed for getVeloxFieldDefinitionList to return the field.
        DataFormComponent form = this.getOrCreateDataFormComponent(formName);
        form.setFieldDefinitionPosition(veloxFieldDefinition.fieldPositionBuilder().build());
        this.setVeloxFieldDefinition(veloxFieldDefinition);
    }
    /**
     * Same as the two-argument form, but it also sets the field's order, column and column span
     * within the form.
     */
    public void setVeloxFieldDefinition(VeloxFieldDefinition<?> veloxFieldDefinition, String formName, int order, int column, int columnSpan) {
        if (veloxFieldDefinition == null) {
            throw new IllegalArgumentException("The VeloxFieldDefinition parameter cannot be null.");
        }
        if (StringHelper.isBlank(formName)) {
            throw new IllegalArgumentException("The form name parameter cannot be null.");
        }
        DataFormComponent form = this.getOrCreateDataFormComponent(formName);
        form.setFieldDefinitionPosition(veloxFieldDefinition.fieldPositionBuilder().order(order).formColumn(column).formColumnSpan(columnSpan).build());
        this.setVeloxFieldDefinition(veloxFieldDefinition);
    }

    /**
     * Sets a Velox field definition in the ConfigurationDetails.
     * @param veloxFieldDefinition The field to set.
     */
    public void setVeloxFieldDefinition(VeloxFieldDefinition<?> veloxFieldDefinition) {
        // No null check here, so a null definition or field name throws NullPointerException. An
        // existing definition under the same upper-cased name is replaced.
        this.fieldDefinitionMap.put(veloxFieldDefinition.getDataFieldName().toUpperCase(), veloxFieldDefinition);
    }

    /**
     * Gets a Map of Field names to a Velox Field objects for this configuration instance.
     * @return a Map of Field names to a Velox Field objects.
     */
    public Map<String, Object> getFieldMap() {
        return this.fieldMap;
    }

    /**
     * Sets a Map of Field names to a Velox Field objects for this configuration instance.
     * @param fieldMap a Map of Field names to a Velox Field objects.
     */
    public void setFieldMap(final Map<String, Object> fieldMap) {
        // The given map is stored as is, so later changes by the caller show through getFieldMap.
        this.fieldMap = fieldMap;
    }

}
