/*
 * Holds a tabbable form layout that places data fields, keyed by field name without regard to
 * case. Every position that enters the map first passes through copy(), is stamped with this
 * component's name and gets an order if it has none. Reads return a fresh sorted list, and
 * removeDataTypeReferences drops fields whose names start with a data type prefix.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.datatype.fielddefinition.FieldDefinitionPosition;
import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataFormComponent extends LayoutComponent implements HasRemoveDataTypeReferences, TabbableLayoutComponent {
	
	
	/**
	 * The map is keyed by the upper-cased data field name, so names that differ only in case
	 * overwrite one another.
	 */
	@SysLogAttribute(attributeName="Field Positions")
	private Map<String, FieldDefinitionPosition> fieldDefinitionPositionMap;
	
	private DataFormComponent(DataFormComponentBuilder dataFormComponentBuilder) {
		super(dataFormComponentBuilder);
		// The builder path starts with no positions; they are added later through the setters.
		this.fieldDefinitionPositionMap = new HashMap<String, FieldDefinitionPosition>();
	}
	
	public DataFormComponent(String componentName, String displayName) {
		super(componentName, displayName);
		this.fieldDefinitionPositionMap = new HashMap<String, FieldDefinitionPosition>();
		// These match the builder's defaults, so both construction paths start with height 10 and
		// the header icon hidden.
		this.height = 10;
		this.setHideHeaderIcon(true);
	}
	
	private DataFormComponent(DataFormComponent dataFormComponent, boolean recursive) {
		super(dataFormComponent);
		fieldDefinitionPositionMap = new HashMap<String, FieldDefinitionPosition>();
		// With recursive false, the copy keeps the base state but has no field positions.
		// Re-adding goes through setFieldDefinitionPosition, which stamps this form's name again.
		if (recursive) {
			for (FieldDefinitionPosition fieldDefPos : dataFormComponent.getFieldDefinitionPositionList()) {
				setFieldDefinitionPosition(fieldDefPos);
			}
		}
	}

	public List<FieldDefinitionPosition> getFieldDefinitionPositionList() {
		ArrayList<FieldDefinitionPosition> fieldPositionList = new ArrayList<FieldDefinitionPosition>(fieldDefinitionPositionMap.values());
		// Sorting uses FieldDefinitionPosition's natural ordering, and the list is a new
		// ArrayList, so changing it leaves the map alone.
		Collections.sort(fieldPositionList);
		return fieldPositionList;
	}
	
	public void setFieldDefinitionPositionList(List<FieldDefinitionPosition> fieldDefinitionPositionList) {
		// This replaces rather than merges: existing positions are dropped, and a null list
		// throws.
		fieldDefinitionPositionMap = new HashMap<String, FieldDefinitionPosition>();
		for (FieldDefinitionPosition fieldDefinitionPosition : fieldDefinitionPositionList) {
			setFieldDefinitionPosition(fieldDefinitionPosition);
		}
	}
	
	public void setFieldDefinitionPosition(FieldDefinitionPosition fieldDefinitionPosition) {
		FieldDefinitionPosition position = fieldDefinitionPosition.copy();
		// The form name is forced to this component's name, whatever the caller set.
		position.setFormName(componentName);
		// A missing order takes the current map size; with two entries already present, the new
		// one gets order 2.
		if (position.getOrder() == null) {
			position.setOrder(fieldDefinitionPositionMap.size());
		}
		this.fieldDefinitionPositionMap.put(position.getDataFieldName().toUpperCase(), position);
	}
	
	public FieldDefinitionPosition removeField(String dataFieldName) {
		return fieldDefinitionPositionMap.remove(dataFieldName.toUpperCase());
	}

	public FieldDefinitionPosition getFieldPosition(String dataFieldName) {
		return fieldDefinitionPositionMap.get(dataFieldName.toUpperCase());
	}


	@Override
	public boolean removeDataTypeReferences(String dataTypeName) {
		boolean removedType = false;
		// Iterating a sorted copy means removing from the map inside the loop does not disturb the
		// iteration.
		for (FieldDefinitionPosition field : this.getFieldDefinitionPositionList() ) {
			// The prefix test is case-sensitive, unlike the map lookups: "Orders." matches
			// "Orders.Total" but not "orders.Total".
			if (field.getDataFieldName().startsWith(dataTypeName + ".")) {
				this.removeField(field.getDataFieldName());
				removedType = true;
			}
		}
		return removedType;
	}


	@Override
	public DataFormComponent copy(boolean recursive) {
		// Only this component passes recursive through; with false the form copy has no fields.
		return new DataFormComponent(this, recursive);
	}
	
	public static DataFormComponentBuilder builder() {
		return new DataFormComponentBuilder();
	}

	public static final class DataFormComponentBuilder
			extends LayoutComponent.LayoutComponentBuilder<DataFormComponentBuilder> {

		private DataFormComponentBuilder() {
			// These defaults are set before any setter runs, so callers can still override height
			// or the header icon.
			this.height = 10;
			this.isHideHeaderIcon(true);
		}

		public DataFormComponent build() {
			return new DataFormComponent(this);
		}
		
		@Override
		protected DataFormComponentBuilder getThis() {
			return this;
		}

	}
}
