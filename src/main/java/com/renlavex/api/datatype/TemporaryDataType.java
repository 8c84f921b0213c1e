package com.renlavex.api.datatype;

import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This is a representation of the DataType Definition held in the Velox
 * database. Can be used by clients who need to be able to define a DataType
 * in Java. A TemporaryDataType represents a Table in the database. It can
 * have one or more VeloxFieldDefinition. It can be created not only from
 * loading an existing DataType from the database, but it can be created from
 * scratch!
 * <p>
 * It contains the follow fields: 1. Name of the DataType 2. DisplayName of
 * the DataType 3. Collection of the DataFields in the data type.
 * </p>
 *
 * @see DataTypeDefinition
 *
 *
 */
public class TemporaryDataType implements Serializable {

	/**
	 * Layout to be used for the child record displays of this data
	 * type definition.
	 */
	private DataTypeLayout dataTypeLayout;
	/**
	 * Map of the defined VeloxFieldDefinitions for the DataType, keyed by the
	 * data field name in all caps.
	 */
	private Map<String, VeloxFieldDefinition<?>> veloxFieldDefinitionMap;
	/**
	 * The name of the DataType. Used to identify the DataType in
	 * the database.
	 */
	private String dataTypeName;
	/**
	 * The display name to use for this DataType. This name is
	 * shown throughout the system.
	 */
	private String displayName;

	/**
	 * This indicates if the data type is an attachment.
	 */
	private boolean isAttachment;

	/**
	 * This indicates if the data type is record image assignable.
	 */
	private boolean isRecordImageAssignable;

	/**
	 * This indicates the pluralized name to use for this
	 * DataType.
	 */
	private String pluralDisplayName;

	/**
	 * This indicates the icon name to use for this DataType.
	 */
	private String iconName;

	/**
	 * This indicates the icon color to use for this DataType.
	 */
	private String iconColor;

	/**
	 * @deprecated should use the version with the {@code pluralDisplayName},
	 *             argument.
	 */
	@Deprecated
	public TemporaryDataType(String dataTypeName, String displayName) {
		// Leaves the plural display name null.
		this(dataTypeName, displayName, null);
	}

	/**
	 * Constructor used to initialize a new DataType.
	 *
	 * @param dataTypeName      The name of the DataType
	 *                          being defined.
	 * @param displayName       The name to use when displaying this
	 *                          DataType throughout the system.
	 * @param pluralDisplayName The plural display name for this data type
	 */
	public TemporaryDataType(String dataTypeName, String displayName, String pluralDisplayName) {
		this.dataTypeName = dataTypeName;
		this.displayName = displayName;
		this.pluralDisplayName = pluralDisplayName;
		this.dataTypeLayout = null;
		// Starts with no layout and an empty field map. getVeloxFieldDefinitionList is then empty
		// rather than null.
		this.veloxFieldDefinitionMap = new HashMap<String, VeloxFieldDefinition<?>>();
	}

	/**
	 * Private copy constructor.
	 *
	 * @param temporaryDataType the data type to copy
	 */
	private TemporaryDataType(TemporaryDataType temporaryDataType) {
		// Copy dataTypeName, displayName and flag fields
		this.dataTypeName = temporaryDataType.getDataTypeName();
		// dataTypeName is set before the fields below are copied. setVeloxFieldDefinition stamps
		// each field copy with this name, so reordering would leave the copied fields pointing at
		// a null type name.
		this.displayName = temporaryDataType.getDisplayName();
		this.pluralDisplayName = temporaryDataType.getPluralDisplayName();
		this.isAttachment = temporaryDataType.isAttachment();
		this.isRecordImageAssignable = temporaryDataType.isRecordImageAssignable();

		// Copy dataTypeLayout if it exists
		this.dataTypeLayout = temporaryDataType.getDataTypeLayout() != null
				? temporaryDataType.getDataTypeLayout().copy(true)
				: null;

		// copy icon name and color
		this.iconColor = temporaryDataType.getIconColor();
		this.iconName = temporaryDataType.getIconName();

		// Copy veloxFieldDefinitions
		this.veloxFieldDefinitionMap = new HashMap<String, VeloxFieldDefinition<?>>();
		// Field definitions are copied one by one and keyed again in upper case. Null entries are
		// dropped, so the copy never shares field objects with the source.
		if (temporaryDataType.veloxFieldDefinitionMap != null) {
			for (VeloxFieldDefinition def : temporaryDataType.veloxFieldDefinitionMap.values()) {
				if (def != null) {
					setVeloxFieldDefinition(def.copy());
				}
			}
		}
	} // TemporaryDataType()

