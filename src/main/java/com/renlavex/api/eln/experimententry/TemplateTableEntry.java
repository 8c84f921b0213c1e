package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datatype.pojo.TableColumn;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * {@link TemplateTableEntry} is an entry that contains a (pojo) table.
 *
 */
public final class TemplateTableEntry extends TemplateEntry implements HasTableColumnList {

  /**
   * Each map holds field name and default value pairs. The list is never null after construction,
   * and the getter and setter copy the outer list only, so the maps themselves are shared with
   * callers.
   */
  @SysLogAttribute(attributeName = "Default Field Value Map List")
  private List<Map<String, Object>> fieldMapList;

  @SysLogAttribute(attributeName = "ENB Base Data Type")
  private String enbBaseDataType;

  @SysLogAttribute(attributeName = "Data Type Layout Name")
  private String dataTypeLayoutName;

  /**
   * Kept free of duplicates by addFieldSetId. A whole list passed to the setter is copied as
   * given, so duplicates inside it are kept.
   */
  @SysLogAttribute(attributeName = "Field Set ID List")
  private List<Long> fieldSetIdList = new ArrayList<>();

  /**
   * Stays null until a list is set or a type is added. The getter returns an empty list for null,
   * but getAttributeMap writes null rather than an empty string, so the two cases stay apart when
   * stored.
   */
  @SysLogAttribute(attributeName = "Extension Type Set")
  private Set<String> extensionTypeSet;

  @SysLogAttribute(attributeName = "Is Created From File Import")
  private boolean isCreatedFromFileImport;

  @SysLogAttribute(attributeName = "Attachment Data Type")
  private String attachmentDataType;

  @SysLogAttribute(attributeName = "Auto Run Plugin Field Set ID")
  private Long autoRunPluginFieldSetId;

  /**
   * Null means no column list was ever set, which is kept apart from an empty list when stored.
   * Columns of the entry's own data type are kept with a null data type name.
   */
  @SysLogAttribute(attributeName = "Table Column List")
  private List<TableColumn> tableColumnList;

  @SysLogAttribute(attributeName = "Show Key Fields")
  private boolean showKeyFields;

  @SysLogAttribute(attributeName = "Is Field Addable")
  private boolean isFieldAddable;

  @SysLogAttribute(attributeName = "Is Existing Field Removable")
  private boolean isExistingFieldRemovable;

  /**
   * Constant names are the keys used by setAttribute and getAttributeMap, so renaming one breaks
   * values already stored under the old name. DATAFIELDNAMELIST is read but never written, because
   * getAttributeMap has no case for it and writes null.
   */
  private static enum TemplateTableAttributes {
    FIELDMAPLIST, ENBBASEDATATYPE, DATATYPELAYOUTNAME, FIELDSETIDLIST, ATTACHMENTDATATYPE, ISCREATEDFROMFILEIMPORT, AUTORUNPLUGINFIELDSETID, EXTENSIONTYPELIST, @Deprecated DATAFIELDNAMELIST, ENTRY_COLUMN_LIST, SHOWKEYFIELDS, ISFIELDADDABLE, ISEXISTINGFIELDREMOVABLE;
  }

  /**
   * Create a new {@link TemplateTableEntry} with the specified entry id, and entry name.
   *
   * @param templateId the id of the template this entry belongs to
   * @param templateEntryId the id of the entry. Each entry inside a template must have a unique id.
   * @param templateEntryName the name of the new entry
   * @param dataTypeName the data type name
   * @param order the order in which this entry appears on the template compared to its siblings
   */
  public TemplateTableEntry(long templateId, long templateEntryId, String templateEntryName, String dataTypeName,
      int order) {
    // The three flags set below are only defaults; setAttribute replaces them when stored values
    // are loaded.
    super(templateId, templateEntryId, templateEntryName, dataTypeName, order, EnbEntry.EnbEntryType.TemplateTable);
    fieldMapList = new ArrayList<>();
    setCreatedFromFileImport(false);
    setEntryHeight(230);
    isFieldAddable = true;
    isExistingFieldRemovable = true;
  }

  /**
   * Get the ENB base data type name.
   *
   * @return a string containing the ENB base data type name.
   */
  public String getEnbBaseDataType() {
    return enbBaseDataType;
  }

