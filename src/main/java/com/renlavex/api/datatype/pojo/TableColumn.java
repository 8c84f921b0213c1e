package com.renlavex.api.datatype.pojo;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.fielddefinition.SortDirection;
import com.renlavex.util.StringHelper;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality uses only dataTypeName and dataFieldName, so columns that differ only in sort settings
 * are equal.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@EqualsAndHashCode(of = { "dataTypeName", "dataFieldName" })
public class TableColumn implements Serializable {

	String dataTypeName;
	String dataFieldName;

	@Builder.Default
	SortDirection sortDirection = SortDirection.None;

	// A null sort order is left out of the toString output.
	@Builder.Default
	Integer sortOrder = null;

	/**
	 * Initializes the TableColumn with fields broken out from the colon delimited string (this is
	 * the format written by the toString() method of this class).
	 * 
	 * Format:<br/>
	 * <ul>
	 * <li><b>dataTypeName:dataFieldName:sortDirection:sortOrder</b> => the data type name, sort
	 * direction and sort order are optional</li>
	 * <li><b>dataFieldName</b> => Creates TableColumn object with the dataFieldName and
	 * sortDirection = None (no dataTypeName or sortOrder)</li>
	 * </ul>
	 * 
	 * @param serializedColumn
	 *            The colon delimited string of attributes representing this TableColumn
	 */
	public TableColumn(String serializedColumn) {
		super();

		// split drops trailing empty strings. An empty input gives one empty element, ":" or "::"
		// give none, and "Type:Field::" gives two. A null input throws NullPointerException.
		String[] columnElements = serializedColumn.split(":");

		// The "dataFieldName" is all that is provided
		if (columnElements.length == 1) {
			this.dataFieldName = columnElements[0];
			this.sortDirection = SortDirection.None;
		} else if (columnElements.length < 2) {
			// Reached only when split returns no elements, for example for ":" or "::".
			throw new IllegalArgumentException("The serialized column string is not in the expected format and cannot be parsed. String: " +
				serializedColumn);
		} else {
			// A leading colon, as in ":Field", leaves the data type name unset.
			if (!StringHelper.isBlank(columnElements[0])) {
				this.dataTypeName = columnElements[0];
			}
			this.dataFieldName = columnElements[1];

			if (columnElements.length >= 3) {
				// Direction text that does not name a SortDirection constant is skipped rather
				// than rejected.
				if (StringHelper.isInEnum(columnElements[2], SortDirection.class)) {
					this.sortDirection = SortDirection.valueOf(columnElements[2]);
				}

				// Any elements after the fourth are ignored.
				if (columnElements.length >= 4) {
					this.sortOrder = DataFieldHelper.parseInteger(columnElements[3]);
				}
			} else { // If the sort direction is not specified and the sort order is not specified, set it
						// to None
				this.sortDirection = SortDirection.None;
			}
		}

	}

	/**
	 * Private copy constructor for shallow copy
	 * 
	 * @param other
	 *            Other TableColumn to copy
	 */
	private TableColumn(TableColumn other) {
		this.dataTypeName = other.dataTypeName;
		this.dataFieldName = other.dataFieldName;
		this.sortDirection = other.sortDirection;
		this.sortOrder = other.sortOrder;
	}

	/**
	 * Converts the TableColumn to a colon delimited string of attributes representing this
	 * TableColumn
	 * 
	 * @return The serialized TableColumn as a colon delimited string
	 */
	@Override
	public String toString() {

		// If the data type name is blank and the sort information is not filled out, just return the
		// data field name
		if (StringHelper.isBlank(this.dataTypeName) && this.sortOrder == null &&
			(this.sortDirection == null || this.sortDirection.equals(SortDirection.None))) {
			// A bare field name round-trips through the single-element parse form.
			return this.dataFieldName;
		}

		final StringBuilder returnString = new StringBuilder();

		if (!StringHelper.isBlank(this.dataTypeName)) {
			returnString.append(this.dataTypeName);
		}
		// The colon is always written, so a blank type gives ":Field", which parses back with no
		// type name.
		returnString.append(":").append(this.dataFieldName);

		// Skip if the sort direction is null or set to None, unless a sort order follows: the
		// order is read from the fourth slot, so the direction slot is then written as None.
		if (this.sortOrder != null || (this.sortDirection != null
			&& !this.sortDirection.equals(SortDirection.None))) {
			returnString.append(":").append(this.sortDirection == null ? SortDirection.None.name() : this.sortDirection.name());
		}

		if (this.sortOrder != null) {
			returnString.append(":").append(this.sortOrder);
		}

		return returnString.toString();
	}

	/**
	 * Generates a shallow copy of the table column
	 * 
	 * @return Shallow copy of this table column
	 * 
	 */
	public TableColumn copy() {
		return new TableColumn(this);
	}

	/**
	 * Generates a new column list which has empty data fields removed. The data type name of a
	 * copied column is cleared if it matches the entry data type.
	 * 
	 * @param entryDataType
	 *            Data type represented by this view (if one data type does not apply then it should
	 *            be an empty string or null)
	 * @param columnList
	 *            The original list of TableColumn objects to copy into the new table column list
	 * @return The new list of copied TableColumn objects
	 * 
	 */
	public static List<TableColumn> copyColumnListAndRemoveEmptyFields(String entryDataType, List<TableColumn> columnList) {

		List<TableColumn> newColumnList = new ArrayList<TableColumn>();

		for (TableColumn column : columnList) {

			// Works on a copy so that clearing the type name never changes the caller's column.
			final TableColumn copyColumn = column.copy();

			// A column whose type matches the entry type loses its type name. Other type names are
			// kept.
			if (StringHelper.trimEqualsIgnoreCase(column.getDataTypeName(), entryDataType)) {
				copyColumn.setDataTypeName(null);
			}

			// Add the new column to the new list if its data field name is not blank
			if (!StringHelper.isBlank(copyColumn.getDataFieldName())) {
				newColumnList.add(copyColumn);
			}
		}

		return newColumnList;
	}

}
