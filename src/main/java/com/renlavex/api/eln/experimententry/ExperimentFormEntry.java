/*
 * Holds the settings of a form entry in a notebook experiment and converts them to and from a flat
 * map of string attributes keyed by the FormAttributes names. setAttribute and getAttributeMap are
 * the two halves of that conversion. Form names and field set ids go through
 * serializeObject/decodeSerializedObject, while extension types, data field names and template
 * field names are joined with commas and split again on read. Each collection getter returns a new
 * collection, so changing the result does not change the entry. clone copies the collections too,
 * so a clone and its source can be changed independently.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.pojo.TableColumn;
import com.renlavex.util.CiHashSet;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A form type entry inside a notebook experiment.
 */
public final class ExperimentFormEntry extends ExperimentEntry implements HasTableColumnList {


  /**
   * Null until a form name is set; getFormNameList returns null in that case, unlike the other
   * list getters, which return an empty list.
   */
  private List<String> formNameList;

  /**
   * This field specifies the data type of the regular fields that will be accessible in this form
   * entry.
   */
  private String dataTypeLayoutName;

  /**
   * This field specifies a static, shared base data type. This base data type has not created
   * fields that are shared across ENB form entries.
   */
  private String enbBaseDataType;

  /**
   * Primitive, so it defaults to 0 and is always written by getAttributeMap, even when never set.
   */
  private long recordId;

  /**
   * Starts as an empty list; addFieldSetId and clone use it without a null check, so it must stay
   * non-null.
   */
  private List<Long> fieldSetIdList = new ArrayList<>();

  /**
   * Kept as a set, so duplicates collapse and getExtensionTypeList returns the names in no fixed
   * order.
   */
  private Set<String> extensionTypeSet;

  /**
   * A non-null value makes isTemplateFulfilledRequired return true.
   */
  private Long autoRunPluginFieldSetId;

  /**
   * All the form data fields that are added to the form, but not yet saved. Not necessary the list
   * on the server data field list.
   */
  private List<String> dataFieldNameList;

  /**
   * Control if the new column can be added by the experimentForm.addNewColumn().
   */
  private boolean isFieldAddable = true;

  /**
   * Control if existing field in the form can be removed by the experimentForm.removeColumn().
   */
  private boolean isExistingFieldRemovable = true;
  
  /**
   * For template fulfilling.
   */
  private Set<String> templateFieldNameSet = new HashSet<>();


  /**
   * Constant names are the keys used in the attribute map; setAttribute resolves a key with
   * valueOf, so a key must match a constant name exactly.
   */
  private enum FormAttributes {
    /**
     * FORMNAME is still read by setAttribute but is left out of getAttributeMap; the names are
     * written only under FORMNAMELIST.
     */
    @Deprecated FORMNAME, FORMNAMELIST, DATATYPELAYOUTNAME, ENBBASEDATATYPE, FIELDSETIDLIST, RECORDID, AUTORUNPLUGINFIELDSETID, EXTENSIONTYPELIST, DATA_FIELD_NAME_LIST, ISFIELDADDABLE, ISEXISTINGFIELDREMOVABLE, TEMPLATEFIELDNAMESET
  }