  /**
   * Set the ENB base data type name.
   *
   * @param enbBaseDataType a string containing the ENB base data type name.
   */
  public void setEnbBaseDataType(String enbBaseDataType) {
    this.enbBaseDataType = enbBaseDataType;
  }

  /**
   * Get the data type layout name.
   *
   * @return a string containing the data type layout name.
   */
  public String getDataTypeLayoutName() {
    return dataTypeLayoutName;
  }

  /**
   * Set the data type layout name.
   *
   * @param dataTypeLayoutName a string containing the data type layout name.
   */
  public void setDataTypeLayoutName(String dataTypeLayoutName) {
    this.dataTypeLayoutName = dataTypeLayoutName;
  }

  /**
   * Get whether or not this table was created from a file import.
   *
   * @return a boolean indicating whether or not this table was created from a file import.
   */
  public boolean isCreatedFromFileImport() {
    return isCreatedFromFileImport;
  }

  /**
   * Set whether or not this table was created from a file import.
   *
   * @param isCreatedFromFileImport indicate whether or not this table was created from a file import.
   */
  public void setCreatedFromFileImport(boolean isCreatedFromFileImport) {
    this.isCreatedFromFileImport = isCreatedFromFileImport;
  }

  /**
   * Get the data type name of the attachment(s) that can be created on the table.
   *
   * @return a string containing the attachment data type name
   */
  public String getAttachmentDataType() {
    return attachmentDataType;
  }

  /**
   * Set the data type name of the attachment(s) that can be created on the table.
   *
   * @param attachmentType a string containing the attachment data type name
   */
  public void setAttachmentDataType(String attachmentType) {
    this.attachmentDataType = attachmentType;
  }

  /**
   * Return the list of default field maps for this table. For more information, see {@link #setFieldMapList(List)}
   *
   * @return the list of default field maps for this table
   */
  public List<Map<String, Object>> getFieldMapList() {
    // A shallow copy: adding to the returned list leaves the entry alone, but changing a map
    // inside it changes the entry.
    return new ArrayList<>(fieldMapList);
  }

  /**
   * Set the list of default field maps for this table. Each map in the list contains fieldName, value pairs.
   *
   * @param fieldMapList the list of default field maps to add to this table
   */
  public void setFieldMapList(List<Map<String, Object>> fieldMapList) {
    // Throws NullPointerException on null, so fieldMapList never becomes null.
    this.fieldMapList = new ArrayList<Map<String, Object>>(fieldMapList);
  }

  /**
   * Get the list of field set ids for this table.
   *
   * @return the list of field set ids for this table
   */
  public List<Long> getFieldSetIdList() {
    return new ArrayList<>(fieldSetIdList);
  }

  /**
   * Set the list of field set ids for this table.
   *
   * @param fieldSetIdList a list of field set ids
   */
  public void setFieldSetIdList(List<Long> fieldSetIdList) {
    // Throws NullPointerException on null input.
    this.fieldSetIdList = new ArrayList<>(fieldSetIdList);
  }

  /**
   * Add a field set Id. Does nothing if duplicate.
   * @param fieldSetId the field set id to add.
   */
  public void addFieldSetId(Long fieldSetId) {
    if (!fieldSetIdList.contains(fieldSetId)) {
      fieldSetIdList.add(fieldSetId);
    }
  }

  /**
   * Removes a field set id.
   * @param fieldSetId the field set id to remove.
   */
  public void removeFieldSetId(Long fieldSetId) {
    // Removes by object, since the argument is a Long and not an int index.
    if (fieldSetIdList.contains(fieldSetId)) {
      fieldSetIdList.remove(fieldSetId);
    }
  }

  /**
   * Get the list of extension type names.
   *
   * @return the list of extension type names
   */
  public List<String> getExtensionTypeList() {
    if (extensionTypeSet == null) {
      return new ArrayList<>();
    } else {
      // Order follows HashSet iteration, not the order in which names were added or set.
      return new ArrayList<>(extensionTypeSet);

    }
  }

