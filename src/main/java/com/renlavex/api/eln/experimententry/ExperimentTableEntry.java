/*
 * Models a table-type experiment entry: its display and record settings, field set ids, extension
 * types, template field names, record count and the list of table columns it shows. Its state
 * moves to and from a flat string map through getAttributeMap and setAttribute, keyed by the names
 * of the private TableAttributes constants. Lists are either joined on commas or passed through
 * the inherited serializeObject and decodeSerializedObject. Getters and setters for the id,
 * extension and template-name collections copy them, and clone gives the copy its own collections.
 * A table column whose data type name matches the entry's own dataTypeName is stored with a null
 * data type name.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.pojo.TableColumn;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class ExperimentTableEntry extends ExperimentEntry implements HasTableColumnList {

    private String enbBaseDataType;
    private String dataTypeLayoutName;
    private List<Long> fieldSetIdList;
    /**
     * Held as a set, so repeated extension types collapse; it is null until first set or added.
     */
    private Set<String> extensionTypeSet;
    private Long attachmentRecordId;
    private String attachmentDataTypeName;
    private boolean isCreatedFromFileImport;
    private boolean isAutoCreatedRecords;
    private Long autoRunPluginFieldSetId;
    /**
     * Null means no column list was set, and getAttributeMap then writes ENTRY_COLUMN_LIST as a
     * null value.
     */
    private List<TableColumn> tableColumnList;
    private boolean showKeyFields;
    private boolean isFieldAddable;
    private boolean isExistingFieldRemovable;

    private Set<String> templateFieldNameSet;
    private Integer recordCount = null;

    /**
     * Constant names are the attribute keys: getAttributeMap writes one entry per constant, and
     * setAttribute acts only on keys that are constant names.
     */
    private enum TableAttributes {
        ENBBASEDATATYPE, DATATYPELAYOUTNAME,
        FIELDSETIDLIST, ISCREATEDFROMFILEIMPORT,
        ATTACHMENTRECORDID, ATTACHMENTDATATYPENAME,
        ISAUTOCREATEDRECORDS,
        AUTORUNPLUGINFIELDSETID,
        EXTENSIONTYPELIST,
        /**
         * Still read by setAttribute into the column list, but getAttributeMap has no case for it,
         * so its key is always written with a null value.
         */
        @Deprecated DATAFIELDNAMELIST,
        ENTRY_COLUMN_LIST, SHOWKEYFIELDS,
        ISFIELDADDABLE, ISEXISTINGFIELDREMOVABLE,
        TEMPLATEFIELDNAMESET,
        RECORD_COUNT
    }

    public ExperimentTableEntry(
            long notebookExperimentId,
            long experimentEntryId,
            String experimentEntryName,
            String dataTypeName,
            int order
    ) {
        super(notebookExperimentId,
                experimentEntryId,
                experimentEntryName,
                dataTypeName,
                order,
                EnbEntry.EnbEntryType.Table);
        // New entries start with an empty field set id list and template name set, auto-created
        // records on, file import off, and fields addable and removable; extension types and table
        // columns stay null.
        fieldSetIdList = new ArrayList<>();
        setAutoCreatedRecords(true);
        setCreatedFromFileImport(false);
        isFieldAddable = true;
        isExistingFieldRemovable = true;
        templateFieldNameSet = new HashSet<>();
    }

    public String getEnbBaseDataType() {
        return enbBaseDataType;
    }

    public void setEnbBaseDataType(String enbBaseDataType) {
        this.enbBaseDataType = enbBaseDataType;
    }

    public String getDataTypeLayoutName() {
        return dataTypeLayoutName;
    }

    public void setDataTypeLayoutName(String dataTypeLayoutName) {
        this.dataTypeLayoutName = dataTypeLayoutName;
    }

    public Long getAttachmentRecordId() {
        return attachmentRecordId;
    }

    public void setAttachmentRecordId(Long attachmentRecordId) {
        this.attachmentRecordId = attachmentRecordId;
    }

    public String getAttachmentDataTypeName() {
        return attachmentDataTypeName;
    }

    public void setAttachmentDataTypeName(String attachmentDataTypeName) {
        this.attachmentDataTypeName = attachmentDataTypeName;
    }

    public List<Long> getFieldSetIdList() {
        if (fieldSetIdList == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(fieldSetIdList);
    }

    public void setFieldSetIdList(List<Long> fieldSetIdList) {
        // Copying into a new list throws NullPointerException on null, so this setter never leaves
        // the field null.
        this.fieldSetIdList = new ArrayList<>(fieldSetIdList);
    }

    public void addFieldSetId(Long fieldSetId) {
        // Ids already present are skipped, so an id added here is held only once.
        if (!fieldSetIdList.contains(fieldSetId)) {
            this.fieldSetIdList.add(fieldSetId);
        }
    }

    public void removeFieldSetId(Long fieldSetId) {
        // The parameter is a Long, so List.remove(Object) is chosen over remove(int), and the
        // matching element, not an index, is removed.
        if (this.fieldSetIdList.contains(fieldSetId)) {
            this.fieldSetIdList.remove(fieldSetId);
        }
    }

    public List<String> getExtensionTypeList() {
        if (extensionTypeSet == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(extensionTypeSet);
    }

    public void setExtensionTypeList(List<String> extensionTypeList) {
        // Duplicates collapse into the set and order is lost; getExtensionTypeList returns the
        // elements in set iteration order.
        this.extensionTypeSet = new HashSet<>(extensionTypeList);
    }

    public void addExtensionType(String extensionTypeName) {
        if (this.extensionTypeSet == null) {
            this.extensionTypeSet = new HashSet<>();
        }
        this.extensionTypeSet.add(extensionTypeName);
    }

    public void removeExtensionType(String extensionTypeName) {
        if (this.extensionTypeSet != null) {
            this.extensionTypeSet.remove(extensionTypeName);
        }
    }

    /** @deprecated In favor of {@link #getTableColumnList()} **/
    @Deprecated
    public List<String> getDataFieldNameList() {
        List<TableColumn> tableColumnList = getTableColumnList();
        List<String> fieldNameList = new ArrayList<>();
        if (tableColumnList != null) {
            for (TableColumn column : tableColumnList) {
                fieldNameList.add(column.toString());
            }
        }

        return fieldNameList;
    }

    /** @deprecated In favor of {@link #setTableColumnList(List)} **/
    @Deprecated
    public void setDataFieldNameList(List<String> dataFieldNameList) {
        // Null clears the column list; otherwise blank names are dropped and each other name
        // becomes a column built from the name alone, e.g. ["a", " ", "b"] gives two columns.
        if (dataFieldNameList == null) {
            setTableColumnList(null);
        } else {
            List<TableColumn> tableColumnList = new ArrayList<>();
            for (String fieldName : dataFieldNameList) {
                if (!StringHelper.isBlank(fieldName)) {
                    tableColumnList.add(new TableColumn(fieldName));
                }
            }
            setTableColumnList(tableColumnList);
        }
    }

    /** @deprecated In favor of {@link #addTableColumn(TableColumn tableColumn)} **/
    @Deprecated
    public void addDataFieldName(String dataFieldName) {
        // Blank names are ignored here because addTableColumn would reject them with an exception.
        if (!StringHelper.isBlank(dataFieldName)) {
            addTableColumn(new TableColumn(dataFieldName));
        }
    }

    /** @deprecated In favor of {@link #removeTableColumn(TableColumn tableColumn)} **/
    @Deprecated
    public void removeDataFieldName(String dataFieldName) {
        if (!StringHelper.isBlank(dataFieldName)) {
            removeTableColumn(new TableColumn(dataFieldName));
        }
    }

    /**
     * Retrieves a copy of the table column list
     * @return a copy of the table column list, if defined. Otherwise, an empty list
     */
    @Override
    public List<TableColumn> getTableColumnList() {
        if (tableColumnList == null) {
            return new ArrayList<>();
        }
        // Hands the stored list and this entry's dataTypeName to
        // TableColumn.copyColumnListAndRemoveEmptyFields and returns that result rather than the
        // stored list itself.
        return TableColumn.copyColumnListAndRemoveEmptyFields(dataTypeName, tableColumnList);
    }

    /**
     * Sets the table column list, removing blank fields from the provided table columns
     * @param tableColumnList the table column to set
     * @see ExperimentTableEntry#getTableColumnList()
     */
    public void setTableColumnList(List<TableColumn> tableColumnList) {
        if (tableColumnList == null) {
            // Null is kept as null rather than an empty list.
            this.tableColumnList = null;
        } else {
            this.tableColumnList = TableColumn.copyColumnListAndRemoveEmptyFields(dataTypeName, tableColumnList);
        }
    }

    /**
     * Adds a copy of the table column to the table column list
     * @param tableColumn the table column to add to the list. Cannot be null and cannot have a blank field name
     * @throws IllegalArgumentException if the field name in the table column is not defined
     */
    public void addTableColumn(TableColumn tableColumn) {
        // A null column fails here with NullPointerException before anything changes.
        if (StringHelper.isBlank(tableColumn.getDataFieldName())) {
            throw new IllegalArgumentException("The field name in an TableColumn cannot be blank.");
        }
        if (tableColumnList == null) {
            tableColumnList = new ArrayList<>();
        }
        // The copy is what gets altered and stored, so the caller's column keeps its own data type
        // name.
        TableColumn copiedEntry = tableColumn.copy();
        // A type name equal to this entry's dataTypeName, ignoring case and surrounding spaces, is
        // cleared; e.g. with dataTypeName Sample, a column typed " sample " is stored with a null
        // type name.
        if (StringHelper.trimEqualsIgnoreCase(copiedEntry.getDataTypeName(), dataTypeName)) {
            copiedEntry.setDataTypeName(null);
        }
        // Appended without a duplicate check, unlike addFieldSetId, so the same column can appear
        // twice.
        tableColumnList.add(copiedEntry);
    }

    /**
     * Removes a column from the list, if defined
     * @param tableColumn the column to remove from the list
     */
    @Override
    public void removeTableColumn(TableColumn tableColumn) {
        if (tableColumnList != null) {
            // The argument is normalized the same way addTableColumn normalizes stored columns, so
            // List.remove, which compares with equals, sees both in one form; only the first equal
            // column is removed.
            TableColumn copiedEntry = tableColumn.copy();
            if (StringHelper.trimEqualsIgnoreCase(copiedEntry.getDataTypeName(), dataTypeName)) {
                copiedEntry.setDataTypeName(null);
            }
            tableColumnList.remove(copiedEntry);
        }
    }

    public boolean isShowKeyFields() {
        return showKeyFields;
    }

    public void setShowKeyFields(boolean showKeyFields) {
        this.showKeyFields = showKeyFields;
    }

    public boolean isAutoCreatedRecords() {
        return isAutoCreatedRecords;
    }

    public void setAutoCreatedRecords(boolean isAutoCreatedRecords) {
        this.isAutoCreatedRecords = isAutoCreatedRecords;
    }

    public Long getAutoRunPluginFieldSetId() {
        return autoRunPluginFieldSetId;
    }

    public void setAutoRunPluginFieldSetId(Long autoRunPluginFieldSetId) {
        this.autoRunPluginFieldSetId = autoRunPluginFieldSetId;
    }

    public boolean isCreatedFromFileImport() {
        return isCreatedFromFileImport;
    }

    public void setCreatedFromFileImport(boolean isCreatedFromFileImport) {
        this.isCreatedFromFileImport = isCreatedFromFileImport;
    }

    @Override
    public boolean isTemplateFulfilledRequired() {
        // A template must be fulfilled when the parent requires it, when an auto-run plugin field
        // set is set, or when the entry came from a file import.
        return super.isTemplateFulfilledRequired() ||
                autoRunPluginFieldSetId != null || isCreatedFromFileImport;
    }

    public boolean isFieldAddable() {
        return isFieldAddable;
    }

    public void setFieldAddable(boolean isFieldAddable) {
        this.isFieldAddable = isFieldAddable;
    }

    public boolean isExistingFieldRemovable() {
        return isExistingFieldRemovable;
    }

    public void setExistingFieldRemovable(boolean isExistingFieldRemovable) {
        this.isExistingFieldRemovable = isExistingFieldRemovable;
    }

    public Set<String> getTemplateFieldNameSet() {
        if (templateFieldNameSet == null) {
            return new HashSet<>();
        }
        return new HashSet<>(templateFieldNameSet);
    }

    public void setTemplateFieldNameSet(Collection<String> templateFieldNameCollection) {
        // Duplicates collapse into the new set; a null collection throws NullPointerException.
        this.templateFieldNameSet = new HashSet<>(templateFieldNameCollection);
    }



    @Override
    public void setAttribute(String key, String value) {
        // Only keys accepted by StringHelper.isInEnum reach valueOf, which throws
        // IllegalArgumentException for a name that is not a constant; other keys are ignored.
        if (StringHelper.isInEnum(key, TableAttributes.class)) {
            TableAttributes tableAttribute = TableAttributes.valueOf(key);
            switch (tableAttribute) {
            case ENBBASEDATATYPE:
                setEnbBaseDataType(value);
                break;
            case DATATYPELAYOUTNAME:
                setDataTypeLayoutName(value);
                break;
            case FIELDSETIDLIST:
                Object fieldSetIdList = decodeSerializedObject(value);
                // Anything that does not decode to a List leaves the current ids unchanged.
                if (fieldSetIdList instanceof List) {
                    setFieldSetIdList((List<Long>) fieldSetIdList);
                }
                break;
            case AUTORUNPLUGINFIELDSETID:
                // A null value leaves the current id in place; text that is not a number throws
                // NumberFormatException.
                if (value != null) {
                    setAutoRunPluginFieldSetId(Long.parseLong(value));
                }
                break;
            case ISCREATEDFROMFILEIMPORT:
                // Boolean.parseBoolean gives true only for "true" in any case, so null or any
                // other text sets false.
                setCreatedFromFileImport(Boolean.parseBoolean(value));
                break;
            case ISAUTOCREATEDRECORDS:
                setAutoCreatedRecords(Boolean.parseBoolean((value)));
                break;
            case ATTACHMENTRECORDID:
                if (value != null) {
                    setAttachmentRecordId(Long.parseLong(value));
                }
                break;
            case ATTACHMENTDATATYPENAME:
                setAttachmentDataTypeName(value);
                break;
            case EXTENSIONTYPELIST:
                // A blank value keeps the current set rather than clearing it; parts are split on
                // commas without trimming, e.g. "pdf,csv,pdf" becomes the set {pdf, csv}.
                if (StringHelper.isNotBlank(value)) {
                    String[] extensionTypeArray = value.split(",");
                    setExtensionTypeList(Arrays.asList(extensionTypeArray));
                }
                break;
            case DATAFIELDNAMELIST:
                if (StringHelper.isNotBlank(value)) {
                    String[] dataFieldNameArray = value.split(",");
                    setDataFieldNameList(Arrays.asList(dataFieldNameArray));
                }
                break;
            case ENTRY_COLUMN_LIST:
                if (StringHelper.isNotBlank(value)) {
                    String[] dataFieldNameArray = value.split(",");
                    // Empty parts from consecutive commas are filtered out, e.g. "a,,b" gives
                    // columns a and b; parts holding only spaces are not filtered here.
                    List<TableColumn> tableColumnList = Arrays.stream(dataFieldNameArray)
                            .filter(fieldName -> fieldName != null && !"".equals(fieldName))
                            .map(TableColumn::new)
                            .collect(Collectors.toList());
                    setTableColumnList(tableColumnList);
                }
                break;
            case SHOWKEYFIELDS:
                setShowKeyFields(Boolean.parseBoolean(value));
                break;
            case ISFIELDADDABLE:
                setFieldAddable(Boolean.parseBoolean(value));
                break;
            case ISEXISTINGFIELDREMOVABLE:
                setExistingFieldRemovable(Boolean.parseBoolean(value));
                break;
            case TEMPLATEFIELDNAMESET:
                if (StringHelper.isNotBlank(value)) {
                    String[] fieldNameSet = value.split(",");
                    // A blank value keeps the current set, and repeated names collapse.
                    setTemplateFieldNameSet(new HashSet<>(Arrays.asList(fieldNameSet)));
                }
                break;
            case RECORD_COUNT:
                setRecordCount(DataFieldHelper.parseInteger(value));
                break;
            default:
                break;
            }
        }
    }

    @Override
    public Map<String, String> getAttributeMap() {
        Map<String, String> attributeMap = new HashMap<>();
        // Every constant, DATAFIELDNAMELIST included, gets a key, with null where the value is
        // unset.
        for (TableAttributes tableAttribute: TableAttributes.values()) {
            String value = null;
            switch (tableAttribute) {
            case ENBBASEDATATYPE:
                value = getEnbBaseDataType();
                break;
            case DATATYPELAYOUTNAME:
                value = getDataTypeLayoutName();
                break;
            case FIELDSETIDLIST:
                // Serializes a copy of the id list; setAttribute reads it back through
                // decodeSerializedObject.
                value = serializeObject(getFieldSetIdList());
                break;
            case AUTORUNPLUGINFIELDSETID:
                if (getAutoRunPluginFieldSetId() == null) {
                    value = null;
                } else {
                    value = Long.toString(getAutoRunPluginFieldSetId());
                }
                break;
            case ISCREATEDFROMFILEIMPORT:
                value = Boolean.toString(isCreatedFromFileImport());
                break;
            case ISAUTOCREATEDRECORDS:
                value = Boolean.toString(isAutoCreatedRecords());
                break;
            case ATTACHMENTRECORDID:
                if (getAttachmentRecordId() == null) {
                    value = null;
                } else {
                    value = Long.toString(getAttachmentRecordId());
                }
                break;
            case ATTACHMENTDATATYPENAME:
                value = getAttachmentDataTypeName();
                break;
            case EXTENSIONTYPELIST:
                if (extensionTypeSet == null) {
                    value = null;
                } else {
                    // The joined order follows set iteration order, not insertion order.
                    value = StringHelper.createString(extensionTypeSet, ",");
                }
                break;
            case ENTRY_COLUMN_LIST:
                if (tableColumnList == null) {
                    value = null;
                } else {
                    // Reads the stored field, not getTableColumnList, so columns are written as
                    // stored, with null type names for columns of this entry's own type.
                    value = StringHelper.createString(tableColumnList, ",");
                }
                break;
            case SHOWKEYFIELDS:
                value = Boolean.toString(isShowKeyFields());
                break;
            case ISFIELDADDABLE:
                value = Boolean.toString(isFieldAddable());
                break;
            case ISEXISTINGFIELDREMOVABLE:
                value = Boolean.toString(isExistingFieldRemovable());
                break;
            case TEMPLATEFIELDNAMESET:
                if (templateFieldNameSet == null) {
                    value = null;
                } else {
                    value = StringHelper.createString(templateFieldNameSet, ",");
                }
                break;
            case RECORD_COUNT:
                value = getRecordCount() == null ? null : Integer.toString(getRecordCount());
                break;
            default:
                break;
            }
            attributeMap.put(tableAttribute.name(), value);
        }
        return attributeMap;
    }

    @Override
    public ExperimentTableEntry clone() {
        // After the parent's clone, each collection field gets a fresh copy so the clone shares no
        // list or set with this entry; fields that are null stay null.
        ExperimentTableEntry experimentTableEntry = (ExperimentTableEntry) super.clone();
        // No null check is needed: the constructor creates this list and setFieldSetIdList never
        // stores null.
        experimentTableEntry.fieldSetIdList = new ArrayList<>(fieldSetIdList);
        if (extensionTypeSet != null) {
            experimentTableEntry.extensionTypeSet = new HashSet<>(extensionTypeSet);
        }
        if (tableColumnList != null) {
            experimentTableEntry.tableColumnList = TableColumn.copyColumnListAndRemoveEmptyFields(dataTypeName, tableColumnList);
        }
        if (templateFieldNameSet != null) {
            experimentTableEntry.templateFieldNameSet = new HashSet<>(templateFieldNameSet);
        }
        return experimentTableEntry;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(final Integer recordCount) {
        this.recordCount = recordCount;
    }
}
