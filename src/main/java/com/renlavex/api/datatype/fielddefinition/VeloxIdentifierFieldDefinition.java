/*
 * Defines an identifier field carrying a String default, built by the public constructor, the
 * builder, a legacy IdentifierFieldDefinition, or copy(). The default is stored without any length
 * or format check, and the identifier flag cannot be changed through this type because
 * setIdentifier is overridden to ignore its argument.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.IdentifierFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class VeloxIdentifierFieldDefinition extends VeloxFieldDefinition<String> {

    @SysLogAttribute(attributeName = "Default Value")
    private String defaultValue;

    private VeloxIdentifierFieldDefinition(final VeloxIdentifierFieldDefinition veloxIdentifierFieldDefinition) {
        super(veloxIdentifierFieldDefinition);
        // Only the default is copied here; every other setting comes from the base copy
        // constructor.
        setDefaultValue(veloxIdentifierFieldDefinition.getDefaultValue());
    }

    private VeloxIdentifierFieldDefinition(VeloxIdentifierFieldDefinitionBuilder veloxIdentifierFieldDefinitionBuilder) {
        super(veloxIdentifierFieldDefinitionBuilder);
        setDataFieldType(FieldType.IDENTIFIER);
        setDefaultValue(veloxIdentifierFieldDefinitionBuilder.defaultValue);
    }

    /**
     * A newly created field has the IDENTIFIER type and no default value.
     */
    public VeloxIdentifierFieldDefinition() {
        setDataFieldType(FieldType.IDENTIFIER);
        setDefaultValue(null);
    }

    VeloxIdentifierFieldDefinition(IdentifierFieldDefinition identifierFieldDefinition) {
        super(identifierFieldDefinition);
        setDataFieldType(FieldType.IDENTIFIER);
        setDefaultValue(identifierFieldDefinition.defaultValue);
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxIdentifierFieldDefinition(this);
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void setIdentifier(boolean identifier) {
        // cannot modify identifier status
    }

    public static VeloxIdentifierFieldDefinitionBuilder builder() {
        return new VeloxIdentifierFieldDefinitionBuilder();
    }

    /**
     * The self-type parameter lets the inherited builder methods return this concrete builder, so
     * calls such as defaultValue can follow them in one chain.
     */
    public static final class VeloxIdentifierFieldDefinitionBuilder
            extends VeloxFieldDefinitionBuilder<VeloxIdentifierFieldDefinitionBuilder> {
        private String defaultValue;

        private VeloxIdentifierFieldDefinitionBuilder() {
        }

        public VeloxIdentifierFieldDefinitionBuilder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxIdentifierFieldDefinition build() {
            return new VeloxIdentifierFieldDefinition(this);
        }

        @Override
        protected VeloxIdentifierFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
