package com.renlavex.api.eln.experimententry;

import com.renlavex.api.datatype.pojo.TableColumn;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.CiHashSet;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Entry representing a data type template form in an <code>ExperimentTemplate</code>
 * 
 */
public final class TemplateFormEntry extends TemplateEntry implements HasTableColumnList {

    /**
     * The attribute keys read and written by this entry.
     */
    private enum TemplateFormAttributes {
		/**
		 * Enum constant names are the attribute map keys, so renaming a constant breaks reading of
		 * stored attributes written under the old name.
		 */
		FIELDMAP,
		/**
		 * FORMNAME is still accepted by setAttribute for older stored data, but getAttributeMap
		 * never writes it; FORMNAMELIST carries the same information.
		 */
		@Deprecated
		FORMNAME, FORMNAMELIST, DATATYPELAYOUTNAME, ENBBASEDATATYPE, FIELDSETIDLIST, AUTORUNPLUGINFIELDSETID, EXTENSIONTYPELIST, ISFIELDADDABLE, DATA_FIELD_NAME_LIST, ISEXISTINGFIELDREMOVABLE
    }

    /**
     * Map of the fields in an experiment entry and their default values
     */
    @SysLogAttribute (attributeName = "Default Field Value Map")
    private Map<String, Object> fieldMap;
    
    /**
     * The names of the forms that fields must exist on for the experiment entry to be valid,
     * e.g. "ExperimentEntry", "ExperimentEntryPlan"
     */
    @SysLogAttribute (attributeName = "Form Name List")
    private List<String> formNameList;
    
    /**
     * The default data type layout name for this form in the experiment entry editor.
     * May be null.
     */
    @SysLogAttribute (attributeName = "Data Type Layout Name")
    private String dataTypeLayoutName;
    
    /**
     * The enb base data type of this form in the experiment entry editor.
     */
    @SysLogAttribute (attributeName = "Enb Base Data Type")
    private String enbBaseDataType;
    
    /**
     * The list of field set IDs that the user has chosen for this form.
     */
    @SysLogAttribute (attributeName = "Field Set ID List")
    private List<Long> fieldSetIdList = new ArrayList<>();
    
    /**
     * The list of extension types that the user has chosen for this form.
     */
    @SysLogAttribute (attributeName = "Extension Type Set")
    private Set<String> extensionTypeSet;
    
    /**
     * The field set ID of the version of the plugin field set to be used for auto running the form-associated plugins.
     */
    @SysLogAttribute (attributeName = "Auto Run Plugin Field Set Id")
    private Long autoRunPluginFieldSetId;
    
	/**
	 * Whether field can be added to the experiment entry.
	 */
    @SysLogAttribute (attributeName = "Is Field Addable")
	private boolean isFieldAddable;
	
    @SysLogAttribute (attributeName = "Is Existing Field Removable")
	private boolean isExistingFieldRemovable;
	
	@SysLogAttribute(attributeName = "Data Field Name List")
	private List<String> dataFieldNameList;
    
    /**
     * Constructor
     * 
     * @param templateId
     * @param templateEntryId
     * @param templateEntryName
     * @param dataTypeName
     * @param order
     */
    public TemplateFormEntry(final long templateId, long templateEntryId, String templateEntryName, String dataTypeName,
	    int order) {
	// Field and removal flags default to true, so an entry built here and never given
	// ISFIELDADDABLE or ISEXISTINGFIELDREMOVABLE allows both.
	super(templateId, templateEntryId, templateEntryName, dataTypeName, order, EnbEntry.EnbEntryType.TemplateForm);
	fieldMap = new HashMap<String, Object>();
	this.isFieldAddable = true;
	this.isExistingFieldRemovable = true;
    }

    /**
     * Returns a new field map shallowly cloned from the current one.
     * 
     * @return the field map
     */
    public Map<String, Object> getFieldMap() {
	// Only the map is copied; mutable default values inside it are shared with the caller.
	return new HashMap<>(fieldMap);
    }

    /**
     * Sets the field map.
     * 
     * @param fieldMap
     */
    public void setFieldMap(Map<String, Object> fieldMap) {
	// A null argument throws NullPointerException here; the field map is never null.
	this.fieldMap = new HashMap<>(fieldMap);
    }

    /**
     * Gets a form name of this entry.
     * @deprecated
     * @return the form name or null if no form name is specified
     */
    @Deprecated
    public String getFormName() {
    	if (formNameList != null && ! formNameList.isEmpty())
    		return formNameList.get(0);
    	else return null;
    }