	/**
	 * @return String The name of the DataType.
	 */
	public String getDataTypeName() {
		return dataTypeName;
	}

	/**
	 *
	 * Sets the name of the DataType.
	 * <p>
	 * The dataTypeName has to be unique in the database.
	 * <p>
	 *
	 * @param dataTypeName The dataTypeName
	 */
	public void setDataTypeName(String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}

	/**
	 * @return String The display name to use for this DataType.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName The displayValue to use for this DataType.
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Used by the client to set the layout info for the data type. The layout
	 * is marked as the default layout of this data type.
	 *
	 * @param dataTypeLayout The {@link DataTypeLayout} that defines the views
	 *                       for the data type.
	 */
	public void setDataTypeLayout(DataTypeLayout dataTypeLayout) {
		this.dataTypeLayout = dataTypeLayout;

		// The layout is changed in place to take this type's name and become the default. A null
		// layout just clears it. If the type is renamed later, the layout keeps the old name.
		if (this.dataTypeLayout != null) {
			this.dataTypeLayout.setDataTypeName(this.dataTypeName);
			this.dataTypeLayout.setDefaultLayout(true);
		}
	}

	/**
	 * Used by the client to get the layout info for the data type
	 *
	 * @return DataTypeLayout The {@link DataTypeLayout} that defines the views for
	 *         the data type
	 */
	public DataTypeLayout getDataTypeLayout() {
		return dataTypeLayout;
	}

	/**
	 * Sets the List of VeloxFieldDefinition to be used for this DataType. This
	 * will overwrite the current List of DataField.
	 *
	 * @param veloxFieldDefinitionCollection The
	 *                                       List to set as the DataType's
	 *                                       fields.
	 */
	public void setVeloxFieldDefinitionList(Collection<VeloxFieldDefinition<?>> veloxFieldDefinitionCollection) {
		if (veloxFieldDefinitionCollection == null)
			return;

		// The old map is replaced, not merged, so fields missing from the new collection are
		// dropped. An empty collection clears all fields, while null keeps them. Each field goes
		// through setVeloxFieldDefinition, which stamps this data type name onto it. Entries
		// whose names differ only by case overwrite each other, and the last one wins.
		veloxFieldDefinitionMap = new HashMap<String, VeloxFieldDefinition<?>>();

		for (VeloxFieldDefinition<?> veloxFieldDefinition : veloxFieldDefinitionCollection)
			setVeloxFieldDefinition(veloxFieldDefinition);

	} // setVeloxFieldDefinitionList()

	/**
	 * Returns the collection of VeloxFieldDefinition defined in this
	 * DataType. This is a copy of the internal collection that is
	 * maintained.
	 *
	 * @return List&lt;VeloxFieldDefinition&gt; All the current
	 *         DataField using VeloxFieldDefinition field definitions.
	 */
	public List<VeloxFieldDefinition<?>> getVeloxFieldDefinitionList() {
		// Returns a fresh list over the map values, so adding or removing entries does not change
		// this type. The order follows the HashMap, not the order of insertion.
		return new ArrayList<VeloxFieldDefinition<?>>(veloxFieldDefinitionMap.values());
	} // getVeloxFieldDefinitionList()

