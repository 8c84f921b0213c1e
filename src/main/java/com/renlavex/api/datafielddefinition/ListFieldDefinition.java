package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxListFieldDefinition;
import com.renlavex.util.ColorHelper;
import com.renlavex.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base for list-type fields, holding a value-to-color map and names of fields cleared when this
 * one changes.
 */
@SuppressWarnings("serial")
public abstract class ListFieldDefinition extends DataFieldDefinition {

  /**
   * The ID of the color mapping.
   */
  private long colorMappingId = 0;

  /**
   * A map of colors to the values they represent in this list.
   */
  private Map<String, String> colorMapping = null;

  /**
   * List of fields associated with this field to be cleared upon a change in this field.
   */
  private List<String> autoClearFieldList;


  public ListFieldDefinition() {
    colorMapping = new HashMap<String, String>();
    autoClearFieldList = new ArrayList<String>();
  }


  public ListFieldDefinition(VeloxListFieldDefinition<?> veloxField) {
    super(veloxField);
    this.colorMappingId = veloxField.getColorMappingId();
    this.colorMapping = new HashMap<String, String>(veloxField.getColorMap());
    this.autoClearFieldList = new ArrayList<>(veloxField.getAutoClearFieldList());
  }


  /**
   * Set Color Mapping.
   * 
   * @param colorMap the colorMac value.
   */
  public void setColorMapping(Map<String, String> colorMap) {

    // Every color is checked before anything is replaced, so a failed check leaves the old
    // mapping.
    for (String color : colorMap.values()) {
      ColorHelper.validateColor(color);
    }

    if (colorMapping == null) {
      // Both branches copy, so later changes to the caller's map do not affect this field.
      colorMapping = new HashMap<String, String>(colorMap);
    } else {
      colorMapping = new HashMap<String, String>(colorMap);
    }
  }


  /**
   * Gets a map of the colors to the values they represent in this list.
   * 
   * @return The map of the colors.
   */
  public Map<String, String> getColorMap() {
    return new HashMap<String, String>(colorMapping);
  }


  /**
   * Adds a color mapping value
   * 
   * @param listValue The listed value
   * @param color The color of the value
   */
  public void addColorMapping(String listValue, String color) {
    ColorHelper.validateColor(color);
    // On a null map the first pair is not stored; only calls after that add pairs.
    if (colorMapping == null) {
      colorMapping = new HashMap<String, String>();
    } else {
      colorMapping.put(listValue, color);
    }
  }


  /**
   * The Color mapping id for the field.
   */
  public long getColorMappingId() {

    return colorMappingId;
  }


  /**
   * Sets the color mapping id for the field.
   * 
   * @param colorMappingId The colorMappingId value.
   */
  public void setColorMappingId(long colorMappingId) {

    this.colorMappingId = colorMappingId;
  }

  /**
   * Set the list of fields that are to be cleared upon a change in this field.
   * The list can be set to null or an empty list.
   * <p>
   * This field will be removed from the list in the case where it was added.
   *
   * @param autoClearFieldList List of auto clear dataFieldNames.
   */
  public void setAutoClearFieldList(List<String> autoClearFieldList) {
    if (autoClearFieldList != null) {
      List<String> tempArrayList = new ArrayList<String>(autoClearFieldList);
      Iterator<String> iterator = tempArrayList.iterator();
      while (iterator.hasNext()) {
        String dataFieldNameInList = iterator.next();
        // Comparison ignores case and needs dataFieldName to be non-null.
        if (dataFieldName.equalsIgnoreCase(dataFieldNameInList)) {
          iterator.remove();
        }
      }
      this.autoClearFieldList = tempArrayList;
    } else {
      this.autoClearFieldList = new ArrayList<String>();
    }
  }

  /**
   * Adds the auto clear field, to the already existing list of fields.
   * In the case a field is added that matches this field, it will be ignored.
   *
   * @param dataFieldName dataField name for which auto clear is to be turned on.
   */
  public void addAutoClearField(final String dataFieldName) {
    // Blank names and this field's own name are skipped; duplicates are not.
    if (!StringHelper.isBlank(dataFieldName) && !this.dataFieldName.equalsIgnoreCase(dataFieldName)) {
      this.autoClearFieldList.add(dataFieldName);
    }
  }

  /**
   * Adds the auto clear field, to the already existing list of fields.
   * In the case a field is added that matches this field, it will be ignored.
   *
   * @param dataFieldDefinition dataField Definination for which auto clear is to be turned on.
   */
  public void addAutoClearField(final DataFieldDefinition dataFieldDefinition) {
    if (dataFieldDefinition != null && !this.dataFieldName.equalsIgnoreCase(dataFieldDefinition.dataFieldName)) {
      this.autoClearFieldList.add(dataFieldDefinition.dataFieldName);
    }
  }

  /**
   * Removes the auto clear field, from the already existing list of fields.
   *
   * @param dataFieldName dataField name for which auto clear is to be turned off.
   */
  public void removeAutoClearField(final String dataFieldName) {
    // Removal is case-sensitive and removes only the first match, unlike the case-insensitive
    // checks when adding.
    autoClearFieldList.remove(dataFieldName);
  }

  /**
   * Removes the auto clear field, from the already existing list of fields.
   *
   * @param dataFieldDefinition dataField Definition for which auto clear is to be turned off.
   */
  public void removeAutoClearField(final DataFieldDefinition dataFieldDefinition) {
    autoClearFieldList.remove(dataFieldDefinition.dataFieldName);
  }

  /**
   * Gets the list of auto clear field names, for this field.
   *
   * @return List of field names which are to be auto cleared. Newly created list.
   */
  public List<String> getAutoClearFieldList() {
    return new ArrayList<String>(autoClearFieldList);
  }


  @Override
  public ListFieldDefinition clone() {
    ListFieldDefinition listFieldDefinition = (ListFieldDefinition) super.clone();
    // we need deep copies
    listFieldDefinition.colorMapping = new HashMap<String, String>(colorMapping);

    listFieldDefinition.autoClearFieldList = new ArrayList<String>(autoClearFieldList);
    return listFieldDefinition;
  }
}