    /**
     * Sets a form name to this entry, making it the only form name in the list.
     * All other form names in the list will be removed. A null form name clears the list.
     * @deprecated
     * @param formName
     */
    @Deprecated
    public void setFormName(final String formName) {
    	if (formName == null) {
    		formNameList = null;
    	} else {
			// Wrapped in an ArrayList because the singleton list is immutable and addFormName
			// later appends to this list.
			formNameList = new ArrayList<>(Collections.singletonList(formName));
    	}
    }
    
	/**
	* @return a list of form names (e.g. "ExperimentEntry", "ExperimentEntryPlan") that fields must exist on for the experiment entry to be valid.
	* May be null.
	*/
	public List<String> getFormNameList() {
		if(formNameList == null){
			return null;
		}
		return new ArrayList<String>(formNameList);
	}
	
	/**
	 * @param formNameList,replace the present formNameList
	 */
	public void setFormNameList(final List<String> formNameList) {
		if(formNameList == null){
			this.formNameList = null;
		}
		else {
			// Null is kept as null rather than an empty list, so getFormNameList can tell "not
			// set" from "set to empty".
			this.formNameList = new ArrayList<>(formNameList);
		}
	}
	
	/**
	 * Add a form name to the end of the list if it is not already present.
	 * @param formName
	 */
	public void addFormName(final String formName) {
		if (formNameList == null) {
			formNameList = new ArrayList<>();
		}
		// Duplicate check is case-sensitive, unlike the data field name methods.
		if (! formNameList.contains(formName)) {
			formNameList.add(formName);
		}
	}

    /**
     * @return the dataTypeLayoutName
     */
    public String getDataTypeLayoutName() {
        return dataTypeLayoutName;
    }

    /**
     * @param dataTypeLayoutName the dataTypeLayoutName to set
     */
    public void setDataTypeLayoutName(String dataTypeLayoutName) {
        this.dataTypeLayoutName = dataTypeLayoutName;
    }

    /**
     * @return the enbBaseDataType
     */
    public String getEnbBaseDataType() {
        return enbBaseDataType;
    }

    /**
     * @param enbBaseDataType the enbBaseDataType to set
     */
    public void setEnbBaseDataType(String enbBaseDataType) {
        this.enbBaseDataType = enbBaseDataType;
    }

    /**
     * Shallow copy of the list of field set IDs.
     * 
     * @return new shallow copy of field set IDs.
     */
    public List<Long> getFieldSetIdList() {
        return new ArrayList<>(fieldSetIdList);
    }

    /**
     * @param fieldSetIdList the list of fieldSetIds to set
     */
    public void setFieldSetIdList(List<Long> fieldSetIdList) {
        // A null argument throws NullPointerException, which keeps fieldSetIdList never null;
        // clone and the getter rely on that.
        this.fieldSetIdList = new ArrayList<>(fieldSetIdList);
    }

    /**
     * @param fieldSetId to add to list
     */
    public void addFieldSetId(Long fieldSetId) {
        if (!fieldSetIdList.contains(fieldSetId))
        	fieldSetIdList.add(fieldSetId);
    }

    /**
     * @param fieldSetId to remove from the list
     */
    public void removeFieldSetId(Long fieldSetId) {
        if (fieldSetIdList.contains(fieldSetId)) {
            // Called with a Long, so this is remove(Object) and removes by value, not the
            // remove(int) overload by index.
            fieldSetIdList.remove(fieldSetId);
        }
    }

    /**
	 * @return the list of extension types that is used for this form.
	 */
    public List<String> getExtensionTypeList() {
		if (extensionTypeSet == null)
			return new ArrayList<>();
		return new ArrayList<>(extensionTypeSet);
	}

	/**
	 * @param extensionTypeList Set the list of extension types
	 */
	public void setExtensionTypeList(final List<String> extensionTypeList) {
		// Duplicates collapse and list order is lost; getExtensionTypeList returns the set's
		// iteration order.
		this.extensionTypeSet = new HashSet<>(extensionTypeList);
	}

	/**
	 * @param extensionTypeName The extension type to add to the form
	 */
	public void addExtensionType(final String extensionTypeName) {
		if (extensionTypeSet == null) {
			extensionTypeSet = new HashSet<>();
		}
		extensionTypeSet.add(extensionTypeName);
	}

	/**
	 * @param extensionTypeName The extension type to remove from the form
	 */
	public void removeExtensionType(final String extensionTypeName) {
		if (extensionTypeSet != null) {
			extensionTypeSet.remove(extensionTypeName);
		}
	}
	
    /**
	 * Returns the field set ID of the fixed version of the plugin field set to be used for auto running
	 * the form-associated plugins.
     * @return the auto run plugin Field Set Id
     */
    public Long getAutoRunPluginFieldSetId() {
		return autoRunPluginFieldSetId;
	}

