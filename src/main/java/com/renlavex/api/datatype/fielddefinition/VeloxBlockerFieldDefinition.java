/*
 * Abstract base for field definitions whose values each map to a set of dependent field names,
 * held as a map from a value of type T to a set of names, plus a flag for hiding disabled fields.
 * Subclasses supply parseValueMapKey, which parseDependentFieldsString uses to turn the key text
 * of a string such as "true->a;b|false->c" into T; buildDependentFieldMapString writes maps back
 * in the same format. The map's sets are kept per instance: the copy constructor,
 * setDependentFieldMap and getDependentFieldMap each copy every set rather than share it. A string
 * produced by buildDependentFieldMapString parses back to the same keys and names, as traced at
 * the parse method.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.CollectionHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class VeloxBlockerFieldDefinition<T>
        extends VeloxFieldDefinition<T> {

    /**
     * Number of sub mappings separated by the (@link DEPENDENT_FIELD_LIST_DELIMITER)
     * each of these consists of a (@link DEPENDENT_FIELD_ASSIGNMENT_TOKEN}  separated key val pair
     * the val string gets split at (@link DEPENDENT_FIELD_ENTRY_DELIMITER) to get the value list
     */
    public static final String DEPENDENT_FIELD_LIST_DELIMITER = "|";
    public static final String DEPENDENT_FIELD_ASSIGNMENT_TOKEN = "->";
    public static final String DEPENDENT_FIELD_ENTRY_DELIMITER = ";";

    //Gets filled during initialization
    @SysLogAttribute(attributeName = "Dependent Fields Map")
    private Map<T, Set<String>> dependentFieldsMap;

    /**
     * Starts false on every constructor path except the copy constructor, which copies it.
     */
    @SysLogAttribute(attributeName = "Is Hide Disabled Fields")
    private boolean isHideDisabledFields = false;

    /**
     * Each set is copied into a new HashSet, so adding to or removing from the copy's sets leaves
     * the source's sets untouched; the keys themselves are the same objects.
     */
    protected VeloxBlockerFieldDefinition(VeloxBlockerFieldDefinition<T> veloxBlockerFieldDefinition) {
        super(veloxBlockerFieldDefinition);
        this.dependentFieldsMap = new HashMap<>(veloxBlockerFieldDefinition.dependentFieldsMap.size());
        for (Map.Entry<T, Set<String>> entry : veloxBlockerFieldDefinition.dependentFieldsMap.entrySet()) {
            this.dependentFieldsMap.put(entry.getKey(), new HashSet<>(entry.getValue()));
        }
        this.isHideDisabledFields = veloxBlockerFieldDefinition.isHideDisabledFields;
    }

    /**
     * The builder here carries no dependent fields, so built definitions start with an empty map.
     */
    protected VeloxBlockerFieldDefinition(VeloxBlockerFieldDefinitionBuilder<T, ?> veloxBlockerFieldDefinitionBuilder) {
        super(veloxBlockerFieldDefinitionBuilder);
        dependentFieldsMap = new HashMap<>();
    }

    public VeloxBlockerFieldDefinition() {
        dependentFieldsMap = new HashMap<>();
    }

    /**
     * Starts empty; subclasses fill the map from their own source type afterwards.
     */
    protected VeloxBlockerFieldDefinition(DataFieldDefinition dataFieldDefinition) {
        super(dataFieldDefinition);
        this.dependentFieldsMap = new HashMap<>();
    }

    public void addDependentFieldList(T ref, Collection<String> dependentFieldList) {
        CollectionHelper.addAllValuesToSetMap(ref, dependentFieldList, dependentFieldsMap);
    }

    public void addDependentField(T ref, String dependentField) {
        CollectionHelper.addValueToSetMap(ref, dependentField, dependentFieldsMap);
    }

    /**
     * Replaces the whole map rather than merging into it; a null argument leaves an empty map, and
     * each collection is copied into a HashSet, so duplicate names collapse and ordering is lost.
     */
    public void setDependentFieldMap(Map<T, ? extends Collection<String>> dependentFieldsMap) {
        Map<T, Set<String>> newDependentFieldsMap = new HashMap<>();
        if (dependentFieldsMap != null) {
            for (Map.Entry<T, ? extends Collection<String>> dependentFieldsEntry : dependentFieldsMap.entrySet()) {
                newDependentFieldsMap.put(dependentFieldsEntry.getKey(), new HashSet<>(dependentFieldsEntry.getValue()));
            }
        }
        this.dependentFieldsMap = newDependentFieldsMap;
    }

    /**
     * The result is returned only and not stored, so callers pass it to setDependentFieldMap to
     * apply it. A later segment with the same key replaces an earlier one, and each value list is
     * fixed-size because it comes from Arrays.asList.
     */
    public Map<T, List<String>> parseDependentFieldsString(String dependentFieldsString) {
        Map<T, List<String>> depFieldsMap = new HashMap<>();
        if (dependentFieldsString != null) {
            // String.split takes a regular expression and the pipe is a regex metacharacter, so it
            // is escaped; the arrow and semicolon carry no special meaning and are matched
            // literally.
            String[] segmentList = dependentFieldsString.split("\\" + DEPENDENT_FIELD_LIST_DELIMITER);
            for (String segment : segmentList) {
                String[] keyPair = segment.split(DEPENDENT_FIELD_ASSIGNMENT_TOKEN);
                // Segments without exactly two parts are skipped: the empty first segment that
                // buildDependentFieldMapString leaves before its leading pipe, or "x->", whose
                // trailing empty part split drops.
                if (keyPair.length == 2) {
                    T key = parseValueMapKey(keyPair[0]);
                    String valuesText = keyPair[1];
                    // Trailing empty strings are dropped by split, so "a;b;" written by
                    // buildDependentFieldMapString yields just "a" and "b".
                    String[] valueArray = valuesText.split(DEPENDENT_FIELD_ENTRY_DELIMITER);
                    List<String> valueList = Arrays.asList(valueArray);
                    depFieldsMap.put(key, valueList);
                }
            }
        }
        return depFieldsMap;
    }

    protected abstract T parseValueMapKey(String keyString);

    /**
     * For keys true -> {a, b} this writes "|true->a;b;" (name order follows the set), with the key
     * rendered through toString; keys whose set is null or empty are omitted, and an empty map
     * gives an empty string.
     */
    public static String buildDependentFieldMapString(Map<?, Set<String>> depFieldsMap) {
        StringBuilder depFieldsBuilder = new StringBuilder();
        for (Object key : depFieldsMap.keySet()) {
            Set<String> valueList = depFieldsMap.get(key);
            if (valueList != null && !valueList.isEmpty()) {
                depFieldsBuilder.append(DEPENDENT_FIELD_LIST_DELIMITER).append(key).append(DEPENDENT_FIELD_ASSIGNMENT_TOKEN);
                for (String value : valueList) {
                    depFieldsBuilder.append(value).append(DEPENDENT_FIELD_ENTRY_DELIMITER);
                }
            }
        }
        return depFieldsBuilder.toString();
    }

    /**
     * Returns a fresh map of fresh sets, so changes a caller makes do not reach this definition.
     */
    public Map<T, Set<String>> getDependentFieldMap() {
        Map<T, Set<String>> dependentFieldsMap = new HashMap<>();
        for (Map.Entry<T, Set<String>> dependentFieldsEntry : this.dependentFieldsMap.entrySet()) {
            dependentFieldsMap.put(dependentFieldsEntry.getKey(), new HashSet<>(dependentFieldsEntry.getValue()));
        }
        return dependentFieldsMap;
    }


    public boolean isHideDisabledFields() {
        return isHideDisabledFields;
    }

    public void setHideDisabledFields(boolean hideDisabledFields) {
        this.isHideDisabledFields = hideDisabledFields;
    }

    /**
     * Adds no state; it only fixes the generic self type B so subclass builders inherit the base
     * builder's chaining.
     */
    protected abstract static class VeloxBlockerFieldDefinitionBuilder<T, B extends VeloxBlockerFieldDefinitionBuilder<T, B>> extends VeloxFieldDefinitionBuilder<B> {


    }
}
