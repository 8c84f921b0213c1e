/*
 * Describes one index column: the data field it comes from, its column name, and an optional index
 * column length. Equality and hashing use only the column name, so a set of these keeps one entry
 * per name whatever the field or length. The of() factory turns a field definition into one entry
 * per column name the field reports, all sharing one computed length.
 */
package com.renlavex.api.datatype.indexdefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

@Data
@AllArgsConstructor
@Builder
@EqualsAndHashCode(of = { "columnName" })
public class VeloxIndexColumn implements Serializable {

	private String dataFieldName;
	private String columnName;
	private Integer indexColumnLength;

	// Backs copy(); the new object takes the same three values.
	private VeloxIndexColumn(VeloxIndexColumn veloxIndexColumn) {
		this.dataFieldName = veloxIndexColumn.dataFieldName;
		this.columnName = veloxIndexColumn.columnName;
		this.indexColumnLength = veloxIndexColumn.indexColumnLength;
	}

	public VeloxIndexColumn copy() {
		return new VeloxIndexColumn(this);
	}

	// Returns an empty list for a null field or for one whose type reports it is not in the record
	// table.
	public static List<VeloxIndexColumn> of(VeloxFieldDefinition<?> fieldDefinition) {
		List<VeloxIndexColumn> columnList = new ArrayList<>();

		Integer indexColumnLength = null;
		if (fieldDefinition != null && fieldDefinition.getDataFieldType().isInRecordTable()) {

			// Numeric base types skip this block and keep a null length.
			if (!fieldDefinition.getDataFieldType().isNumericBaseType()) {
				if (fieldDefinition instanceof VeloxStringFieldDefinition) {
					Integer maxLength = ((VeloxStringFieldDefinition) fieldDefinition).getMaxLength();
					// A max length from 1 to 255 is kept, else 255 is used: 80 gives 80, while
					// null, 0 or 300 give 255.
					indexColumnLength =
						(maxLength != null && maxLength <= 255 && maxLength > 0) ? maxLength : 255;
				} else if (EnumSet.of(VeloxFieldDefinition.FieldType.PICKLIST,
					VeloxFieldDefinition.FieldType.SELECTION).contains(fieldDefinition.getDataFieldType())) {
					// Pick list and selection types that are not string definitions also get 255;
					// any other type keeps null.
					indexColumnLength = 255;
				}
			}

			for (String columnName : fieldDefinition.getColumnNameList()) {
				columnList.add(VeloxIndexColumn.builder()
					.dataFieldName(fieldDefinition.getDataFieldName())
					.columnName(columnName)
					.indexColumnLength(indexColumnLength)
					.build());
			}
			return columnList;
		}
		return columnList;
	}

	@Override
	public String toString() {
		return "VeloxIndexColumn{" +
			"dataFieldName='" + dataFieldName + '\'' +
			", columnName='" + columnName + '\'' +
			", indexColumnLength=" + indexColumnLength +
			'}';
	}
}