  public ExperimentFormEntry(long notebookExperimentId, long experimentEntryId,
      String experimentEntryName, String dataTypeName, int order) {
    super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, order,
        EnbEntry.EnbEntryType.Form);
  }


  @Deprecated
  public String getFormName() {
    // Only the first name is returned; with ["A", "B"] this gives "A".
    if (formNameList == null || formNameList.isEmpty()) {
      return null;
    } else {
      return formNameList.get(0);
    }
  }

  @Deprecated
  public void setFormName(String formName) {
    if (formName == null) {
      formNameList = null;
      return;
    }
    // Wrapped in an ArrayList because the singleton list is immutable and addFormName() later
    // appends to this list.
    formNameList = new ArrayList<>(Collections.singletonList(formName));
  }

  /**
   * Returns a copy, or null when no name was ever set.
   */
  public List<String> getFormNameList() {
    if (formNameList == null) {
      return null;
    } else {
      return new ArrayList<>(formNameList);
    }
  }

  public void setFormNameList(List<String> formNameList) {
    if (formNameList == null) {
      this.formNameList = null;
    } else {
      this.formNameList = new ArrayList<>(formNameList);
    }
  }

  /**
   * Creates the list on first use and skips a name that is already present, compared with equals.
   */
  public void addFormName(String formName) {
    if (formNameList == null) {
      formNameList = new ArrayList<>();
    }

    if (!formNameList.contains(formName)) {
      formNameList.add(formName);
    }

  }


  public String getDataTypeLayoutName() {
    return dataTypeLayoutName;
  }

  public void setDataTypeLayoutName(String dataTypeLayoutName) {
    this.dataTypeLayoutName = dataTypeLayoutName;
  }


  public String getEnbBaseDataType() {
    return enbBaseDataType;
  }

  public void setEnbBaseDataType(String enbBaseDataType) {
    this.enbBaseDataType = enbBaseDataType;
  }


  public long getRecordId() {
    return recordId;
  }

  public void setRecordId(long recordId) {
    this.recordId = recordId;
  }

  public List<Long> getFieldSetIdList() {
    if (fieldSetIdList == null) {
      return new ArrayList<>();
    } else {
      return new ArrayList<>(fieldSetIdList);
    }
  }

  /**
   * The argument is copied directly, so it must not be null.
   */
  public void setFieldSetIdList(List<Long> fieldSetIdList) {
    this.fieldSetIdList = new ArrayList<>(fieldSetIdList);
  }

  /**
   * Duplicates are skipped by equals, so adding 7 twice leaves a single 7.
   */
  public void addFieldSetId(Long fieldSetId) {
    if (!fieldSetIdList.contains(fieldSetId)) {
      fieldSetIdList.add(fieldSetId);
    }
  }

  public List<String> getExtensionTypeList() {
    if (extensionTypeSet == null) {
      return new ArrayList<>();
    } else {
      return new ArrayList<>(extensionTypeSet);
    }
  }

  public void setExtensionTypeList(List<String> extensionTypeList) {
    // Replaces the whole set rather than merging, and drops repeated names.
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

  public Long getAutoRunPluginFieldSetId() {
    return autoRunPluginFieldSetId;
  }

  public void setAutoRunPluginFieldSetId(Long autoRunPluginFieldSetId) {
    this.autoRunPluginFieldSetId = autoRunPluginFieldSetId;
  }

  @Override
  public boolean isTemplateFulfilledRequired() {
    // An entry also needs template fulfilment when a field set id is set to run on its own, even
    // if the superclass check says no.
    return super.isTemplateFulfilledRequired() || this.autoRunPluginFieldSetId != null;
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
    if (this.templateFieldNameSet == null) {
      return new HashSet<>();
    }
    return new HashSet<>(this.templateFieldNameSet);
  }


  public void setTemplateFieldNameSet(Collection<String> templateFieldNameCollection) {
    this.templateFieldNameSet = new HashSet<>(templateFieldNameCollection);
  }



  /**
   * Builds one column per data field name, in list order, with only the data field name filled in.
   */
  @Override
  public List<TableColumn> getTableColumnList() {
    if (dataFieldNameList == null) {
      return new ArrayList<>();
    }

    List<TableColumn> columnList = new ArrayList<>();
    for (String fieldName : dataFieldNameList) {
      columnList.add(TableColumn.builder().dataFieldName(fieldName).build());
    }

    return columnList;
  }


  /**
   * Removes the first entry equal to the column's field name, matched exactly. This is stricter
   * than removeDataFieldName, which trims and ignores case.
   */
  @Override
  public void removeTableColumn(TableColumn tableColumn) {
    String fieldName = tableColumn.getDataFieldName();
    dataFieldNameList.remove(fieldName);
  }


  public List<String> getDataFieldNameList() {
    if (dataFieldNameList == null) {
      return new ArrayList<>();
    }
    return new ArrayList<>(dataFieldNameList);
  }

  /**
   * Blank names are rejected. The name is trimmed, and it is added only when CiHashSet, seeded
   * with the current names, accepts it. With ["Mass"], adding "  Mass " trims to "Mass", the set
   * rejects it and the list stays the same.
   */
  public void addDataFieldName(String dataFieldName) {
    if (StringHelper.isBlank(dataFieldName)) {
      throw new IllegalArgumentException("The field name cannot be blank.");
    }

    if (dataFieldNameList == null) {
      dataFieldNameList = new ArrayList<>();
    }

    CiHashSet existingFieldName = new CiHashSet(dataFieldNameList);
    if (existingFieldName.add(dataFieldName.trim())) {
      dataFieldNameList.add(dataFieldName.trim());
    }
  }

  /**
   * Always replaces the list, and a null argument leaves an empty list rather than null. Each
   * element is trimmed, and the first occurrence wins. [" a", "a ", "b"] becomes ["a", "b"].
   * Elements must not be null, because each one is trimmed.
   */
  public void setDataFieldNameList(List<String> dataFieldNameList) {
    this.dataFieldNameList = new ArrayList<>();
    if (dataFieldNameList != null) {
      CiHashSet fieldSet = new CiHashSet();
      for (String fieldName : dataFieldNameList) {
        if (fieldSet.add(fieldName.trim())) {
          this.dataFieldNameList.add(fieldName.trim());
        }
      }
    }
    
  }

  /**
   * Removes every matching entry, not only the first, comparing with
   * StringHelper.trimEqualsIgnoreCase.
   */
  public void removeDataFieldName(String dataFieldName) {
    if (dataFieldNameList != null) {
      Iterator<String> iterator = dataFieldNameList.iterator();
      while (iterator.hasNext()) {
        String fieldName = iterator.next();
        if (StringHelper.trimEqualsIgnoreCase(dataFieldName, fieldName)) {
          iterator.remove();
        }
      }
    }
  }

  @Override
  public void setAttribute(String key, String value) {
    // Keys that are not FormAttributes names are ignored without error.
    if (StringHelper.isInEnum(key, FormAttributes.class)) {
      FormAttributes formAttribute = FormAttributes.valueOf(key);
      switch (formAttribute) {
        case FORMNAME:
          // A blank value leaves the current form names unchanged.
          if (!StringHelper.isBlank(value)) {
            setFormName(value);
          }
          break;
        case FORMNAMELIST:
          Object formNameList = decodeSerializedObject(value);
          // The decoded value is applied only when it is a List; anything else, including null, is
          // ignored.
          if (formNameList instanceof List) {
            setFormNameList((List) formNameList);
          }
          break;
        case DATATYPELAYOUTNAME:
          setDataTypeLayoutName(value);
          break;
        case ENBBASEDATATYPE:
          setEnbBaseDataType(value);
          break;
        case FIELDSETIDLIST:
          Object fieldSetIdList = decodeSerializedObject(value);
          if (fieldSetIdList instanceof List) {
            setFieldSetIdList((List) fieldSetIdList);
          }
          break;
        case RECORDID:
          if (value != null) {
            // A value that is not a number makes Long.parseLong throw NumberFormatException.
            setRecordId(Long.parseLong(value));
          }
          break;
        case AUTORUNPLUGINFIELDSETID:
          if (value != null) {
            setAutoRunPluginFieldSetId(Long.parseLong(value));
          }
          break;
        case EXTENSIONTYPELIST:
          if (StringHelper.isNotBlank(value)) {
            // The parts are not trimmed, so "x, y" gives "x" and " y".
            String[] extensionTypeArray = value.split(",");
            setExtensionTypeList(Arrays.asList(extensionTypeArray));
          }
          break;

        case DATA_FIELD_NAME_LIST:
          if (StringHelper.isNotBlank(value)) {
            String[] dataFieldNameArray = value.split(",");
            // Goes through setDataFieldNameList, so here the parts are trimmed and deduplicated.
            // "a, a,b" gives ["a", "b"].
            setDataFieldNameList(Arrays.asList(dataFieldNameArray));
          }
          break;

        case ISFIELDADDABLE:
          setFieldAddable(DataFieldHelper.parseBoolean(value, true));
          break;

        case ISEXISTINGFIELDREMOVABLE:
          setExistingFieldRemovable(DataFieldHelper.parseBoolean(value, true));
          break;
          
        case TEMPLATEFIELDNAMESET:
          if (StringHelper.isNotBlank(value)) {
              String[] fieldNameSet = value.split(",");
              // Replaces the whole template field name set. A blank value leaves the current set
              // unchanged.
              setTemplateFieldNameSet(new HashSet<>(Arrays.asList(fieldNameSet)));
          }
          break;
          
        default:
          break;
      }
    }
  }

  @Override
  public Map<String, String> getAttributeMap() {
    Map<String, String> attributeMap = new HashMap<>();

    // Every constant gets an entry, and a null value is stored as null rather than left out.
    for (FormAttributes formAttribute : FormAttributes.values()) {
      String value = null;

      switch (formAttribute) {
        case FORMNAMELIST:
          value = serializeObject(getFormNameList());
          break;
        case DATATYPELAYOUTNAME:
          value = getDataTypeLayoutName();
          break;
        case ENBBASEDATATYPE:
          value = getEnbBaseDataType();
          break;
        case FIELDSETIDLIST:
          value = serializeObject(getFieldSetIdList());
          break;
        case RECORDID:
          value = Long.toString(getRecordId());
          break;

        case AUTORUNPLUGINFIELDSETID:
          value = getAutoRunPluginFieldSetId() == null ? null
              : Long.toString(getAutoRunPluginFieldSetId());
          break;
        case EXTENSIONTYPELIST:

          if (extensionTypeSet == null) {
            value = null;
          } else {
            // Joined with ","; setAttribute splits on the same character, so the two must stay in
            // step.
            value = StringHelper.createString(extensionTypeSet, ",");
          }
          break;

        case DATA_FIELD_NAME_LIST:

          if (dataFieldNameList == null) {
            value = null;
          } else {
            value = StringHelper.createString(dataFieldNameList, ",");
          }
          break;

        case ISFIELDADDABLE:
          value = Boolean.toString(isFieldAddable());
          break;

        case ISEXISTINGFIELDREMOVABLE:
          value = Boolean.toString(isExistingFieldRemovable());
          break;
        case TEMPLATEFIELDNAMESET:

            if (this.templateFieldNameSet == null) {
              value = null;
            } else {
              value = StringHelper.createString(this.templateFieldNameSet, ",");
            }
            break;
            
        default:
          break;
      }

      // FORMNAME is skipped here because FORMNAMELIST already carries every name.
      if (!formAttribute.equals(FormAttributes.FORMNAME)) {
        attributeMap.put(formAttribute.name(), value);
      }
    }

    return attributeMap;
  }


  @Override
  public ExperimentFormEntry clone() {
    // The superclass clone copies fields shallowly. The collections are copied below so the clone
    // doesn't share them.
    ExperimentFormEntry experimentFormEntry = (ExperimentFormEntry) super.clone();

    if (formNameList != null) {
      experimentFormEntry.formNameList = new ArrayList<>(formNameList);
    }

    // Copied without a null check, which relies on the list never being null.
    experimentFormEntry.fieldSetIdList = new ArrayList<>(fieldSetIdList);

    if (templateFieldNameSet != null) {
      experimentFormEntry.templateFieldNameSet = new HashSet<>(this.templateFieldNameSet);

    }
    if (extensionTypeSet != null) {
      experimentFormEntry.extensionTypeSet = new HashSet<>(extensionTypeSet);
    }
    if (dataFieldNameList != null) {
      experimentFormEntry.dataFieldNameList = new ArrayList<>(dataFieldNameList);
    }
    return experimentFormEntry;
  }

}
