package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.reportbuilder.shared.RbField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a {@link RbEntry} that has data fields from the system's data model that users can/will need
 * to choose to display
 */
public abstract class HasFieldsRbEntry extends RbEntry {
    /**
     * split() treats this delimiter as a regular expression; it contains no special characters, so
     * it matches literally.
     */
    public static final String DATA_TYPE_TO_FIELD_DELIMITER = "::";
    private static final long serialVersionUID = -268202256673322192L;
    /**
     * Both levels of this map are keyed by lowercased names, which makes every lookup
     * case-insensitive. Null keys can appear through setFieldDefinitionList.
     */
    protected Map<String, Map<String, RbField>> fieldByNameByType;

    /**
     * Default constructor
     *
     * Creates a basic entry object with no attributes set
     */
    protected HasFieldsRbEntry() {
        // nothing to do
    }

    /**
     * Copy constructor
     *
     * Initializes a copy of the provided entry object
     * @param entryToCopy the object to copy
     * @param includeDataContext whether or not the entry data context should be copied
     */
    public HasFieldsRbEntry(HasFieldsRbEntry entryToCopy, boolean includeDataContext) {
        super(entryToCopy, includeDataContext);
    }

    /**
     * Builder constructor
     *
     * Initializes an entry object using the specified builder
     * @param builder the builder object
     */
    protected HasFieldsRbEntry(HasFieldsRbEntryBuilder<?> builder) {
        super(builder);
        // The builder's map is stored by reference. Its keys must already be lowercased, or
        // lookups by name will miss.
        this.fieldByNameByType = builder.fieldByNameByType;
    }

    /**
     * Returns the list of field definitions for this entry
     * @return the list of field definitions for this entry
     */
    public List<RbField> getFieldDefinitionList() {
        // A new list is returned each time, and its order follows the hash maps, so it is
        // unspecified.
        List<RbField> fieldDefList = new ArrayList<>();
        if (fieldByNameByType != null) {
            for (Map.Entry<String,Map<String,RbField>> entry : fieldByNameByType.entrySet()) {
                Map<String, RbField> fieldsByNameMap = entry.getValue();
                if (fieldsByNameMap != null) {
                    fieldDefList.addAll(fieldsByNameMap.values());
                }
            }
        }
        return fieldDefList;
    }

    /**
     * Returns the field definition in this entry that corresponds to the specified data type/field name combo string
     * @param dataTypeNameFieldNameCombo the data type/field name combo, delimited by
     * {@link #DATA_TYPE_TO_FIELD_DELIMITER}
     * @return the field definition, or null if no field definition exists in this entry for the given data type name and
     * field name combo
     */
    public RbField getFieldDefinition(String dataTypeNameFieldNameCombo) {
        RbField field = null;
        // A null combo throws a NullPointerException here. For example, "Sample::Name" gives
        // ["Sample", "Name"]. Any parts after the second are ignored, so "a::b::c" looks up a and
        // b.
        String[] parts = dataTypeNameFieldNameCombo.split(DATA_TYPE_TO_FIELD_DELIMITER);
        // A string without the delimiter gives one part, and the method returns null.
        if (parts.length > 1) {
            field = getFieldDefinition(parts[0], parts[1]);
        }
        return field;
    }

    /**
     * Returns the field definition in this entry that corresponds to the specified data type and field name
     * @param dataTypeName name of the data type that the field is in
     * @param fieldName name of the field
     * @return the field definition, or null if no field definition exists in this entry for the given data type name and
     * field name
     */
    public RbField getFieldDefinition(String dataTypeName, String fieldName) {
        RbField field = null;
        if (dataTypeName != null && fieldName != null && fieldByNameByType != null) {
            // Both names are lowercased to match how keys are stored, so "SAMPLE" and "sample"
            // find the same field.
            String dataTypeNameLowercase = dataTypeName.toLowerCase();
            Map<String, RbField> fieldByNameMap = fieldByNameByType.get(dataTypeNameLowercase);
            if (fieldByNameMap != null) {
                String fieldNameLowercase = fieldName.toLowerCase();
                field = fieldByNameMap.get(fieldNameLowercase);
            }
        }
        return field;
    }

    /**
     * Returns all of the data field names associated with the entry
     * @return all associated data field names
     */
    public List<String> getFieldNameList() {
        List<RbField> fields = getFieldDefinitionList();
        List<String> fieldNamesToShow = new ArrayList<>();
        if (fields != null) {
            for (RbField field : fields) {
                fieldNamesToShow.add(field.getDataFieldName());
            }
        }
        return fieldNamesToShow;
    }

    /**
     * Returns a set of all the data type names referenced by entry
     * @return set of all the data type names referenced by entry
     */
    public Set<String> getDataTypeNameSet() {
        List<RbField> fields = getFieldDefinitionList();
        Set<String> dataTypeNameSet = new HashSet<>();
        if (fields != null) {
            for (RbField field : fields) {
                dataTypeNameSet.add(field.getDataTypeName());
            }
        }
        return dataTypeNameSet;
    }

    /**
     * Sets the existing list of field definitions in this entry to contain exactly the field definitions in the given
     * list
     * @param fieldList list of field definitions to set
     */
    public void setFieldDefinitionList(List<RbField> fieldList) {
        // Existing definitions are discarded; a null list leaves the map null rather than empty.
        fieldByNameByType = null;
        if (fieldList != null) {
            fieldByNameByType = new HashMap<>();
            // A null element in the list throws a NullPointerException, since getDataTypeName() is
            // called on it.
            for (RbField field : fieldList) {
                String dataTypeName = field.getDataTypeName();
                String dataFieldName = field.getDataFieldName();
                // Unlike addFieldDefinition, null names are stored here under a null key rather
                // than skipped.
                String dataTypeNameLowercase = dataTypeName != null ? dataTypeName.toLowerCase() : null;
                Map<String, RbField> fieldByNameMap = fieldByNameByType.get(dataTypeNameLowercase);
                if (fieldByNameMap == null) {
                    fieldByNameMap = new HashMap<>();
                    fieldByNameByType.put(dataTypeNameLowercase, fieldByNameMap);
                }
                String fieldNameLowercase = dataFieldName != null ? dataFieldName.toLowerCase() : null;
                // For duplicate type/field pairs that differ only in case, the later field in the
                // list wins.
                fieldByNameMap.put(fieldNameLowercase, field);
            }
        }
    }