    /**
	 * Sets the field set ID of the fixed version of the plugin field set to be used for auto running
	 * the form-associated plugins.
     * @param autoRunPluginFieldSetId the auto run plugin Field Set Id to set
     */
	public void setAutoRunPluginFieldSetId(final Long autoRunPluginFieldSetId) {
		this.autoRunPluginFieldSetId = autoRunPluginFieldSetId;
	}

	/**
	 * @return True if fields can be added to the form.
	 */
	public boolean isFieldAddable() {
		return isFieldAddable;
	}

	public void setFieldAddable(final boolean isFieldAddable) {
		this.isFieldAddable = isFieldAddable;
	}
	
	
	/**
	 * @return True if existing fields can be removed from the form.
	 */
	public boolean isExistingFieldRemovable() {
		return isExistingFieldRemovable;
	}

	public void setExistingFieldRemovable(final boolean isExistingFieldRemovable) {
		this.isExistingFieldRemovable = isExistingFieldRemovable;
	}

	@Override
	public List<TableColumn> getTableColumnList() {
		// Each column carries only the data field name; no other TableColumn properties are set.
		if (dataFieldNameList == null)
			return new ArrayList<>();
		
		List<TableColumn> columnList = new ArrayList<>();
		for (String fieldName : dataFieldNameList) {
			columnList.add(TableColumn.builder().dataFieldName(fieldName).build());
		}
		return columnList;
	}

	@Override
	public void removeTableColumn(TableColumn tableColumn) {
		String fieldName = tableColumn.getDataFieldName();
		// Removal is exact and case-sensitive, unlike removeDataFieldName, and throws
		// NullPointerException when no field names have been set.
		dataFieldNameList.remove(fieldName);
	}

	/**
	 * This list may be empty.
	 * @return the dataFieldNameList
	 */
	public List<String> getDataFieldNameList() {
		if (dataFieldNameList == null)
			return new ArrayList<>();
		return new ArrayList<>(dataFieldNameList);
	}

	/**
	 * @param dataFieldName to add in the list
	 */
	public void addDataFieldName(String dataFieldName) {
		if (StringHelper.isBlank(dataFieldName))
			throw new IllegalArgumentException("The field name cannot be blank.");
		if (dataFieldNameList == null) {			
			dataFieldNameList = new ArrayList<>();
		}
		// Case-insensitive duplicate check on trimmed names, so adding " Weight " when "weight"
		// exists changes nothing.
		CiHashSet existingFieldName = new CiHashSet(dataFieldNameList);
		if (existingFieldName.add(dataFieldName.trim()))
			dataFieldNameList.add(dataFieldName.trim());
	}

	/**
	 * @param dataFieldNameList to set
	 */
	public void setDataFieldNameList(List<String> dataFieldNameList) {
		// The list is always replaced with a fresh one, so passing null leaves an empty list
		// rather than null.
		this.dataFieldNameList = new ArrayList<>();
		if (dataFieldNameList != null) {
			CiHashSet fieldSet = new CiHashSet();
			for (String fieldName : dataFieldNameList) {
				// Names are trimmed and deduplicated ignoring case, first spelling wins. For
				// example, ["A", " a", "B"] becomes ["A", "B"]. A null element throws
				// NullPointerException.
				if (fieldSet.add(fieldName.trim()))
					this.dataFieldNameList.add(fieldName.trim());
			}
		}
		
	}

	/**
	 * If the given field name exist in the list, it will be removed from the list.
	 * @param dataFieldName
	 */
	public void removeDataFieldName(String dataFieldName) {
		if (dataFieldNameList != null) {
			Iterator<String> iterator = dataFieldNameList.iterator();
			while(iterator.hasNext()) {
				String fieldName = iterator.next();
				// Every match is removed, compared after trimming and ignoring case, not just the
				// first.
				if (StringHelper.trimEqualsIgnoreCase(dataFieldName, fieldName)) {
					iterator.remove();
				}
			}
		}
		
	}

