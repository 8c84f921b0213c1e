package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datafield.DataFields;
import com.renlavex.api.datarecord.NotFound;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DataFieldDefinitions.
 * 
 * @deprecated
 */
@Deprecated
public class DataFieldDefinitions implements Serializable, Cloneable {
	/** DataTypeName. */
	private String dataTypeName;
	/** List of DataFieldDefinitions. */
	private List<DataFieldDefinition> dataFieldDefinitionList;
	/** DataForms by name. */
	private Map<String, DataForm> dataFormMap;
	/** Name to index map. */
	private Map<String, Short> nameToPositionMap;

	/**
	 * Constructor.
	 * 
	 * @param dataTypeName
	 *            name of the dataType
	 */
	public DataFieldDefinitions(String dataTypeName) {
		this.dataTypeName = dataTypeName;
		this.dataFieldDefinitionList = new ArrayList<DataFieldDefinition>();
		this.dataFormMap = new HashMap<String, DataForm>();
		this.nameToPositionMap = new HashMap<String, Short>();
	}

	/**
	 * Get string list of datafield names.
	 * 
	 * @return dataFieldNameList
	 */
	public List<String> getDataFieldNameList() {
		// Names come from the map key set, so the order is not the sorted field order.
		return new ArrayList<String>(this.nameToPositionMap.keySet());
	}

	/**
	 * Get datafield definition list.
	 * 
	 * @return clone of dataFieldDefinitionList
	 */
	public List<DataFieldDefinition> getDataFieldDefinitionList() {
		return new ArrayList<DataFieldDefinition>(this.dataFieldDefinitionList);
	}

	/**
	 * Get DataFieldDefinitions by FormName.
	 * 
	 * @param formName
	 *            name of the form we want to filter for
	 * @return list of DataFieldDefinitions associated with that page name
	 */
	public List<DataFieldDefinition> getDataFieldDefsForForm(String formName) {
		List<DataFieldDefinition> dataFieldDefsForPage = new ArrayList<DataFieldDefinition>();

		for (DataFieldDefinition dataFieldDefinition : this.dataFieldDefinitionList) {
			if (dataFieldDefinition.formName.equals(formName)) {
				dataFieldDefsForPage.add(dataFieldDefinition);
			}
		}

		return dataFieldDefsForPage;
	}

	/**
	 * Return the {@link DataFieldDefinition} with dataFieldName ignoring the
	 * case.
	 * 
	 * @param name
	 *            dataFieldName to search for, ignoring the case
	 * @return DataFieldDefinition or null.
	 */
	public DataFieldDefinition getIgnoreCase(String name) {
		for (DataFieldDefinition dataFieldDefinition : this.dataFieldDefinitionList) {
			if (dataFieldDefinition.dataFieldName.equalsIgnoreCase(name)) {
				return dataFieldDefinition;
			}
		}

		return null;
	}

	/**
	 * Return the {@link DataFieldDefinition} with dataFieldName required.
	 * 
	 * @param dataFieldName
	 *            dataFieldName to search for
	 * @return DataFieldDefinition or null.
	 */
	public DataFieldDefinition get(String dataFieldName) {
		Short index = this.nameToPositionMap.get(dataFieldName);

		if (index != null) {
			// Valid because resort rebuilds the map after every change to the list.
			return this.dataFieldDefinitionList.get(index.shortValue());
		}

		return null;
	}

	/**
	 * Returns the {@link DataFieldDefinition} at the specified index.
	 * 
	 * @param dataFieldIndex
	 *            index to return {@link DataFieldDefinition} from
	 * @return {@link DataFieldDefinition} at the specified index
	 */
	public DataFieldDefinition get(short dataFieldIndex) {
		return this.dataFieldDefinitionList.get(dataFieldIndex);
	}

	/**
	 * Set DataFieldDefinition (either add or update if name exists).
	 * 
	 * @param dataFieldDefinition
	 *            dataFieldDefinition to set
	 */
	public void set(DataFieldDefinition dataFieldDefinition) {
		DataFieldDefinition existingDefinition = get(dataFieldDefinition.dataFieldName);

		if (existingDefinition != null) {
			// Removing and appending is safe because resort then reorders the list and rebuilds
			// every index.
			this.dataFieldDefinitionList.remove(existingDefinition);
			this.dataFieldDefinitionList.add(dataFieldDefinition);
		} else {
			this.dataFieldDefinitionList.add(dataFieldDefinition);
		}

		// Needed after every change: without it, nameToPositionMap would still hold old positions.
		resort();
	}

