/*
 * Defines a field definition of type ACTION that stores no value of its own, only display styling
 * (icon name, icon color, background color, font color) and an action plugin path. Instances come
 * from a public no-arg constructor, a package-private conversion from ActionFieldDefinition, a
 * private builder constructor reached through builder() and build(), and a private copy
 * constructor reached through copy(). The no-arg, conversion and builder paths set the field type
 * to ACTION themselves, while the copy path leaves common state to the superclass copy
 * constructor. Default value and query column name come back as null on every instance, and the
 * default value and identifier setters discard their input.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.ActionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasActionPluginPath;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasIconName;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class VeloxActionFieldDefinition extends VeloxFieldDefinition<String>
        implements HasActionPluginPath, HasIconName {

    /**
     * None of the five attributes below is validated by a setter or builder method here, so null
     * and any text are accepted.
     */
    @SysLogAttribute(attributeName = "Icon Name")
    private String iconName;
    @SysLogAttribute(attributeName = "Icon Color")
    private String iconColor;
    @SysLogAttribute(attributeName = "Background Color")
    private String backgroundColor;
    @SysLogAttribute(attributeName = "Font Color")
    private String fontColor;
    @SysLogAttribute(attributeName = "Action Plugin Path")
    private String actionPluginPath;

    /**
     * Reached through copy(); the superclass copies the common state first, then the five String
     * attributes are assigned, and since Strings are immutable the copy's own attributes cannot
     * change through the source.
     */
    private VeloxActionFieldDefinition(VeloxActionFieldDefinition veloxActionFieldDefinition) {
        super(veloxActionFieldDefinition);
        this.iconName = veloxActionFieldDefinition.iconName;
        this.iconColor = veloxActionFieldDefinition.iconColor;
        this.backgroundColor = veloxActionFieldDefinition.backgroundColor;
        this.fontColor = veloxActionFieldDefinition.fontColor;
        this.actionPluginPath = veloxActionFieldDefinition.actionPluginPath;

    }

    /**
     * The superclass applies the common builder settings first; the type is then forced to ACTION
     * so a builder cannot yield another type, and any attribute never set on the builder arrives
     * as null.
     */
    private VeloxActionFieldDefinition(VeloxActionFieldDefinitionBuilder veloxActionFieldDefinitionBuilder) {
        super(veloxActionFieldDefinitionBuilder);
        setDataFieldType(FieldType.ACTION);
        this.iconName = veloxActionFieldDefinitionBuilder.iconName;
        this.iconColor = veloxActionFieldDefinitionBuilder.iconColor;
        this.backgroundColor = veloxActionFieldDefinitionBuilder.backgroundColor;
        this.fontColor = veloxActionFieldDefinitionBuilder.fontColor;
        this.actionPluginPath = veloxActionFieldDefinitionBuilder.actionPluginPath;
    }

    /**
     * All five styling and plugin attributes stay null until their setters are called.
     */
    public VeloxActionFieldDefinition() {
        setDataFieldType(FieldType.ACTION);
    }


    /**
     * Only the common parts of the source go through the superclass; nothing here reads styling or
     * a plugin path from it, so those attributes start as null.
     */
    VeloxActionFieldDefinition(ActionFieldDefinition dataFieldDefinition) {
        super(dataFieldDefinition);
        setDataFieldType(FieldType.ACTION);
    }


    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxActionFieldDefinition(this);
    }

    @Override
    public String getDefaultValue() {
        return null;
    }

    @Override
    public String getColumnNameForQuery() {
        return null;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        // nothing to do here
    }

    @Override
    public void setIdentifier(boolean identifier) {
    }


    /**
     * The builder's constructor is private, so this is how callers obtain a builder.
     */
    public static VeloxActionFieldDefinitionBuilder builder() {
        return new VeloxActionFieldDefinitionBuilder();
    }


    @Override
    public String getIconName() {
        return iconName;
    }

    @Override
    public void setIconName(final String iconName) {
        this.iconName = iconName;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(final String iconColor) {
        this.iconColor = iconColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(final String fontColor) {
        this.fontColor = fontColor;
    }

    @Override
    public String getActionPluginPath() {
        return actionPluginPath;
    }

    @Override
    public void setActionPluginPath(final String actionPluginPath) {
        this.actionPluginPath = actionPluginPath;
    }


    /**
     * Each fluent setter stores its argument and returns getThis(), so chains stay typed as this
     * builder; build() reads the current builder state and may be called again for a new, separate
     * definition.
     */
    public static final class VeloxActionFieldDefinitionBuilder
            extends VeloxFieldDefinitionBuilder<VeloxActionFieldDefinitionBuilder> {
        private String iconName;
        private String iconColor;
        private String backgroundColor;
        private String fontColor;
        private String actionPluginPath;

        private VeloxActionFieldDefinitionBuilder() {

        }


        public VeloxActionFieldDefinition build() {
            return new VeloxActionFieldDefinition(this);
        }

        /**
         * Lets methods of the generic base builder return this concrete type, so base and subclass
         * setters can be mixed in one chain.
         */
        @Override
        public VeloxActionFieldDefinitionBuilder getThis() {
            return this;
        }

        public VeloxActionFieldDefinitionBuilder iconName(String iconName) {
            this.iconName = iconName;
            return this.getThis();
        }

        public VeloxActionFieldDefinitionBuilder iconColor(String iconColor) {
            this.iconColor = iconColor;
            return this.getThis();
        }

        public VeloxActionFieldDefinitionBuilder backgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this.getThis();
        }

        public VeloxActionFieldDefinitionBuilder fontColor(String fontColor) {
            this.fontColor = fontColor;
            return this.getThis();
        }

        public VeloxActionFieldDefinitionBuilder actionPluginPath(String actionPluginPath) {
            this.actionPluginPath = actionPluginPath;
            return this.getThis();
        }

        public String getIconName() {
            return iconName;
        }

        public String getIconColor() {
            return iconColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getActionPluginPath() {
            return actionPluginPath;
        }
    }

}