  /**
   * Set the list of extension type names for this table.
   *
   * @param extensionTypeList sets the list of extension type names
   */
  public void setExtensionTypeList(List<String> extensionTypeList) {
    // Duplicates collapse into one and order is not kept. Throws NullPointerException on null.
    this.extensionTypeSet = new HashSet<>(extensionTypeList);
  }

  /**
   * Add an extension type name.
   * @param extensionTypeName the name for the extension type to be added.
   */
  public void addExtensionType(String extensionTypeName) {
    if (extensionTypeSet == null)
      extensionTypeSet = new HashSet<>();
    extensionTypeSet.add(extensionTypeName);
  }

  /**
   * Removes an extension type name.
   * @param extensionTypeName the name of the extension type to remove.
   */
  public void removeExtensionType(String extensionTypeName) {
    if (extensionTypeSet != null) {
      extensionTypeSet.remove(extensionTypeName);
    }
  }

  /**
   * Get the list of names for the fields that will be displayed in the table.
   *
   * @return A List containing field name strings of fields that are in the table.
   */
  @Deprecated
  public List<String> getDataFieldNameList() {
    List<TableColumn> tableColumnList = getTableColumnList();
    List<String> fieldNameList = new ArrayList<>();
    if (tableColumnList != null) {
      for (TableColumn column : tableColumnList) {
        // Relies on TableColumn.toString giving the field name text. The same call builds
        // ENTRY_COLUMN_LIST, and that value is parsed back through new TableColumn(String).
        fieldNameList.add(column.toString());
      }
    }
    return fieldNameList;
  }

