/*
 * Describes a multi-parent link field, typed MULTIPARENTLINK by the builder, no-argument and
 * conversion constructors. It holds no default value and no query column: both getters return
 * null, and the default and identifier setters ignore their arguments.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.MultiParentFieldDefinition;

public class VeloxMultiParentFieldDefinition extends VeloxFieldDefinition<String>
{
    /**
     * This class has no fields of its own, so only the parent constructor does any work here.
     */
    private VeloxMultiParentFieldDefinition(final VeloxMultiParentFieldDefinition veloxMultiParentFieldDefinition)
    {
        super(veloxMultiParentFieldDefinition);
    }

    private VeloxMultiParentFieldDefinition(final VeloxMultiParentFieldDefinitionBuilder veloxMultiParentFieldDefinitionBuilder)
    {
        super(veloxMultiParentFieldDefinitionBuilder);
        setDataFieldType(FieldType.MULTIPARENTLINK);
    }

    public VeloxMultiParentFieldDefinition()
    {
        setDataFieldType(FieldType.MULTIPARENTLINK);
    }

    VeloxMultiParentFieldDefinition(final MultiParentFieldDefinition multiParentFieldDefinition)
    {
        super(multiParentFieldDefinition);
        setDataFieldType(FieldType.MULTIPARENTLINK);
    }

    @Override
    public VeloxFieldDefinition<?> copy()
    {
        return new VeloxMultiParentFieldDefinition(this);
    }

    @Override
    public String getDefaultValue()
    {
        return null;
    }

    /**
     * Always null, so callers must handle a missing column name for this field type.
     */
    @Override
    public String getColumnNameForQuery()
    {
        return null;
    }

    @Override
    public void setDefaultValue(final String defaultValue)
    {
    }

    @Override
    public void setIdentifier(final boolean identifier)
    {
    }

    public static VeloxMultiParentFieldDefinitionBuilder builder()
    {
        return new VeloxMultiParentFieldDefinitionBuilder();
    }

    /**
     * Offers only the options inherited from the parent builder. build() applies them and then
     * sets the MULTIPARENTLINK type.
     */
    public static final class VeloxMultiParentFieldDefinitionBuilder extends VeloxFieldDefinitionBuilder<VeloxMultiParentFieldDefinitionBuilder>
    {

        private VeloxMultiParentFieldDefinitionBuilder()
        {
        }

        public VeloxMultiParentFieldDefinition build()
        {
            return new VeloxMultiParentFieldDefinition(this);
        }

        @Override
        protected VeloxMultiParentFieldDefinitionBuilder getThis()
        {
            return this;
        }
    }
}