	/**
	 * Returns an Object representation of a field in a DataFields.
	 * 
	 * @param dataFields
	 *            DataFields to retrieve field value from
	 * @param dataFieldName
	 *            dataFieldName to search for
	 * @return Object representation of dataField
	 * @throws NotFound
	 *             if name is not a property of the DataFields
	 */
	public Object getDataField(DataFields dataFields, String dataFieldName) throws NotFound {
		Short index = this.nameToPositionMap.get(dataFieldName);

		if (index != null) {
			// The index is the field's position after resort, so DataFields must hold its values
			// in the same sorted order.
			return dataFields.get(index);
		}

		throw new NotFound("Data field '" + dataFieldName + "' not found.");
	}

	/**
	 * Sets value of the field to the specified value in a DataFields.
	 * 
	 * @param dataFields
	 *            DataFields to set value in
	 * @param dataFieldName
	 *            DataFields to search for
	 * @param dataField
	 *            new value for the field
	 */
	public void setDataField(DataFields dataFields, String dataFieldName, Object dataField) {
		Short index = this.nameToPositionMap.get(dataFieldName);

		if (index != null) {
			// An unknown name is ignored silently, unlike getDataField, which throws NotFound.
			dataFields.set(dataField, index);
		}
	}

	/**
	 * Remove DataFieldDefinition by name.
	 * 
	 * @param dataFieldName
	 *            name of field
	 */
	public void remove(String dataFieldName) {
		DataFieldDefinition existingDefinition = get(dataFieldName);

		if (existingDefinition != null) {
			this.dataFieldDefinitionList.remove(existingDefinition);
			resort();
		}
	}

	/**
	 * Returns dataDataFieldName.
	 * 
	 * @return dataTypeName
	 */
	public String getDataTypeName() {
		return this.dataTypeName;
	}

	/**
	 * Get the string for an enumeration. Returns an empty string if name
	 * doesn't exist in DataFieldDefs or if not ENUM.
	 * 
	 * @param name
	 *            name of enumeration
	 * @param value
	 *            value of enum
	 * @return String of enumeration
	 */
	public String getEnumString(String name, short value) {
		DataFieldDefinition dataFieldDefinition = get(name);

		if ((dataFieldDefinition != null) && (dataFieldDefinition instanceof EnumFieldDefinition)) {
			EnumFieldDefinition enumFieldDef = (EnumFieldDefinition) dataFieldDefinition;
			return enumFieldDef.getEnumString(value);
		}

		return "";
	}

	/**
	 * Re-sorts list by form order and reorders position array.
	 */
	private void resort() {
		// The map is rebuilt from scratch so no removed name keeps a stale index. The short
		// counter limits indexes to 32767 fields.
		this.nameToPositionMap.clear();
		// The comparator reads dataFormMap, so changing forms afterwards does not re-sort until
		// the next set or remove.
		Collections.sort(this.dataFieldDefinitionList, new DataFieldDefOrderComparator(this.dataFormMap));

		short i = 0;
		for (DataFieldDefinition dataFieldDefinition : this.dataFieldDefinitionList) {
			this.nameToPositionMap.put(dataFieldDefinition.dataFieldName, i++);
		}
	}

	/**
	 * Returns the index for the specified DataFieldDefinition.
	 * 
	 * @param dataFieldName
	 *            DataFieldDefinition to retrieve index for
	 * @return index for DataFieldDefinition
	 */
	public int getDataFieldIndex(String dataFieldName) {
		// An unknown name throws NullPointerException when unboxing, not NotFound.
		return this.nameToPositionMap.get(dataFieldName).shortValue();
	}

	/**
	 * Get the DataFieldList from a list of DataFormNames.
	 * 
	 * @param dataFormNameList
	 *            list of formNames
	 * @return List of DataFieldNames that correspond to dataFormNameList
	 */
	public List<String> getDataFieldNameList(List<String> dataFormNameList) {
		List<String> dataFieldNameList = new ArrayList<String>();

		for (DataFieldDefinition dataFieldDefinition : this.dataFieldDefinitionList) {
			for (String dataFormName : dataFormNameList) {
				// A field shows once per matching entry, so a repeated form name repeats its
				// fields.
				if (dataFieldDefinition.formName.equals(dataFormName)) {
					dataFieldNameList.add(dataFieldDefinition.dataFieldName);
				}
			}
		}

		return dataFieldNameList;
	}

