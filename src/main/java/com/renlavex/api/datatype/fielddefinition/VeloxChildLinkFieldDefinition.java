/*
 * Describes a child-link field whose values and optional default are Long, with null meaning no
 * default. Instances come from four constructors: the copy constructor behind copy(), the builder,
 * the no-arg constructor, and a conversion from ChildLinkFieldDefinition that parses its default
 * through DataFieldHelper.parseLong. All but the copy constructor set FieldType.CHILDLINK
 * themselves. The self-typed builder returns itself from getThis, so inherited setters keep
 * chaining on the concrete builder type.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.ChildLinkFieldDefinition;
import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * A definition of a link field type in the system.
 * <p>
 * A link which points to child records of a given parent record.
 */
public class VeloxChildLinkFieldDefinition extends VeloxFieldDefinition<Long> {
    @SysLogAttribute(attributeName = "Default Value")
    private Long defaultValue;

    /**
     * Only copy() calls this, and sharing the default reference ties nothing together because Long
     * is immutable.
     */
    private VeloxChildLinkFieldDefinition(VeloxChildLinkFieldDefinition veloxChildLinkFieldDefinition) {
        super(veloxChildLinkFieldDefinition);
        this.defaultValue = veloxChildLinkFieldDefinition.defaultValue;
    }

    private VeloxChildLinkFieldDefinition(VeloxChildLinkFieldDefinitionBuilder veloxChildLinkFieldDefinitionBuilder) {
        super(veloxChildLinkFieldDefinitionBuilder);
        this.setDataFieldType(FieldType.CHILDLINK);
        this.defaultValue = veloxChildLinkFieldDefinitionBuilder.defaultValue;
    }

    public VeloxChildLinkFieldDefinition() {
        this.setDataFieldType(FieldType.CHILDLINK);
        this.defaultValue = null;
    }

    /**
     * Package-private conversion in which the source's default is turned into a Long by
     * DataFieldHelper.parseLong rather than being checked here.
     */
    VeloxChildLinkFieldDefinition(ChildLinkFieldDefinition childLinkFieldDefinition) {
        super(childLinkFieldDefinition);
        this.setDataFieldType(FieldType.CHILDLINK);
        this.defaultValue = DataFieldHelper.parseLong(childLinkFieldDefinition.defaultValue);
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxChildLinkFieldDefinition(this);
    }

    @Override
    public Long getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public void setDefaultValue(Long value) {
        this.defaultValue = value;
    }

    /**
     * The empty body means a true argument is ignored without any error, so no caller can make
     * this field an identifier.
     */
    @Override
    public void setIdentifier(boolean isIdentifier) {
        // Child link fields are never identifiers
    }

    public static VeloxChildLinkFieldDefinitionBuilder builder() {
        return new VeloxChildLinkFieldDefinitionBuilder();
    }

    public static final class VeloxChildLinkFieldDefinitionBuilder
            extends VeloxFieldDefinitionBuilder<VeloxChildLinkFieldDefinitionBuilder> {
        private Long defaultValue;

        private VeloxChildLinkFieldDefinitionBuilder() {
        }

        public VeloxChildLinkFieldDefinitionBuilder defaultValue(Long defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        /**
         * Hands the builder to the private constructor, which sets the CHILDLINK type before
         * copying the collected default.
         */
        public VeloxChildLinkFieldDefinition build() {
            return new VeloxChildLinkFieldDefinition(this);
        }

        @Override
        public VeloxChildLinkFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