	@Override
    public void setAttribute(final String key, final String value) {
		// Unknown keys are ignored silently, so attributes meant for other entry types can be
		// passed through without error.
		if (StringHelper.isInEnum(key, TemplateFormAttributes.class)) {
			TemplateFormAttributes formAttribute = TemplateFormAttributes.valueOf(key);
	    switch (formAttribute) {
		case FIELDMAP:
		    final Object fieldMap = decodeSerializedObject(value);
		    // Only a decoded HashMap is applied; any other type or a failed decode leaves the
		    // current map unchanged.
		    if (fieldMap instanceof HashMap)
			setFieldMap((Map) fieldMap);
		    break;
		case FORMNAME:
			if (!StringHelper.isBlank(value)) {
            setFormName(value);
			}
			break;
		case FORMNAMELIST:
			final Object formNameList = decodeSerializedObject(value);
			if (formNameList instanceof List)
			setFormNameList((List<String>)formNameList);
			break;
			case DATATYPELAYOUTNAME:
				setDataTypeLayoutName(value);
				break;
			case ENBBASEDATATYPE:
				setEnbBaseDataType(value);
				break;
			case FIELDSETIDLIST:
				final Object fieldSetIdList = decodeSerializedObject(value);
				if (fieldSetIdList instanceof List)
					setFieldSetIdList((List<Long>) fieldSetIdList);
				break;
			case AUTORUNPLUGINFIELDSETID:
				// A non-numeric value throws NumberFormatException out of setAttribute.
				if (value != null)
					setAutoRunPluginFieldSetId(Long.parseLong(value));
				break;
			case DATA_FIELD_NAME_LIST:
				// A blank value leaves the current list unchanged instead of clearing it, while
				// getAttributeMap writes an empty list as an empty string.
				if (!StringHelper.isBlank(value)) {
					// Comma is the separator, so a field name containing a comma cannot survive a
					// round trip; pieces are trimmed and deduplicated by setDataFieldNameList.
					String[] dataFieldNameArray = value.split(",");
					setDataFieldNameList(Arrays.asList(dataFieldNameArray));
				}
				break;
			case EXTENSIONTYPELIST:
				if (value != null) {
					// An empty string yields an empty set, not one empty extension type.
					String[] extensionTypeArray = value.isEmpty() ? new String[0] : value.split(",");
					setExtensionTypeList(Arrays.asList(extensionTypeArray));
				}
				break;
				
				case ISFIELDADDABLE:
					// Any value other than "true", ignoring case, including null, turns the flag
					// off.
					setFieldAddable(Boolean.parseBoolean(value));
					break;
				
				case ISEXISTINGFIELDREMOVABLE:
					setExistingFieldRemovable(Boolean.parseBoolean(value));
					break;
	
			}
		}
    }

    @Override
    public Map<String, String> getAttributeMap() {
    	final Map<String, String> attributeMap = new HashMap<String, String>();
    	// Every constant except FORMNAME gets a key, with a null value where the property is
    	// unset, so the map key set is the same each time.
    	for (final TemplateFormAttributes formAttribute : TemplateFormAttributes.values()) {
    		String value = null;
    		switch (formAttribute) {
    		case FIELDMAP:
    			value = serializeObject(getFieldMap());
    			break;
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
			case AUTORUNPLUGINFIELDSETID:
				// Null is kept as null so a later setAttribute skips the value and does not try to
				// parse it.
				if (getAutoRunPluginFieldSetId() == null)
					value = null;
				else 
				value = Long.toString(getAutoRunPluginFieldSetId());
				break;
			case DATA_FIELD_NAME_LIST:
				if (dataFieldNameList == null)
					value = null;
				else
					value = StringHelper.createString(dataFieldNameList, ",");
				break;
			case EXTENSIONTYPELIST:
				if (extensionTypeSet == null)
					value = null;
				else
					value = StringHelper.createString(extensionTypeSet, ",");
				break;	
			case ISFIELDADDABLE:
				value = Boolean.toString(isFieldAddable());
				break;
			
			case ISEXISTINGFIELDREMOVABLE:
				value = Boolean.toString(isExistingFieldRemovable());
				break;

			}
    		// be sure to skip deprecated FORMNAME
			if (! formAttribute.equals(TemplateFormAttributes.FORMNAME))
    		attributeMap.put(formAttribute.name(), value);
    	}
    	return attributeMap;
    }

    @Override
    public TemplateFormEntry clone() {
	// super.clone copies fields shallowly, so each collection is copied here to keep the clone
	// independent; nullable collections stay null.
	final TemplateFormEntry templateFormEntry = (TemplateFormEntry) super.clone();
	if (formNameList != null)
		templateFormEntry.formNameList = new ArrayList<>(formNameList);
	templateFormEntry.fieldSetIdList = new ArrayList<>(fieldSetIdList);
	templateFormEntry.fieldMap = new HashMap<String, Object>(fieldMap);
	if (extensionTypeSet != null)
		templateFormEntry.extensionTypeSet = new HashSet<>(extensionTypeSet);
	if (dataFieldNameList != null)
		templateFormEntry.dataFieldNameList = new ArrayList<>(dataFieldNameList);
	return templateFormEntry;
    }
}
