/*
 * A plain bean that carries how a predefined field is set up: its data type and field names,
 * display text and description, flags for required, editable, visible, identifier and sort key,
 * and its form name, order, column, span, tag and column name. It does no checks and sets no
 * defaults, so unset strings stay null, flags false and numbers zero.
 */
package com.renlavex.api.datafielddefinition;

public class PredefinedFieldDefinition {

	private String dataTypeName;
	/**
	 * The type is kept as a raw short, and the setter takes any value.
	 */
	private short dataFieldType;
	private String dataFieldName;
	private String displayName;
	private String description;
	private boolean required;
	private boolean editable;
	private boolean visible; 
	private boolean identifier;
	private String formName; 
	/**
	 * Order, form column and span take any int, negatives included, and nothing ties the span to
	 * the column or checks them against each other.
	 */
	private int order;
	/**
	 * The sort key flag is stored apart from order; setting one does not change the other.
	 */
	private boolean sortKey;
	private String tag;
	private int formCol;
	private int formColSpan; 
	private String columnName;
	private long dataFieldId;
	
	public String getDataTypeName() {
		return dataTypeName;
	}
	public void setDataTypeName(String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}
	public short getDataFieldType() {
		return dataFieldType;
	}
	public void setDataFieldType(short dataFieldType) {
		this.dataFieldType = dataFieldType;
	}
	public String getDataFieldName() {
		return dataFieldName;
	}
	public void setDataFieldName(String dataFieldName) {
		this.dataFieldName = dataFieldName;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public boolean isRequired() {
		return required;
	}
	public void setRequired(boolean required) {
		this.required = required;
	}
	public boolean isEditable() {
		return editable;
	}
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	public boolean isIdentifier() {
		return identifier;
	}
	public void setIdentifier(boolean identifier) {
		this.identifier = identifier;
	}
	public String getFormName() {
		return formName;
	}
	public void setFormName(String formName) {
		this.formName = formName;
	}
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	public boolean isSortKey() {
		return sortKey;
	}
	public void setSortKey(boolean sortKey) {
		this.sortKey = sortKey;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public int getFormCol() {
		return formCol;
	}
	public void setFormCol(int formCol) {
		this.formCol = formCol;
	}
	public int getFormColSpan() {
		return formColSpan;
	}
	public void setFormColSpan(int formColSpan) {
		this.formColSpan = formColSpan;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
}