	/**
	 * Returns the {@link DataFieldDefinition} for the uuid generated "RecordId"
	 * field. Returns null if no RecordId field found.
	 * 
	 * @return the {@link DataFieldDefinition} for the uuid generated
	 *         "RecordId" field, or null
	 */
	public DataFieldDefinition getUniqueId() {
		for (DataFieldDefinition dataFieldDefinition : this.dataFieldDefinitionList) {
			if (dataFieldDefinition.isUniqueId()) {
				return dataFieldDefinition;
			}

		}

		return null;
	}

	public void setDataFormList(List<DataForm> dataFormList) {
		this.dataFormMap.clear();

		for (DataForm dataForm : dataFormList) {
			this.dataFormMap.put(dataForm.getName(), dataForm);
		}
	}

	/**
	 * Returns the list of DataForms associated with this DataType.
	 * 
	 * @param visibleOnly
	 *            if true will only return DataForms containing visible
	 *            DataFields
	 * 
	 * @return List of DataForms
	 */
	public List<DataForm> getDataFormList(boolean visibleOnly) {
		List<DataForm> dataFormList = new ArrayList<DataForm>();

		// A form is listed only if at least one field, or one visible field when visibleOnly is
		// set, uses its name; empty forms are left out.
		for (DataForm dataForm : this.dataFormMap.values()) {
			for (DataFieldDefinition dataFieldDef : this.dataFieldDefinitionList) {
				if (visibleOnly && !dataFieldDef.visible) {
					continue; // skip if only showing visible fields and
					// this one isn't visible
				}

				if (dataFieldDef.formName.equals(dataForm.getName())) {
					// add this DataForm and break loop on DataFields
					dataFormList.add(dataForm);
					break;
				}
			}
		}

		Collections.sort(dataFormList, new DataFormComparator());

		return dataFormList;
	}

	/**
	 * Returns the list DataFormNames associated with this DataType.
	 * 
	 * @param visibleOnly
	 *            if true will only return DataFormNames in DataForms with
	 *            visible DataFields
	 * 
	 * @return List of DataFormNames
	 */
	public String[] getDataFormNameList(boolean visibleOnly) {
		List<DataForm> dataFormList = getDataFormList(visibleOnly);
		int i = 0;
		String[] dataFormNameList = new String[dataFormList.size()];

		for (DataForm dataForm : dataFormList) {
			dataFormNameList[i] = dataForm.getName();
			i++;
		}

		return dataFormNameList;
	}

	/**
	 * Adds a DataForm, replacing any DataForm with the same name.
	 * 
	 * @param dataForm
	 *            DataForm to add
	 */
	public void addDataForm(DataForm dataForm) {
		this.dataFormMap.put(dataForm.getName(), dataForm);
	}

	/**
	 * Returns the DataForm for the specified name.
	 * 
	 * @param formName
	 *            name of DataForm to retrieve
	 * @return DataForm with specified name
	 */
	public DataForm getDataForm(String formName) {
		return this.dataFormMap.get(formName);
	}

	/**
	 * Returns the number of DataFieldDefinitions in this DataFieldDefinitions
	 * object.
	 * */
	public int getNumFields() {
		return dataFieldDefinitionList.size();
	}
	
	/**
     * Clone.
     * 
     * @return new DataFieldDefinitions with same population.
     */
    public DataFieldDefinitions clone() {
        try {
            // super.clone copies references only, so each collection is replaced below with its
            // own copy.
            DataFieldDefinitions dataFieldDefinitions = (DataFieldDefinitions) super.clone();
            List<DataFieldDefinition> dataFieldDefinitionList = new ArrayList<DataFieldDefinition>();
            for (DataFieldDefinition dataFieldDefinition : this.dataFieldDefinitionList) {
                dataFieldDefinitionList.add(dataFieldDefinition.clone());
            }
            dataFieldDefinitions.dataFieldDefinitionList = dataFieldDefinitionList;
            // The position map can be copied as is, since the cloned list keeps the same order.
            dataFieldDefinitions.nameToPositionMap = new HashMap<String, Short>(this.nameToPositionMap);
            Map<String, DataForm> dataFormMap = new HashMap<String, DataForm>();
            for (String key : this.dataFormMap.keySet()) {
                dataFormMap.put(key, this.dataFormMap.get(key).clone());
            }
            dataFieldDefinitions.dataFormMap = dataFormMap;
            return dataFieldDefinitions;
        } catch (CloneNotSupportedException cnse) {
            throw new IllegalStateException("Data Field Definitions cannot be cloned.");
        }
    }

}
