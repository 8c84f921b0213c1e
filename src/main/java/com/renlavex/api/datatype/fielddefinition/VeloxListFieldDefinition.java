/*
 * Base for list-style fields that adds a color per list value, an id for that color mapping, and a
 * list of other field names to clear automatically. Both collections are held privately:
 * constructors and setters copy what they receive, and the getters return fresh copies, so the
 * stored state changes only through the add, remove and set methods. Builder-made and no-arg
 * instances start with an empty map and list and a mapping id of 0.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datafielddefinition.ListFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VeloxListFieldDefinition<T> extends VeloxBlockerFieldDefinition<T> {

    private long                colorMappingId = 0;

    @SysLogAttribute(attributeName = "Color Mapping")
    private Map<String, String> colorMapping   = null;

    @SysLogAttribute(attributeName = "Auto Clear Field List")
    private List<String>        autoClearFieldList;

    protected VeloxListFieldDefinition(
            final VeloxListFieldDefinition<T> veloxListFieldDefinition) {
        super(veloxListFieldDefinition);
        this.colorMappingId = veloxListFieldDefinition.colorMappingId;
        // New collections keep the copy and its source from sharing state when either is edited
        // later.
        this.colorMapping = new HashMap<>(veloxListFieldDefinition.colorMapping);
        this.autoClearFieldList = new ArrayList<>(veloxListFieldDefinition.autoClearFieldList);
    }

    protected VeloxListFieldDefinition(VeloxListFieldDefinitionBuilder<T, ?> veloxListFieldDefinitionBuilder) {
        super(veloxListFieldDefinitionBuilder);
        this.colorMapping = new HashMap<>();
        this.autoClearFieldList = new ArrayList<>();
    }

    public VeloxListFieldDefinition() {
        this.colorMapping = new HashMap<>();
        this.autoClearFieldList = new ArrayList<>();
    }

    protected VeloxListFieldDefinition(ListFieldDefinition listFieldDefinition) {
        super(listFieldDefinition);
        this.colorMappingId = listFieldDefinition.getColorMappingId();
        this.colorMapping = new HashMap<>(listFieldDefinition.getColorMap());
        this.autoClearFieldList = new ArrayList<>(listFieldDefinition.getAutoClearFieldList());
    }

    public void setColorMapping(final Map<String, String> colorMap) {
        // All colors are validated before the map is replaced, so if validateColor throws on any
        // entry the earlier mapping stays in place.
        for (String color : colorMap.values()) {
            validateColor(color);
        }

        if (colorMapping == null) { colorMapping = new HashMap<>(colorMap);
        } else {this.colorMapping = new HashMap<>(colorMap);}
    }

    public Map<String, String> getColorMap() {
        return new HashMap<>(colorMapping);
    }

    public void addColorMapping(String listValue, String color) {
        validateColor(color);
        if (colorMapping == null) {
            this.colorMapping = new HashMap<>();
        } else {
            colorMapping.put(listValue, color);
        }
    }

    public long getColorMappingId() {
        return colorMappingId;
    }

    public void setColorMappingId(long colorMappingId) {
        this.colorMappingId = colorMappingId;
    }

    public void setAutoClearFieldList(List<String> autoClearFieldList) {
        // A field never clears itself: entries equal to this field's own name, ignoring case, are
        // removed. With field Status and input [status, Owner], the list becomes [Owner]; null
        // gives an empty list.
        if (autoClearFieldList != null) {
            List<String> tempArrayList = new ArrayList<>(autoClearFieldList);
            Iterator<String> iterator = tempArrayList.iterator();
            while (iterator.hasNext()) {
                String dataFieldNameInList = iterator.next();
                if (getDataFieldName().equalsIgnoreCase(dataFieldNameInList)) {
                    iterator.remove();
                }
            }
            this.autoClearFieldList = tempArrayList;
        } else {
            this.autoClearFieldList = new ArrayList<>();
        }
    }

    public void addAutoClearField(String dataFieldName) {
        // Blank names, and this field's own name compared ignoring case, are skipped.
        if (!StringHelper.isBlank(dataFieldName)){
            if (!getDataFieldName().equalsIgnoreCase(dataFieldName)) {
                this.autoClearFieldList.add(dataFieldName);
            }
        }
    }

    public void addAutoClearField(DataFieldDefinition dataFieldDefinition) {
        if (dataFieldDefinition != null) {
            if (!getDataFieldName().equalsIgnoreCase(dataFieldDefinition.dataFieldName)) {
                this.autoClearFieldList.add(dataFieldDefinition.dataFieldName);
            }
        }
    }

    public void removeAutoClearField(String dataFieldName) {
        // List.remove drops only the first exact, case-sensitive match, unlike the
        // case-insensitive check used when adding.
        this.autoClearFieldList.remove(dataFieldName);
    }

    public void removeAutoClearField(DataFieldDefinition dataFieldDefinition) {
        this.autoClearFieldList.remove(dataFieldDefinition.dataFieldName);
    }

    public List<String> getAutoClearFieldList() {
        return new ArrayList<>(autoClearFieldList);
    }

    /**
     * The T and self-typed B parameters let inherited builder methods return the concrete subclass
     * builder; it carries no list settings, and the builder-based constructor starts them empty.
     */
    protected static abstract class VeloxListFieldDefinitionBuilder<T, B extends VeloxListFieldDefinitionBuilder<T, B>>
            extends VeloxBlockerFieldDefinitionBuilder<T, B> {
    }
}
