/*
 * Holds a named index as an insertion-ordered set of index columns built from field definitions.
 * Because columns compare by column name alone, adding a name already present leaves the first
 * entry in place. Equality uses only the index name. Getters return new lists, so callers cannot
 * change the set through them, though the column objects are shared; copy() builds new column
 * objects instead.
 */
package com.renlavex.api.datatype.indexdefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.systemlogging.SysLogAttribute;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@EqualsAndHashCode(of = { "indexName" })
public class VeloxIndexDefinition implements Serializable {

	@Getter
	@Setter
	@SysLogAttribute(attributeName = "Index Name")
	private String indexName;
	@SysLogAttribute(attributeName = "Index Column List")
	private Set<VeloxIndexColumn> indexColumnList;

	// Each definition adds its columns in order; a null entry adds nothing, since of() gives an
	// empty list for null.
	private VeloxIndexDefinition(String indexName, VeloxFieldDefinition... fieldDefinitions) {
		this.indexName = indexName;
		this.indexColumnList = new LinkedHashSet<>();
		for (VeloxFieldDefinition<?> fieldDefinition : fieldDefinitions) {
			this.indexColumnList.addAll(VeloxIndexColumn.of(fieldDefinition));
		}
	}

	// Copies each column through copy(); a null source set gives an empty set.
	private VeloxIndexDefinition(VeloxIndexDefinition veloxIndexDefinition) {
		this.indexName = veloxIndexDefinition.indexName;
		this.indexColumnList = new LinkedHashSet<>();
		if (veloxIndexDefinition.indexColumnList != null) {
			for (VeloxIndexColumn column : veloxIndexDefinition.indexColumnList) {
				this.indexColumnList.add(column.copy());
			}
		}
	}

	// Replaces the whole set, dropping earlier columns, and returns a new list with duplicate
	// names already collapsed.
	public List<VeloxIndexColumn> setVeloxFieldDefinitionList(
		List<VeloxFieldDefinition> veloxFieldDefinitionList) {
		this.indexColumnList = new LinkedHashSet<>();
		for (VeloxFieldDefinition<?> fieldDefinition : veloxFieldDefinitionList) {
			this.indexColumnList.addAll(VeloxIndexColumn.of(fieldDefinition));
		}
		return new ArrayList<>(indexColumnList);
	}

	// The column has no length; if its name already exists, the set keeps the old entry, yet this
	// unstored object is still returned.
	public VeloxIndexColumn addDataFieldAndColumn(String dataFieldName, String columnName) {
		VeloxIndexColumn column =
			VeloxIndexColumn.builder().dataFieldName(dataFieldName).columnName(columnName).build();
		indexColumnList.add(column);
		return column;
	}

	// Returns false when a column with the same name is already present.
	public boolean addVeloxIndexColumn(VeloxIndexColumn column) {
		return this.indexColumnList.add(column);
	}

	public List<String> getColumnNameList() {
		List<String> columNameList = new ArrayList<>();
		for (VeloxIndexColumn column : indexColumnList) {
			// Names are upper-cased, so "sampleId" becomes "SAMPLEID".
			columNameList.add(column.getColumnName().toUpperCase());
		}
		return columNameList;
	}

	public List<VeloxIndexColumn> getVeloxIndexColumnList() {
		return new ArrayList<>(indexColumnList);
	}

	public static VeloxIndexDefinition of(String indexName, VeloxFieldDefinition... fieldDefinitions) {
		return new VeloxIndexDefinition(indexName, fieldDefinitions);
	}

	public VeloxIndexDefinition copy() {
		return new VeloxIndexDefinition(this);
	}
}