    /**
     * Adds the specified field definition to this entry, or overwrites the existing field definition if one exists with
     * the same data type name and field name
     * @param fieldDef the field definition to add/overwrite
     */
    public void addFieldDefinition(RbField fieldDef) {
        if (fieldDef != null) {
            String dataTypeName = fieldDef.getDataTypeName();
            String dataFieldName = fieldDef.getDataFieldName();
            // Fields with a null type or field name are silently ignored.
            if (dataTypeName != null && dataFieldName != null) {
                if (this.fieldByNameByType == null) {
                    this.fieldByNameByType = new HashMap<>();
                }
                String dataTypeNameLowercase = dataTypeName.toLowerCase();
                Map<String, RbField> fieldByNameMap = this.fieldByNameByType.get(dataTypeNameLowercase);
                if (fieldByNameMap == null) {
                    fieldByNameMap = new HashMap<>();
                    this.fieldByNameByType.put(dataTypeNameLowercase, fieldByNameMap);
                }
                String fieldNameLowercase = dataFieldName.toLowerCase();
                fieldByNameMap.put(fieldNameLowercase, fieldDef);
            }
        }
    }

    /**
     * Removes the field definition that matches the specified data type/field name combo, if it exists
     * @param dataTypeNameFieldNameCombo the data type/field name combo of the field definition to remove, delimited by
     * {@link #DATA_TYPE_TO_FIELD_DELIMITER}
     * @return the removed field definition, or null if no field definition match was found (and thus, none was removed)
     */
    public RbField removeFieldDefinition(String dataTypeNameFieldNameCombo) {
        RbField removed = null;
        // The combo is parsed the same way as in getFieldDefinition(String), and a null combo
        // throws in the same way.
        String[] parts = dataTypeNameFieldNameCombo.split(DATA_TYPE_TO_FIELD_DELIMITER);
        if (parts.length > 1) {
            removed = removeFieldDefinition(parts[0], parts[1]);
        }
        return removed;
    }

    /**
     * Removes the field definition that matches the specified data type name and field name, if it exists
     * @param dataTypeName the name of the data type the field is in
     * @param fieldName the name of the field of the field definition to remove
     * @return the removed field definition, or null if no field definition match was found (and thus, none was removed)
     */
    public RbField removeFieldDefinition(String dataTypeName, String fieldName) {
        RbField removed = null;
        if (dataTypeName != null && fieldName != null && fieldByNameByType != null) {
            String dataTypeNameLowercase = dataTypeName.toLowerCase();
            Map<String, RbField> fieldByNameMap = fieldByNameByType.get(dataTypeNameLowercase);
            if (fieldByNameMap != null) {
                String fieldNameLowercase = fieldName.toLowerCase();
                removed = fieldByNameMap.remove(fieldNameLowercase);
                // An inner map left empty is pruned, so getDataTypeNameSet never reports a type
                // with no fields.
                if (fieldByNameMap.isEmpty()) {
                    fieldByNameByType.remove(dataTypeNameLowercase);
                }
            }
        }
        return removed;
    }

    /**
     * Same as {@link RbEntry#update(RbEntry, boolean)}, but updates the field definition list as well
     * @param toCopy the entry to copy
     * @param includeContextData whether or not the entry data context should be copied
     */
    @Override public void update(RbEntry toCopy, boolean includeContextData) {
        super.update(toCopy, includeContextData);
        if (toCopy instanceof HasFieldsRbEntry hasFieldsRbEntry) {
            // deep copy field definition list
            List<RbField> fieldsToCopy = hasFieldsRbEntry.getFieldDefinitionList();
            List<RbField> copiedFields = new ArrayList<>();
            if (fieldsToCopy != null) {
                for (RbField field : fieldsToCopy) {
                    // Null fields are dropped, so the copy can end up smaller than the source.
                    if (field != null) {
                        copiedFields.add(new RbField(field));
                    }
                }
            }
            // This replaces, not merges, this entry's existing field definitions.
            setFieldDefinitionList(copiedFields);
        }
    }

    /**
     * A class that allows easy construction of {@link HasFieldsRbEntry}'s, including all attributes from all
     * superclasses
     */
    public static abstract class HasFieldsRbEntryBuilder<T extends HasFieldsRbEntryBuilder<T>> extends
            RbEntry.RbEntryBuilder<T> {
        private Map<String, Map<String, RbField>> fieldByNameByType;

        /**
         * Default constructor
         *
         * Initializes an empty builder object
         */
        protected HasFieldsRbEntryBuilder() {
            // nothing to do
        }

        /**
         * Sets the field definitions that would be included in the entry constructed with this builder
         * @param fieldByNameByType nested map of field definitions by their data field name lowercased and their
         *                          respective data type name lowercased
         * @return this same builder object, to allow for chaining
         */
        public T fieldByNameByType(Map<String, Map<String, RbField>> fieldByNameByType) {
            // The map is stored as given; the caller must supply lowercased keys at both levels.
            this.fieldByNameByType = fieldByNameByType;
            return getThis();
        }
    }
}
