/*
 * Holds the settings of a pick-list field definition: its default value, pick list name,
 * direct-edit flag, link-out flag and URL, search-indexing flag and an optional validator, each
 * tagged with a SysLogAttribute label. Instances are made in four ways: the public no-argument
 * constructor, the nested builder, a package-private constructor that converts a
 * PickListFieldDefinition, and copy(), which goes through the private copy constructor. The
 * builder and conversion constructors run their superclass constructor first, then set the type to
 * PICKLIST and fill this class's fields through its setters.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.PickListFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasFieldValidator;
import com.renlavex.api.datatype.fielddefinition.interfaces.IndexForSearchField;
import com.renlavex.api.datatype.fielddefinition.interfaces.KanbanField;
import com.renlavex.api.datatype.fielddefinition.interfaces.LinkOutField;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class VeloxPickListFieldDefinition extends VeloxManagedListFieldDefinition implements HasFieldValidator,
        IndexForSearchField, KanbanField, LinkOutField
{
    @SysLogAttribute(attributeName = "Default Value")
    private String defaultValue;
    @SysLogAttribute(attributeName = "Pick List Name")
    private String pickListName;
    @SysLogAttribute(attributeName = "Is Direct Edit")
    private boolean directEdit;
    @SysLogAttribute(attributeName = "Is Link Out")
    private boolean linkOut;
    @SysLogAttribute(attributeName = "Link Out URL")
    private String linkOutUrl;
    @SysLogAttribute(attributeName = "Is Indexed For Search")
    private boolean indexForSearch;
    @SysLogAttribute(attributeName = "Field Validator")
    private FieldValidator fieldValidator;

    /**
     * Copies each field through the source's getters after the superclass constructor handles its
     * own state. Unlike the other constructors it does not call setDataFieldType. The
     * FieldValidator reference is assigned as is, so the copy and the source share one validator
     * object.
     */
    private VeloxPickListFieldDefinition(VeloxPickListFieldDefinition veloxPickListFieldDefinition)
    {
        super(veloxPickListFieldDefinition);
        setDefaultValue(veloxPickListFieldDefinition.getDefaultValue());
        setPickListName(veloxPickListFieldDefinition.getPickListName());
        setDirectEdit(veloxPickListFieldDefinition.isDirectEdit());
        setLinkOut(veloxPickListFieldDefinition.isLinkOut());
        setLinkOutUrl(veloxPickListFieldDefinition.getLinkOutUrl());
        setIndexForSearch(veloxPickListFieldDefinition.isIndexedForSearch());
        setFieldValidator(veloxPickListFieldDefinition.getFieldValidator());
    }

    private VeloxPickListFieldDefinition (VeloxPickListFieldDefinitionBuilder veloxPickListFieldDefinitionBuilder){
        super(veloxPickListFieldDefinitionBuilder);
        // Setting the type after super(builder) leaves it PICKLIST no matter what the superclass
        // constructor stored.
        setDataFieldType(VeloxFieldDefinition.FieldType.PICKLIST);
        setDefaultValue(veloxPickListFieldDefinitionBuilder.defaultValue);
        setPickListName(veloxPickListFieldDefinitionBuilder.pickListName);
        setDirectEdit(veloxPickListFieldDefinitionBuilder.directEdit);
        setLinkOut(veloxPickListFieldDefinitionBuilder.linkOut);
        setLinkOutUrl(veloxPickListFieldDefinitionBuilder.linkOutUrl);
        setIndexForSearch(veloxPickListFieldDefinitionBuilder.indexForSearch);
        setFieldValidator(veloxPickListFieldDefinitionBuilder.fieldValidator);
    }

    /**
     * These values match the builder's field initializers, so new VeloxPickListFieldDefinition()
     * and builder().build() agree on all seven fields of this class.
     */
    public VeloxPickListFieldDefinition()
    {
        setDataFieldType(VeloxFieldDefinition.FieldType.PICKLIST);
        setDefaultValue("");
        setPickListName("");
        setDirectEdit(true);
        setLinkOut(false);
        setLinkOutUrl("");
        setIndexForSearch(false);
        setFieldValidator(null);
    }

    /**
     * Reads the source's fields directly and also carries over its dependent field map, which the
     * other constructors here do not touch. No validator is read from the source, so the result
     * always starts with none.
     */
    VeloxPickListFieldDefinition(PickListFieldDefinition pickListFieldDefinition)
    {
        super(pickListFieldDefinition);
        setDataFieldType(VeloxFieldDefinition.FieldType.PICKLIST);
        setDefaultValue(pickListFieldDefinition.defaultValue);
        setPickListName(pickListFieldDefinition.pickListName);
        setDirectEdit(pickListFieldDefinition.directEdit);
        setLinkOut(pickListFieldDefinition.linkOut);
        setLinkOutUrl(pickListFieldDefinition.linkOutUrl);
        setIndexForSearch(pickListFieldDefinition.indexForSearch);
        setDependentFieldMap(pickListFieldDefinition.depFieldsMap);
        setFieldValidator(null);
    }

    @Override
    public VeloxFieldDefinition<?> copy()
    {
        return new VeloxPickListFieldDefinition(this);
    }

    @Override
    public String getDefaultValue()
    {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    @Override
    public String getPickListName()
    {
        return pickListName;
    }

    public void setPickListName(String pickListName)
    {
        this.pickListName = pickListName;
    }

    @Override
    public boolean isDirectEdit()
    {
        return directEdit;
    }

    public void setDirectEdit(boolean directEdit)
    {
        this.directEdit = directEdit;
    }

    @Override
    public boolean isLinkOut()
    {
        return linkOut;
    }

    @Override
    public void setLinkOut(boolean linkOut)
    {
        this.linkOut = linkOut;
    }

    @Override
    public String getLinkOutUrl()
    {
        return linkOutUrl;
    }

    @Override
    public void setLinkOutUrl(String linkOutUrl)
    {
        this.linkOutUrl = linkOutUrl;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    @Override
    public Boolean isIndexedForSearch()
    {
        return indexForSearch;
    }

    @Override
    public void setIndexForSearch(boolean indexForSearch)
    {
        this.indexForSearch = indexForSearch;
    }

    /**
     * Pick-list values are plain strings, since the builder's value type is String, so value-map
     * keys pass through unchanged.
     */
    @Override
    protected String parseValueMapKey(String key){ return key; }

    public static VeloxPickListFieldDefinitionBuilder builder(){
        return new VeloxPickListFieldDefinitionBuilder();
    }

    @Override
    public FieldValidator getFieldValidator()
    {
        return fieldValidator;
    }

    @Override
    public void setFieldValidator(final FieldValidator fieldValidator)
    {
        this.fieldValidator = fieldValidator;
    }

    /**
     * Each setter updates this builder and returns it for chaining. build() reads the current
     * state, so calling it twice gives two separate definitions with the same settings.
     */
    public static final class VeloxPickListFieldDefinitionBuilder extends VeloxListFieldDefinition.VeloxListFieldDefinitionBuilder<String, VeloxPickListFieldDefinitionBuilder> {
        private String defaultValue = "";
        private String pickListName = "";
        private boolean directEdit = true;
        private boolean linkOut = false;
        private String linkOutUrl = "";
        private boolean indexForSearch = false;
        private FieldValidator fieldValidator = null;

        private VeloxPickListFieldDefinitionBuilder() {
        }

        public VeloxPickListFieldDefinitionBuilder defaultValue(String defaultValue){
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxPickListFieldDefinitionBuilder pickListName(String pickListName){
            this.pickListName = pickListName;
            return this;
        }

        public VeloxPickListFieldDefinitionBuilder directEdit(boolean directEdit){
            this.directEdit = directEdit;
            return this;
        }

        public VeloxPickListFieldDefinitionBuilder linkOut(boolean linkOut){
            this.linkOut = linkOut;
            return this;
        }

        public VeloxPickListFieldDefinitionBuilder linkOutUrl(String linkOutUrl){
            this.linkOutUrl = linkOutUrl;
            return this;
        }

        public VeloxPickListFieldDefinitionBuilder indexForSearch(boolean indexForSearch){
            this.indexForSearch = indexForSearch;
            return this;
        }

        public VeloxPickListFieldDefinitionBuilder fieldValidator(FieldValidator fieldValidator){
            this.fieldValidator = fieldValidator;
            return this;
        }

        public VeloxPickListFieldDefinition build(){
            return new VeloxPickListFieldDefinition(this);
        }

        /**
         * Returning the concrete builder type lets the chained setters inherited from the list
         * builder keep returning this class, so pick-list setters can follow them.
         */
        @Override
        protected VeloxPickListFieldDefinitionBuilder getThis(){
            return this;
        }

    }
}
