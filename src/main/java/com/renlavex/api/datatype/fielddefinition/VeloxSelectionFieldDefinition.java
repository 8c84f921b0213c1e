/*
 * Holds the settings of a selection field definition. Its source of choices is encoded in one
 * listMode string: a prefix constant for list, report, plugin, users, non-API users or user
 * groups, followed by a name. The setPickList, setReport, setPlugin, setGroupForUsers and
 * setUserGroups methods each replace the whole string, so only one mode holds at a time. The isX
 * and getX methods test the prefix and strip it off. Alongside the mode it keeps a default value,
 * several behavior flags and an optional validator, which validateField applies to each selected
 * value. Instances come from the no-argument constructor, the builder, a converting constructor
 * for SelectionFieldDefinition, or copy().
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.SelectionFieldDefinition;
import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.fielddefinition.interfaces.AutoSizableField;
import com.renlavex.api.datatype.fielddefinition.interfaces.HasFieldValidator;
import com.renlavex.api.datatype.fielddefinition.interfaces.IndexForSearchField;
import com.renlavex.api.datatype.fielddefinition.interfaces.KanbanField;
import com.renlavex.api.datatype.fielddefinition.interfaces.LinkOutField;
import com.renlavex.api.datatype.fielddefinition.interfaces.UniqueValueField;
import com.renlavex.api.plugin.ServerPluginDescriptor;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.user.User;
import com.renlavex.util.StringHelper;

import java.rmi.RemoteException;

public class VeloxSelectionFieldDefinition extends VeloxManagedListFieldDefinition implements AutoSizableField,
        HasFieldValidator, IndexForSearchField, KanbanField, LinkOutField, UniqueValueField
{
    public static final String LIST_MODE = "[List]";
    public static final String REPORT_MODE = "[Report]";
    public static final String PLUGIN_MODE = "[Plugin]";
    public static final String USER_MODE = "[Users]";
    /**
     * This prefix begins with USER_MODE, so a non-API user mode also makes isUsers() true. Code
     * that must tell the two apart has to test this longer prefix first, as getGroupForUsers does.
     */
    public static final String NON_API_USER_MODE = USER_MODE + "[NonApi]";
    public static final String USERGROUP_MODE = "[UserGroups]";

    @SysLogAttribute(attributeName = "Default Value")
    private String defaultValue;
    @SysLogAttribute(attributeName = "List Mode")
    private String listMode;
    @SysLogAttribute(attributeName = "Is Auto Sort")
    private boolean autoSort;
    @SysLogAttribute(attributeName = "Is Direct Edit")
    private boolean directEdit;
    @SysLogAttribute(attributeName = "Is Unique")
    private boolean uniqueValue;
    @SysLogAttribute(attributeName = "Is Link Out")
    private boolean linkOut;
    @SysLogAttribute(attributeName = "Link Out URL")
    private String linkOutUrl;
    @SysLogAttribute(attributeName = "Is Multi Select")
    private boolean multiSelect;
    @SysLogAttribute(attributeName = "Is Indexed For Search")
    private boolean indexForSearch;
    @SysLogAttribute(attributeName = "Is Auto Size")
    private boolean isAutoSize;
    @SysLogAttribute(attributeName = "Field Validator")
    private FieldValidator fieldValidator;

    /**
     * Copies every field through the source's getters after the superclass copy. The
     * FieldValidator reference is shared, not duplicated.
     */
    private VeloxSelectionFieldDefinition(VeloxSelectionFieldDefinition veloxSelectionFieldDefinition)
    {
        super(veloxSelectionFieldDefinition);
        setDefaultValue(veloxSelectionFieldDefinition.getDefaultValue());
        setListMode(veloxSelectionFieldDefinition.getListMode());
        setAutoSort(veloxSelectionFieldDefinition.isAutoSort());
        setDirectEdit(veloxSelectionFieldDefinition.isDirectEdit());
        setUniqueValue(veloxSelectionFieldDefinition.isUniqueValue());
        setLinkOut(veloxSelectionFieldDefinition.isLinkOut());
        setLinkOutUrl(veloxSelectionFieldDefinition.getLinkOutUrl());
        setMultiSelect(veloxSelectionFieldDefinition.isMultiSelect());
        setIndexForSearch(veloxSelectionFieldDefinition.isIndexedForSearch());
        setAutoSize(veloxSelectionFieldDefinition.isAutoSize());
        setFieldValidator(veloxSelectionFieldDefinition.getFieldValidator());
    }

    private VeloxSelectionFieldDefinition(VeloxSelectionFieldDefinitionBuilder veloxSelectionFieldDefinitionBuilder){
        // The type is set after super(builder) so that it always ends up SELECTION.
        super(veloxSelectionFieldDefinitionBuilder);
        setDataFieldType(VeloxFieldDefinition.FieldType.SELECTION);
        setDefaultValue(veloxSelectionFieldDefinitionBuilder.defaultValue);
        setListMode(veloxSelectionFieldDefinitionBuilder.listMode);
        setAutoSort(veloxSelectionFieldDefinitionBuilder.autoSort);
        setDirectEdit(veloxSelectionFieldDefinitionBuilder.directEdit);
        setUniqueValue(veloxSelectionFieldDefinitionBuilder.uniqueValue);
        setLinkOut(veloxSelectionFieldDefinitionBuilder.linkOut);
        setLinkOutUrl(veloxSelectionFieldDefinitionBuilder.linkOutUrl);
        setMultiSelect(veloxSelectionFieldDefinitionBuilder.multiSelect);
        setIndexForSearch(veloxSelectionFieldDefinitionBuilder.indexForSearch);
        setAutoSize(veloxSelectionFieldDefinitionBuilder.isAutoSize);
        setFieldValidator(veloxSelectionFieldDefinitionBuilder.fieldValidator);
    }

    public VeloxSelectionFieldDefinition()
    {
        setDataFieldType(VeloxFieldDefinition.FieldType.SELECTION);
        setDefaultValue("");
        // The mode is the bare plugin prefix, so isPlugin() is true and getPlugin() returns ""
        // until a name is set.
        setListMode(PLUGIN_MODE);
        setAutoSort(true);
        setDirectEdit(true);
        setUniqueValue(false);
        setLinkOut(false);
        setLinkOutUrl("");
        setMultiSelect(true);
        setIndexForSearch(false);
        setAutoSize(false);
        setFieldValidator(null);
    }

    // Copy constructor for SelectionFieldDefinition
    VeloxSelectionFieldDefinition(SelectionFieldDefinition selectionFieldDefinition)
    {
        super(selectionFieldDefinition);
        setDataFieldType(VeloxFieldDefinition.FieldType.SELECTION);
        setDefaultValue(selectionFieldDefinition.defaultValue);
        setListMode(selectionFieldDefinition.listMode);
        setAutoSort(selectionFieldDefinition.autoSort);
        setDirectEdit(selectionFieldDefinition.directEdit);
        setUniqueValue(selectionFieldDefinition.uniqueValue);
        setLinkOut(selectionFieldDefinition.linkOut);
        setLinkOutUrl(selectionFieldDefinition.linkOutUrl);
        setMultiSelect(selectionFieldDefinition.multiSelect);
        setIndexForSearch(selectionFieldDefinition.indexForSearch);
        setDependentFieldMap(selectionFieldDefinition.depFieldsMap);
        // Auto-size and the validator are not read from the source, so a converted definition
        // always starts with both off. The dependent field map, by contrast, is copied over.
        setAutoSize(false);
        setFieldValidator(null);
    }

    @Override
    public VeloxFieldDefinition<?> copy()
    {
        return new VeloxSelectionFieldDefinition(this);
    }

    @Deprecated
    public String getPickList()
    {
        return getPickListName();
    }

    /**
     * Returns the text after the list prefix, trimmed. For example, "[List] Colors" gives
     * "Colors", and any other mode gives "". Like every mode test here, it calls startsWith on
     * listMode, so listMode must not be null.
     */
    @Override
    public String getPickListName()
    {
        if (isPickList())
        {
            return getListMode().substring(LIST_MODE.length()).trim();
        }

        return "";
    }

    /**
     * No separator is added: "Colors" is stored as "[List]Colors". Any earlier mode is
     * overwritten.
     */
    public void setPickList(String pickListName)
    {
        setListMode(LIST_MODE + pickListName);
    }

    public boolean isPickList()
    {
        return getListMode().startsWith(LIST_MODE);
    }

    public void setReport(String reportName)
    {
        setListMode(REPORT_MODE + reportName);
    }

    public String getReport()
    {
        if (isReport())
        {
            return getListMode().substring(REPORT_MODE.length()).trim();
        }

        return "";
    }

    public boolean isReport()
    {
        return getListMode().startsWith(REPORT_MODE);
    }

    public void setPlugin(String pluginName)
    {
        setListMode(PLUGIN_MODE + pluginName);
    }

    /**
     * Stores the descriptor's class name, so getPlugin() later returns that class name.
     */
    public void setPlugin(ServerPluginDescriptor serverPluginDescriptor)
    {
        setListMode(PLUGIN_MODE + serverPluginDescriptor.getClassName());
    }

    public boolean isPlugin()
    {
        return getListMode().startsWith(PLUGIN_MODE);
    }

    public String getPlugin()
    {
        if (isPlugin())
        {
            return getListMode().substring(PLUGIN_MODE.length()).trim();
        }

        return "";
    }

    /**
     * A null group becomes "", which leaves only the prefix. If the current mode already carries
     * the non-API marker, the marker is kept: "[Users][NonApi]Admins" with "Staff" becomes
     * "[Users][NonApi]Staff". From any other mode the result is "[Users]Staff". This method
     * therefore cannot switch the marker off; only setListMode can.
     */
    public void setGroupForUsers(String userGroupName)
    {
        if (userGroupName == null)
            userGroupName = "";

        String userMode = USER_MODE;

        if (getListMode().startsWith(NON_API_USER_MODE))
            userMode = NON_API_USER_MODE;

        setListMode(userMode + userGroupName);
    }

    /**
     * True for both plain and non-API user modes, because the non-API prefix starts with this one.
     */
    public boolean isUsers()
    {
        return getListMode().startsWith(USER_MODE);
    }

    public boolean isNonApiUsers()
    {
        return getListMode().startsWith(NON_API_USER_MODE);
    }

    /**
     * The longer prefix is checked first. If the order were reversed, "[Users][NonApi]Admins"
     * would lose only "[Users]" and return "[NonApi]Admins".
     */
    public String getGroupForUsers()
    {
        if (getListMode().startsWith(NON_API_USER_MODE))
        {
            return getListMode().substring(NON_API_USER_MODE.length()).trim();
        }

        if (isUsers())
        {
            return getListMode().substring(USER_MODE.length()).trim();
        }

        return "";
    }

    /**
     * No name follows this prefix, and isUserGroups() accepts any string that starts with it.
     */
    public void setUserGroups()
    {
        setListMode(USERGROUP_MODE);
    }

    public boolean isUserGroups()
    {
        return getListMode().startsWith(USERGROUP_MODE);
    }

    /**
     * Boxes the primitive, so the result is never null.
     */
    @Override
    public Boolean isUniqueValue()
    {
        return uniqueValue;
    }

    @Override
    public void setUniqueValue(boolean uniqueValue)
    {
        this.uniqueValue = uniqueValue;
    }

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

    public String getListMode()
    {
        return listMode;
    }

    public void setListMode(String listMode)
    {
        this.listMode = listMode;
    }

    public boolean isAutoSort()
    {
        return autoSort;
    }

    public void setAutoSort(boolean autoSort)
    {
        this.autoSort = autoSort;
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

    public boolean isMultiSelect()
    {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect)
    {
        this.multiSelect = multiSelect;
    }

    /**
     * Callers receive the stored default only after it passes, with the given user, through
     * DataFieldHelper.parseUserMacro. A RemoteException from that call propagates.
     */
    @Override
    public String getDefaultValueToSet(User user)  throws RemoteException
    {
        return DataFieldHelper.parseUserMacro(getDefaultValue(), user);
    }

    @Override
    protected String parseValueMapKey(String key) {
        return key;
    }

    /**
     * Splits a stored field value into its separate selections. DataFieldHelper does the splitting
     * and is given this definition.
     */
    public String[] parseSelectionFieldValues(String fieldValue)
    {
        return DataFieldHelper.parseSelectionFieldValues(fieldValue, this);
    }

    /**
     * Only String values are checked, and only when a validator is set; anything else returns
     * null, meaning no error. The value is split into its selections and each is validated in
     * order. The first non-blank message is returned at once, so later selections are not checked.
     */
    @Override
    public String validateField(Object fieldValue)
    {
        if (fieldValue instanceof String && fieldValidator != null)
        {
            final String[] values = parseSelectionFieldValues((String) fieldValue);

            for (final String value : values)
            {
                String errorMessage = fieldValidator.validateStringValue(value);
                if (!StringHelper.isBlank(errorMessage))
                {
                    return errorMessage;
                }
            }

            return null;
        }

        return null;
    }

    /**
     * Builder defaults match the no-argument constructor, so both start in bare plugin mode with
     * auto-sort and multi-select on.
     */
    public static VeloxSelectionFieldDefinitionBuilder builder(){
        return new VeloxSelectionFieldDefinitionBuilder();
    }

    @Override
    public boolean isAutoSize()
    {
        return isAutoSize;
    }

    @Override
    public void setAutoSize(final boolean isAutoSize)
    {
        this.isAutoSize = isAutoSize;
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
     * Unlike setPickList and the other mode setters, listMode(...) here takes the full prefixed
     * string. For example, pass LIST_MODE + "Colors" rather than "Colors" alone.
     */
    public static final class VeloxSelectionFieldDefinitionBuilder extends VeloxListFieldDefinition.VeloxListFieldDefinitionBuilder<String, VeloxSelectionFieldDefinitionBuilder> {
        private String defaultValue = "";
        private String listMode = PLUGIN_MODE;
        private boolean autoSort = true;
        private boolean directEdit = true;
        private boolean uniqueValue = false;
        private boolean linkOut = false;
        private String linkOutUrl = "";
        private boolean multiSelect = true;
        private boolean indexForSearch = false;
        private boolean isAutoSize = false;
        private FieldValidator fieldValidator = null;

        private VeloxSelectionFieldDefinitionBuilder() {
        }

        public VeloxSelectionFieldDefinitionBuilder defaultValue(String defaultValue){
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder listMode(String listMode){
            this.listMode = listMode;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder autoSort(boolean autoSort){
            this.autoSort = autoSort;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder directEdit(boolean directEdit){
            this.directEdit = directEdit;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder uniqueValue(boolean uniqueValue){
            this.uniqueValue = uniqueValue;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder linkOut(boolean linkOut){
            this.linkOut = linkOut;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder linkOutUrl(String linkOutUrl){
            this.linkOutUrl = linkOutUrl;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder multiSelect(boolean multiSelect){
            this.multiSelect = multiSelect;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder indexForSearch(boolean indexForSearch){
            this.indexForSearch = indexForSearch;
            return this;
        }

        /**
         * This setter keeps the field's isAutoSize name, unlike the plain names of the other
         * builder setters.
         */
        public VeloxSelectionFieldDefinitionBuilder isAutoSize(boolean isAutoSize){
            this.isAutoSize = isAutoSize;
            return this;
        }

        public VeloxSelectionFieldDefinitionBuilder fieldValidator(FieldValidator fieldValidator){
            this.fieldValidator = fieldValidator;
            return this;
        }

        /**
         * Reads the builder's current state each time it is called, so repeated calls give
         * separate definitions.
         */
        public VeloxSelectionFieldDefinition build(){
            return new VeloxSelectionFieldDefinition(this);
        }

        /**
         * Returning the concrete type lets the inherited list-builder setters chain into the
         * selection-specific ones.
         */
        @Override
        protected VeloxSelectionFieldDefinitionBuilder getThis(){
            return this;
        }

    }
}
