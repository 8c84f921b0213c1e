package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.BooleanFieldDefinition;
import com.renlavex.api.datafielddefinition.DependentDataFields;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasProcessTodoItem;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.Arrays;

public class VeloxBooleanFieldDefinition extends VeloxBlockerFieldDefinition<Boolean> implements HasProcessTodoItem {

    @SysLogAttribute(attributeName = "Default Value")
    private Boolean defaultValue;

    @SysLogAttribute(attributeName = "Is Process Todo Item")
    private Boolean isProcessTodoItem;


    /**
     * The superclass copy constructor copies the dependent-field sets; the two Boolean values here
     * are copied by reference.
     */
    private VeloxBooleanFieldDefinition(VeloxBooleanFieldDefinition veloxBooleanFieldDefinition) {
        super(veloxBooleanFieldDefinition);
        this.defaultValue = veloxBooleanFieldDefinition.defaultValue;
        this.isProcessTodoItem = veloxBooleanFieldDefinition.isProcessTodoItem;

    }

    /**
     * The default value is null when the builder never received one, and the field is then left
     * required or not as the base builder was set.
     */
    private VeloxBooleanFieldDefinition(VeloxBooleanFieldDefinitionBuilder veloxBooleanFieldDefinitionBuilder) {
        super(veloxBooleanFieldDefinitionBuilder);
        setDataFieldType(FieldType.BOOLEAN);
        this.defaultValue = veloxBooleanFieldDefinitionBuilder.defaultValue;
        this.isProcessTodoItem = veloxBooleanFieldDefinitionBuilder.isProcessTodoItem;
    }

    public VeloxBooleanFieldDefinition() {
        setDataFieldType(FieldType.BOOLEAN);
        defaultValue = false;
        isProcessTodoItem = false;
        setRequired(true);
    }

    VeloxBooleanFieldDefinition(BooleanFieldDefinition booleanFieldDefinition) {
        super(booleanFieldDefinition);
        setDataFieldType(FieldType.BOOLEAN);
        defaultValue = booleanFieldDefinition.getDefaultValue();
        isProcessTodoItem = false;

        // the first entry belongs to false, the second to true
        int index = 0;
        for (DependentDataFields fields : booleanFieldDefinition.dependentDataFields) {
            // The post-increment compares the old index: entry 0 gives false, entry 1 gives true,
            // and any entry from index 2 on also gives false, so its names merge into the false
            // set.
            boolean key = index++ == 1;
            addDependentFieldList(key, Arrays.asList(fields.dataFieldNameList));
        }
    }


    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxBooleanFieldDefinition(this);
    }

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean isProcessTodoItem() {
        return isProcessTodoItem;
    }

    public void setProcessTodoItem(Boolean processTodoItem) {
        isProcessTodoItem = processTodoItem;
    }

    @Override
    protected Boolean parseValueMapKey(String string) {
        return Boolean.parseBoolean(string);
    }

    public static VeloxBooleanFieldDefinitionBuilder builder() {
        return new VeloxBooleanFieldDefinitionBuilder();
    }


    public static final class VeloxBooleanFieldDefinitionBuilder extends
            VeloxBlockerFieldDefinitionBuilder<Boolean, VeloxBooleanFieldDefinitionBuilder> {
        /**
         * Public as well as set through isProcessTodoItem(), and defaults to false.
         */
        public Boolean isProcessTodoItem = false;
        private Boolean defaultValue;

        private VeloxBooleanFieldDefinitionBuilder() {

        }

        /**
         * Marks the field required even when the given default is null.
         */
        public VeloxBooleanFieldDefinitionBuilder defaultValue(Boolean defaultValue) {
            this.defaultValue = defaultValue;
            this.required(true);
            return this;
        }

        public VeloxBooleanFieldDefinitionBuilder isProcessTodoItem(Boolean processTodoItem) {
            isProcessTodoItem = processTodoItem;
            return this;
        }

        public VeloxBooleanFieldDefinition build() {
            return new VeloxBooleanFieldDefinition(this);
        }

        @Override
        public VeloxBooleanFieldDefinitionBuilder getThis() {
            return this;
        }
    }


}