	/**
	 * Returns the VeloxFieldDefinition in this DataType with the
	 * given dataFieldName.
	 *
	 * @param dataFieldName The name of the VeloxFieldDefinition to
	 *                      return.
	 * @return VeloxFieldDefinition The VeloxFieldDefinition from
	 *         the DataType with the given name, or null if one does
	 *         not exist with the given name.
	 */
	public VeloxFieldDefinition<?> getVeloxFieldDefinition(String dataFieldName) {
		// Blank names return null before upper-casing, so null input never throws.
		if (StringHelper.isBlank(dataFieldName)) {
			return null;
		}
		// Lookup ignores case. For example, "sampleId" and "SAMPLEID" find the same field.
		return veloxFieldDefinitionMap.get((dataFieldName.toUpperCase()));
	} // getVeloxFieldDefinition()

	/**
	 * Adds the VeloxFieldDefinition to this temp data type. The
	 * dataTypeName of the data field will be set to this data type name.
	 *
	 * @param veloxFieldDefinition The VeloxFieldDefinition to set in
	 *                             this DataType
	 */
	public void setVeloxFieldDefinition(VeloxFieldDefinition<?> veloxFieldDefinition) {
		if (veloxFieldDefinition == null) {
			return;
		}

		// The field object passed in is changed, not copied, and takes this type's current name. A
		// field with the same name in any case replaces the earlier one.
		veloxFieldDefinition.setDataTypeName(this.getDataTypeName());
		veloxFieldDefinitionMap.put((veloxFieldDefinition.getDataFieldName()).toUpperCase(), veloxFieldDefinition);
	} // setVeloxFieldDefinition()

	/**
	 * Removes the VeloxFieldDefinition from this DataType that has the
	 * given field name.
	 *
	 * @param dataFieldName The name of the VeloxFieldDefinition
	 *                      being removed from this DataType.
	 * @return VeloxFieldDefinition The VeloxFieldDefinition
	 *         removed from this DataType.
	 */
	public VeloxFieldDefinition<?> removeVeloxFieldDefinition(String dataFieldName) {
		if (StringHelper.isBlank(dataFieldName)) {
			return null;
		}
		// Returns null when the name is blank or no field matches.
		return veloxFieldDefinitionMap.remove((dataFieldName.toUpperCase()));
	} // removeVeloxFieldDefinition()

	/**
	 * Provides a clone copy of this TemporaryDataType, including
	 * the DataFields contained in this TemporaryDataType.
	 * Simply uses the private copy constructor to fill out values.
	 *
	 * @return This method returns a deep clone copy of this
	 *         TemporaryDataType.
	 */
	public TemporaryDataType copy() {
		// The layout is copied with copy(true) and each field with copy(). Strings and flags are
		// shared, which is harmless since they are immutable.
		return new TemporaryDataType(this);
	} // copy()

	/**
	 * @return the isAttachment
	 */
	public boolean isAttachment() {
		return isAttachment;
	}

	/**
	 * @param isAttachment the isAttachment to set
	 */
	public void setAttachment(final boolean isAttachment) {
		this.isAttachment = isAttachment;
	}

	/**
	 * @return the isRecordImageAssignable
	 */
	public boolean isRecordImageAssignable() {
		return isRecordImageAssignable;
	}

	/**
	 * @param isRecordImageAssignable the isRecordImageAssignable to set
	 */
	public void setRecordImageAssignable(final boolean isRecordImageAssignable) {
		this.isRecordImageAssignable = isRecordImageAssignable;
	}

	/**
	 * @return the pluralDisplayName
	 */
	public String getPluralDisplayName() {
		return pluralDisplayName;
	}

	/**
	 * @param pluralDisplayName the pluralDisplayName to set
	 */
	public void setPluralDisplayName(final String pluralDisplayName) {
		this.pluralDisplayName = pluralDisplayName;
	}

	/**
	 * @return the icon name for this data type
	 */
	public String getIconName() {
		return iconName;
	}

	/**
	 * @param iconName the new icon name
	 */
	public void setIconName(final String iconName) {
		this.iconName = iconName;
	}

	/**
	 * @return the icon color for this data type
	 */
	public String getIconColor() {
		return iconColor;
	}

	/**
	 * @param iconColor the new icon color
	 */
	public void setIconColor(final String iconColor) {
		this.iconColor = iconColor;
	}

}
