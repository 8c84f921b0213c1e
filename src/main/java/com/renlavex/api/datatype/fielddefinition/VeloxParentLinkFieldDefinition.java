/*
 * Describes a parent link field, typed PARENTLINK, whose only extra state is a string default
 * value. It can be created by the no-argument constructor, which uses an empty string as the
 * default, or by a fluent builder, whose default stays null unless defaultValue is called. It can
 * also come from a copy constructor used by copy(), or from conversion of a
 * ParentLinkFieldDefinition.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.ParentLinkFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class VeloxParentLinkFieldDefinition extends VeloxFieldDefinition<String>
{
    @SysLogAttribute(attributeName = "Default Value")
    private String defaultValue;

    /**
     * The parent copies its state first, then the default is copied. setDefaultValue does no
     * checking, so any string or null is accepted.
     */
    private VeloxParentLinkFieldDefinition(VeloxParentLinkFieldDefinition veloxParentLinkFieldDefinition)
    {
        super(veloxParentLinkFieldDefinition);
        setDefaultValue(veloxParentLinkFieldDefinition.getDefaultValue());
    }

    private VeloxParentLinkFieldDefinition(final VeloxParentLinkFieldDefinitionBuilder veloxParentLinkFieldDefinitionBuilder)
    {
        super(veloxParentLinkFieldDefinitionBuilder);
        setDataFieldType(FieldType.PARENTLINK);
        setDefaultValue(veloxParentLinkFieldDefinitionBuilder.defaultValue);
    }

    public VeloxParentLinkFieldDefinition()
    {
        setDataFieldType(FieldType.PARENTLINK);
        setDefaultValue("");
    }

    VeloxParentLinkFieldDefinition(final ParentLinkFieldDefinition parentLinkFieldDefinition)
    {
        super(parentLinkFieldDefinition);
        setDataFieldType(FieldType.PARENTLINK);
        setDefaultValue(parentLinkFieldDefinition.defaultValue);
    }

    @Override
    public VeloxFieldDefinition<?> copy()
    {
        return new VeloxParentLinkFieldDefinition(this);
    }

    @Override
    public String getDefaultValue()
    {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(final String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    /**
     * Overridden with an empty body, so calls that set the identifier flag have no effect on this
     * field type.
     */
    @Override
    public void setIdentifier(final boolean identifier)
    {
    }

    public static VeloxParentLinkFieldDefinitionBuilder builder()
    {
        return new VeloxParentLinkFieldDefinitionBuilder();
    }

    public static final class VeloxParentLinkFieldDefinitionBuilder extends VeloxFieldDefinitionBuilder<VeloxParentLinkFieldDefinitionBuilder>
    {
        private String defaultValue;

        private VeloxParentLinkFieldDefinitionBuilder()
        {
        }

        public VeloxParentLinkFieldDefinitionBuilder defaultValue(final String defaultValue)
        {
            this.defaultValue = defaultValue;
            return this;
        }

        /**
         * Applies the parent builder's options, then sets the PARENTLINK type and the default.
         */
        public VeloxParentLinkFieldDefinition build()
        {
            return new VeloxParentLinkFieldDefinition(this);
        }

        @Override
        protected VeloxParentLinkFieldDefinitionBuilder getThis()
        {
            return this;
        }
    }
}