  /**
   * Method to set the data field name list. Blank or null field names are skipped.
   *
   * @param dataFieldNameList a List with strings of field names that are in the table.
   */
  @Deprecated
  public void setDataFieldNameList(List<String> dataFieldNameList) {
    if (dataFieldNameList == null) {
      // Passing null resets the column list to the unset state rather than to an empty list.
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

  /**
   * Add a field to the table by adding the field name.
   * @param dataFieldName of the field to be added.
   */
  @Deprecated
  public void addDataFieldName(String dataFieldName) {
    if (!StringHelper.isBlank(dataFieldName)) {
      addTableColumn(new TableColumn(dataFieldName));
    }
  }

  /**
   * Remove a field from the table by removing the field name.
   * @param dataFieldName of field to be removed from the table.
   */
  @Deprecated
  public void removeDataFieldName(String dataFieldName) {
    if (!StringHelper.isBlank(dataFieldName)) {
      removeTableColumn(new TableColumn(dataFieldName));
    }
  }

  /**
   * Get the list of {@link TableColumn}s for the fields that will be displayed in the table.
   *
   * @return A List containing TableColumns of field entries that are in the table.
   */
  @Override
  public List<TableColumn> getTableColumnList() {
    if (tableColumnList == null) {
      return new ArrayList<>();
    } else {
      // Each call returns a new copy, so changes made by callers never reach the stored list.
      return TableColumn.copyColumnListAndRemoveEmptyFields(dataTypeName, tableColumnList);
    }
  }

  /**
   * Method to set the table column list.
   *
   * @param tableColumnList a List with {@link TableColumn}s of field entries to set for the table.
   */
  public void setTableColumnList(List<TableColumn> tableColumnList) {
    if (tableColumnList == null) {
      this.tableColumnList = null;
    } else {
      this.tableColumnList = TableColumn.copyColumnListAndRemoveEmptyFields(dataTypeName, tableColumnList);
    }
  }

  /**
   * Adds a copy of a {@link TableColumn} entry to the table. The field name must not be blank.
   *
   * @param tableColumn to be added.
   */
  public void addTableColumn(TableColumn tableColumn) {
    // Throws NullPointerException when tableColumn is null.
    if (StringHelper.isBlank(tableColumn.getDataFieldName())) {
      throw new IllegalArgumentException("The field name in an TableColumn cannot be blank.");
    }
    if (tableColumnList == null) {
      tableColumnList = new ArrayList<>();
    }
    // Stores a copy so the caller cannot later change the stored column.
    TableColumn copiedEntry = tableColumn.copy();
    // Columns of the entry's own data type are stored without a data type name.
    if (StringHelper.trimEqualsIgnoreCase(copiedEntry.getDataTypeName(), dataTypeName)) {
      copiedEntry.setDataTypeName(null);
    }
    tableColumnList.add(copiedEntry);
  }

  /**
   * Remove a {@link TableColumn} from the table.
   *
   * @param tableColumn to be removed from the table.
   */
  @Override
  public void removeTableColumn(TableColumn tableColumn) {
    if (tableColumnList != null) {
      // The argument goes through the same data type clearing as in addTableColumn, so equals
      // matches the stored form. Only the first match is removed.
      TableColumn copiedEntry = tableColumn.copy();
      // Columns of the entry's own data type are stored without a data type name.
      if (StringHelper.trimEqualsIgnoreCase(copiedEntry.getDataTypeName(), dataTypeName)) {
        copiedEntry.setDataTypeName(null);
      }
      tableColumnList.remove(copiedEntry);
    }
  }

  /**
   * Get whether or not key fields should be shown for this table.
   *
   * @return a boolean indicating whether or not the key fields should be shown.
   */
  public boolean isShowKeyFields() {
    return showKeyFields;
  }

  /**
   * Set whether or not the key fields should be shown for this table.
   *
   * @param showKeyFields indicates whether or not the key fields should be shown for this table.
   */
  public void setShowKeyFields(boolean showKeyFields) {
    this.showKeyFields = showKeyFields;
  }

  /**
   *
   * @return the auto run plugin field set id
   */
  public Long getAutoRunPluginFieldSetId() {
    return autoRunPluginFieldSetId;
  }

  /**
   *
   * @param autoRunPluginFieldSetId the auto run plugin field set id
   */
  public void setAutoRunPluginFieldSetId(Long autoRunPluginFieldSetId) {
    this.autoRunPluginFieldSetId = autoRunPluginFieldSetId;
  }

  /**
   *
   * @return true if fields may be added to this table
   */
  public boolean isFieldAddable() {
    return isFieldAddable;
  }

  /**
   *
   * @param isFieldAddable true if fields may be added to this table
   */
  public void setFieldAddable(boolean isFieldAddable) {
    this.isFieldAddable = isFieldAddable;
  }

  /**
   *
   * @return true if fields already on the table may be removed
   */
  public boolean isExistingFieldRemovable() {
    return isExistingFieldRemovable;
  }

  /**
   *
   * @param isExistingFieldRemovable true if Fields already on the Table may be removed.
   */
  public void setExistingFieldRemovable(boolean isExistingFieldRemovable) {
    this.isExistingFieldRemovable = isExistingFieldRemovable;
  }

  @Override
  public void setAttribute(String key, String value) {
    // Unknown keys are ignored, which lets attributes of other entry types pass through quietly.
    if (StringHelper.isInEnum(key, TemplateTableAttributes.class)) {
      TemplateTableAttributes tableAttribute = TemplateTableAttributes.valueOf(key);
      switch (tableAttribute) {
        case FIELDMAPLIST:
          // Values that decode to anything other than a List are ignored and the current list is
          // kept. The element types are not checked.
          Object fieldMapList = decodeSerializedObject(value);
          if (fieldMapList instanceof List) {
            this.setFieldMapList((List<Map<String, Object>>) fieldMapList);
          }
          break;
        case ENBBASEDATATYPE:
          setEnbBaseDataType(value);
          break;
        case DATATYPELAYOUTNAME:
          setDataTypeLayoutName(value);
          break;
        case ATTACHMENTDATATYPE:
          setAttachmentDataType(value);
          break;
        case FIELDSETIDLIST:
          Object fieldSetIdList = decodeSerializedObject(value);
          if (fieldSetIdList instanceof List) {
            this.setFieldSetIdList((List<Long>) fieldSetIdList);
          }
          break;
        case AUTORUNPLUGINFIELDSETID:
          if (value != null) {
            // Throws NumberFormatException on text that is not a whole number. Null leaves the
            // current id unchanged.
            this.setAutoRunPluginFieldSetId(Long.parseLong(value));
          }
          break;
        case ISCREATEDFROMFILEIMPORT:
          // Any text other than "true", ignoring case, and also null, becomes false.
          setCreatedFromFileImport(Boolean.parseBoolean(value));
          break;
        case EXTENSIONTYPELIST:
          if (StringHelper.isNotBlank(value)) {
            // Splits on bare commas with no trimming, so "a, b" stores " b" with its leading
            // space. A blank value leaves the current set unchanged.
            String[] extensionTypeArray = value.split(",");
            this.setExtensionTypeList(Arrays.asList(extensionTypeArray));
          }
          break;
        case DATAFIELDNAMELIST:
          if (StringHelper.isNotBlank(value)) {
            String[] dataFieldNameArray = value.split(",");
            this.setDataFieldNameList(Arrays.asList(dataFieldNameArray));
          }
          break;
        case ENTRY_COLUMN_LIST:
          if (StringHelper.isNotBlank(value)) {
            String[] dataFieldNameArray = value.split(",");
            // Empty pieces from doubled or trailing commas are dropped here. Blank pieces made
            // only of spaces are passed on to setTableColumnList.
            List<TableColumn> tableColumnList =
                Arrays.stream(dataFieldNameArray).filter(fieldName -> fieldName != null && !"".equals(fieldName))
                    .map(TableColumn::new).collect(Collectors.toList());
            this.setTableColumnList(tableColumnList);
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
        default:
          break;
      }
    }
  }

  @Override
  public Map<String, String> getAttributeMap() {
    // Every constant gets an entry even when its value is null, so callers see the full set of
    // keys.
    Map<String, String> attributeMap = new HashMap<>();
    for (TemplateTableAttributes tableAttribute : TemplateTableAttributes.values()) {
      String value = null;
      switch (tableAttribute) {
        case FIELDMAPLIST:
          value = serializeObject(this.getFieldMapList());
          break;
        case ENBBASEDATATYPE:
          value = getEnbBaseDataType();
          break;
        case DATATYPELAYOUTNAME:
          value = getDataTypeLayoutName();
          break;
        case ATTACHMENTDATATYPE:
          value = getAttachmentDataType();
          break;
        case FIELDSETIDLIST:
          value = serializeObject(this.getFieldSetIdList());
          break;
        case AUTORUNPLUGINFIELDSETID:
          if (this.getAutoRunPluginFieldSetId() == null) {
            value = null;
            break;
          }
          value = Long.toString(this.getAutoRunPluginFieldSetId());
          break;
        case ISCREATEDFROMFILEIMPORT:
          value = Boolean.toString(isCreatedFromFileImport());
          break;
        case EXTENSIONTYPELIST:
          if (extensionTypeSet == null) {
            value = null;
            break;
          }
          // The names are joined in HashSet iteration order, so the stored order may differ
          // between runs.
          value = StringHelper.createString(extensionTypeSet, ",");
          break;
        case ENTRY_COLUMN_LIST:
          if (this.tableColumnList == null) {
            value = null;
            break;
          }
          // Joins the stored columns, not getTableColumnList. Columns of the entry's own type
          // therefore carry no data type name in the stored text.
          value = StringHelper.createString(this.tableColumnList, ",");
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
        default:
          break;
      }
      attributeMap.put(tableAttribute.name(), value);
    }
    return attributeMap;
  }

  @Override
  public TemplateTableEntry clone() {
    TemplateTableEntry templateTableEntry = (TemplateTableEntry) super.clone();
    // These lists and maps are copied so that the clone and the original never share any
    // changeable state. Each field map is copied as its own HashMap, but the values inside the
    // maps are still shared.
    templateTableEntry.fieldSetIdList = new ArrayList<Long>(this.fieldSetIdList);
    templateTableEntry.fieldMapList = new ArrayList<Map<String, Object>>(this.fieldMapList.size());
    for (Map<String, Object> fieldMap : this.fieldMapList) {
      templateTableEntry.fieldMapList.add(new HashMap<String, Object>(fieldMap));
    }
    if (this.extensionTypeSet != null) {
      templateTableEntry.extensionTypeSet = new HashSet<String>(this.extensionTypeSet);
    }
    if (this.tableColumnList != null) {
      // A null column list stays null in the clone, so the unset state carries over.
      templateTableEntry.tableColumnList =
          TableColumn.copyColumnListAndRemoveEmptyFields(dataTypeName, this.tableColumnList);
    }
    return templateTableEntry;
  }
}
