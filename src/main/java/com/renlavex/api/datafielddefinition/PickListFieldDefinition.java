/*
 * Describes a pick list field with a default value, a pick list name, link-out settings, search
 * indexing and a map of dependent fields. The no-argument constructor sets defaults. The Velox
 * constructor copies each setting and turns each dependent-field set into a list. clone
 * deep-copies that map so that copies do not share it.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxPickListFieldDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * This class represents a pick list field.
 *
 */
public class PickListFieldDefinition extends ListFieldDefinition{
	
	public String defaultValue;
	public String pickListName;
	public Map<String,List<String>> depFieldsMap;
	public boolean directEdit;
	public boolean linkOut;
	public String linkOutUrl;
	public boolean indexForSearch;

	public PickListFieldDefinition() {
		dataFieldType = PICKLIST;
		defaultValue = "";
		pickListName = "";
		directEdit = true;
		depFieldsMap = new HashMap<>();
		linkOut = false;
		linkOutUrl = "";
		indexForSearch = false;
	}
	
	public PickListFieldDefinition(VeloxPickListFieldDefinition veloxField){
		super(veloxField);
		defaultValue = veloxField.getDefaultValue();
		pickListName = veloxField.getPickListName();
		directEdit = veloxField.isDirectEdit();
		linkOut = veloxField.isLinkOut();
		linkOutUrl = veloxField.getLinkOutUrl();
		indexForSearch = veloxField.isIndexedForSearch();
		// The map is sized to the source map, then filled with new ArrayLists, so later edits to
		// these lists do not reach the Velox definition's sets.
		depFieldsMap = new HashMap<>(veloxField.getDependentFieldMap().size());
		for (Map.Entry<String, Set<String>> entry : veloxField.getDependentFieldMap().entrySet()) {
			depFieldsMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
		}
	}

	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}
	
	@Override
	public boolean isIndexedForSearch() {
		return indexForSearch;
	}
	
	@Override
	public PickListFieldDefinition clone()
	{
		PickListFieldDefinition pickListFieldDefinition = (PickListFieldDefinition) super.clone();
		// Without rebuilding this map, the clone would share its lists with the original, and
		// adding a dependent field to one would show in the other.
		Map<String, List<String>> depFieldsMap = pickListFieldDefinition.depFieldsMap;
		Map<String, List<String>> newDepFieldsMap = new HashMap<>();
		for (Map.Entry<String, List<String>> entryField : depFieldsMap.entrySet()) {
			newDepFieldsMap.put(entryField.getKey(), new ArrayList<>(entryField.getValue()));
		}
		pickListFieldDefinition.depFieldsMap = newDepFieldsMap;
		return pickListFieldDefinition;
	}

}
