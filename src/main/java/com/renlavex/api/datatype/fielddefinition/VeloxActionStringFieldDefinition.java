/*
 * Defines a field definition of type ACTION_STRING that holds a string default value checked
 * against a maximum length, along with a uniqueness flag, a field validator, an icon name, an
 * action plugin path and a direct-edit flag. The no-arg constructor and the builder start from the
 * same defaults: max length 500, empty default value, not unique, no validator, direct edit on.
 * setDefaultValue rejects a non-null default longer than getMaxLength(), so every constructor
 * assigns the max length before the default, and a caller changing both should raise the max
 * length first. Copies go through a private copy constructor that keeps that same order.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datatype.fielddefinition.interfaces.HasActionPluginPath;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasFieldValidator;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasIconName;
import com.renlavex.api.datatype.fielddefinition.interfaces.ResizableStringField;
import com.renlavex.api.datatype.fielddefinition.interfaces.UniqueValueField;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class VeloxActionStringFieldDefinition extends VeloxFieldDefinition<String>  implements
        HasActionPluginPath,
        HasFieldValidator,
        HasIconName,
        ResizableStringField,
        UniqueValueField {


    @SysLogAttribute(attributeName = "Default Value")
    private String defaultValue;
    /**
     * Boxed, so it can be null when the builder is given maxLength(null); a non-null default value
     * then needs a non-null max length, because setDefaultValue compares against it.
     */
    @SysLogAttribute(attributeName = "Max Length")
    private Integer maxLength;
    /**
     * Boxed: the public setter takes a primitive, but the builder accepts a Boolean, so null can
     * reach this field only through the builder.
     */
    @SysLogAttribute(attributeName = "Is Unique")
    private Boolean uniqueValue;
    @SysLogAttribute(attributeName = "Icon Name")
    private String iconName;
    @SysLogAttribute(attributeName = "Action Plugin Path")
    private String actionPluginPath;
    @SysLogAttribute(attributeName = "Field Validator")
    private FieldValidator fieldValidator;
    @SysLogAttribute(attributeName = "Is Direct Edit")
    private boolean directEdit;

    /**
     * The max length is copied before setDefaultValue runs so the length check sees the copied
     * limit; the validator goes through its setter and the copy refers to the same FieldValidator
     * object as the source.
     */
    private VeloxActionStringFieldDefinition(VeloxActionStringFieldDefinition veloxActionStringFieldDefinition) {
        super(veloxActionStringFieldDefinition);
        this.iconName = veloxActionStringFieldDefinition.iconName;
        this.actionPluginPath = veloxActionStringFieldDefinition.actionPluginPath;
        this.maxLength = veloxActionStringFieldDefinition.maxLength;
        this.uniqueValue = veloxActionStringFieldDefinition.uniqueValue;
        this.directEdit = veloxActionStringFieldDefinition.directEdit;
        setFieldValidator(veloxActionStringFieldDefinition.getFieldValidator());
        setDefaultValue(veloxActionStringFieldDefinition.defaultValue);

    }

    /**
     * The builder's default value passes through setDefaultValue, so build() throws
     * IllegalArgumentException when it is longer than the builder's max length, for example a
     * 12-character default with maxLength(10).
     */
    private VeloxActionStringFieldDefinition(VeloxActionStringFieldDefinitionBuilder veloxActionStringFieldDefinitionBuilder) {
        super(veloxActionStringFieldDefinitionBuilder);
        setDataFieldType(FieldType.ACTION_STRING);
        this.iconName = veloxActionStringFieldDefinitionBuilder.iconName;
        this.actionPluginPath = veloxActionStringFieldDefinitionBuilder.actionPluginPath;
        this.maxLength = veloxActionStringFieldDefinitionBuilder.maxLength;
        this.uniqueValue = veloxActionStringFieldDefinitionBuilder.uniqueValue;
        this.directEdit = veloxActionStringFieldDefinitionBuilder.directEdit;
        setFieldValidator(veloxActionStringFieldDefinitionBuilder.fieldValidator);
        setDefaultValue(veloxActionStringFieldDefinitionBuilder.defaultValue);
    }

    public VeloxActionStringFieldDefinition() {
        setDataFieldType(FieldType.ACTION_STRING);
        // Must come before setDefaultValue so the length check has a limit to compare against.
        setMaxLength(500);
        setDefaultValue("");
        setUniqueValue(false);
        setFieldValidator(null);
        setDirectEdit(true);
    }

    /**
     * Returns the boxed flag, which is null only if the builder was given uniqueValue(null).
     */
    @Override
    public Boolean isUniqueValue() {
        return uniqueValue;
    }

    @Override
    public void setUniqueValue(boolean uniqueValue) {
       this.uniqueValue = uniqueValue;
    }


    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxActionStringFieldDefinition(this);
    }

    /**
     * The check is strictly greater than, so with a max length of 10 a 10-character default is
     * accepted and an 11-character one throws; null is accepted without checking. Lowering the max
     * length later does not re-run this check.
     */
    @Override
    public void setDefaultValue(String defaultValue) {
        if(defaultValue != null && defaultValue.length() > this.getMaxLength())
            throw new IllegalArgumentException("Provided default value(" + defaultValue + ") is longer than the max length of the field " + this.getMaxLength() + ".");
        this.defaultValue = defaultValue;
    }


    public static VeloxActionStringFieldDefinitionBuilder builder() {
        return new VeloxActionStringFieldDefinitionBuilder();
    }


    @Override
    public String getDefaultValue() {
        return defaultValue;
    }


    /**
     * May return null when the builder was given maxLength(null).
     */
    @Override
    public Integer getMaxLength() {
        return maxLength;
    }

    @Override
    public void setMaxLength(final Integer maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public String getIconName() {
        return iconName;
    }

    @Override
    public void setIconName(final String iconName) {
        this.iconName = iconName;
    }

    @Override
    public String getActionPluginPath() {
        return actionPluginPath;
    }

    @Override
    public void setActionPluginPath(final String actionPluginPath) {
        this.actionPluginPath = actionPluginPath;
    }

    @Override
    public FieldValidator getFieldValidator() {
        return fieldValidator;
    }

    @Override
    public void setFieldValidator(final FieldValidator fieldValidator) {
        this.fieldValidator = fieldValidator;
    }

    /**
     * Every constructor sets this explicitly, to true on the no-arg and default builder paths or
     * copied from the source.
     */
    public boolean isDirectEdit() {
        return directEdit;
    }

    public void setDirectEdit(final boolean directEdit) {
        this.directEdit = directEdit;
    }

    /**
     * Field initializers repeat the no-arg constructor's defaults so both creation paths agree.
     * The setters store values without validation; the default-value length check happens only
     * when build() runs the private constructor.
     */
    public static final class VeloxActionStringFieldDefinitionBuilder extends
            VeloxFieldDefinitionBuilder<VeloxActionStringFieldDefinitionBuilder> {
        private String defaultValue = "";
        private Integer maxLength = 500;
        private Boolean uniqueValue = false;
        private String iconName;
        private String actionPluginPath;
        private FieldValidator fieldValidator = null;
        private boolean directEdit = true;

        private VeloxActionStringFieldDefinitionBuilder() {
        }


        public VeloxActionStringFieldDefinition build() {
            return new VeloxActionStringFieldDefinition(this);
        }

        @Override
        public VeloxActionStringFieldDefinitionBuilder getThis() {
            return this;
        }

        public VeloxActionStringFieldDefinitionBuilder iconName(String iconName) {
            this.iconName = iconName;
            return this.getThis();
        }

        public VeloxActionStringFieldDefinitionBuilder actionPluginPath(String actionPluginPath) {
            this.actionPluginPath = actionPluginPath;
            return this.getThis();
        }

        public VeloxActionStringFieldDefinitionBuilder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this.getThis();
        }

        public VeloxActionStringFieldDefinitionBuilder maxLength(Integer maxLength) {
            this.maxLength = maxLength;
            return this.getThis();
        }

        public VeloxActionStringFieldDefinitionBuilder uniqueValue(Boolean uniqueValue) {
            this.uniqueValue = uniqueValue;
            return this.getThis();
        }

        public VeloxActionStringFieldDefinitionBuilder fieldValidator(FieldValidator fieldValidator) {
            this.fieldValidator = fieldValidator;
            return this.getThis();
        }

        public VeloxActionStringFieldDefinitionBuilder directEdit(boolean directEdit) {
            this.directEdit = directEdit;
            return this.getThis();
        }

        public String getDefaultValue() {
            return defaultValue;
        }


        public Integer getMaxLength() {
            return maxLength;
        }

        public Boolean getUniqueValue() {
            return uniqueValue;
        }

        public String getIconName() {
            return iconName;
        }

        public String getActionPluginPath() {
            return actionPluginPath;
        }

        public FieldValidator getFieldValidator() {
            return fieldValidator;
        }

        public boolean isDirectEdit() {
            return directEdit;
        }
    }

}
