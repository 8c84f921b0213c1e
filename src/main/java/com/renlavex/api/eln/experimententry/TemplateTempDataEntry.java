package com.renlavex.api.eln.experimententry;

import com.renlavex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link TemplateTempDataEntry} is an entry that holds a plugin path.
 *
 */
public final class TemplateTempDataEntry extends TemplateEntry {

  /**
   * Stored and restored under the single PLUGIN_PATH attribute key.
   */
  private String pluginPath;

  /**
   * Create a new {@link TemplateTempDataEntry} with the specified entry id, and entry name.
   *
   * @param notebookExperimentId the id of the notebook experiment this entry belongs to
   * @param experimentEntryId the id of the entry. Each entry inside a notebook experiment must have a unique id.
   * @param experimentEntryName the name of the new entry
   * @param dataTypeName the data type name
   * @param order the order in which this entry appears on the notebook experiment compared to its siblings
   */
  public TemplateTempDataEntry(long notebookExperimentId, long experimentEntryId, String experimentEntryName,
      String dataTypeName, int order) {
    super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, order,
        EnbEntry.EnbEntryType.TemplateTempData);
  }

  // TEXT ATTRIBUTES
  private static enum TempDataAttributes {
    PLUGIN_PATH
  }


  @Override
  public void setAttribute(String key, String value) {
    // Keys outside TempDataAttributes are ignored, and the current plugin path is kept.
    if (StringHelper.isInEnum(key, TempDataAttributes.class)) {
      TempDataAttributes tempDataAttribute = TempDataAttributes.valueOf(key);
      switch (tempDataAttribute) {
        case PLUGIN_PATH:
          setPluginPath(value);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public Map<String, String> getAttributeMap() {
    Map<String, String> attributeMap = new HashMap<>();
    // Loops over every constant so that each key appears in the map even when its value is null.
    for (TempDataAttributes text : TempDataAttributes.values()) {
      String value = null;
      switch (text) {
        case PLUGIN_PATH:
          value = getPluginPath();
          break;
        default:
          break;
      }
      attributeMap.put(text.name(), value);
    }
    return attributeMap;
  }

  @Override
  public TemplateTempDataEntry clone() {
    // pluginPath is an immutable String, so the shallow copy made by super.clone is enough.
    return (TemplateTempDataEntry) super.clone();
  }

  public String getPluginPath() {
    return pluginPath;
  }

  public void setPluginPath(final String pluginPath) {
    this.pluginPath = pluginPath;
  }

}
