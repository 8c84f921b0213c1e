/*
 * Stores a plugin entry's plugin name and two template-data flags, and converts them to and from a
 * string attribute map keyed by the PluginAttributes names. getAttributeMap writes the flags as
 * "true" or "false", and setAttribute reads them back.
 */
package com.renlavex.api.eln.experimententry;

import com.renlavex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * A plugin entry inside a notebook experiment.
 */
public final class ExperimentPluginEntry extends ExperimentEntry {
  private String pluginName;
  private boolean usingTemplateData;
  private boolean providesTemplateData;

  /**
   * Constant names are the map keys; setAttribute ignores any other key.
   */
  private enum PluginAttributes {
    PLUGINNAME,
    USING_TEMPLATE_DATA,
    PROVIDES_TEMPLATE_DATA
  }

  public ExperimentPluginEntry(long notebookExperimentId, long experimentEntryId,
      String experimentEntryName, String dataTypeName, int order) {
    super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, order,
        EnbEntry.EnbEntryType.Plugin);
  }


  public String getPluginName() {
    return pluginName;
  }


  public void setPluginName(String pluginName) {
    this.pluginName = pluginName;
  }


  @Override
  public void setAttribute(String key, String value) {
    if (StringHelper.isInEnum(key, PluginAttributes.class)) {
      PluginAttributes pluginAttribute = PluginAttributes.valueOf(key);
      switch (pluginAttribute) {
        case PLUGINNAME:
          setPluginName(value);
          break;
        case USING_TEMPLATE_DATA:
          // A null value counts as "false". Boolean.parseBoolean returns true only for "true",
          // ignoring case, so any other text also gives false.
          setUsingTemplateData(Boolean.parseBoolean(Optional.ofNullable(value).orElse("false")));
          break;
        case PROVIDES_TEMPLATE_DATA:
          setProvidesTemplateData(Boolean.parseBoolean(Optional.ofNullable(value).orElse("false")));
          break;
        default:
          break;
      }
    }
  }


  @Override
  public Map<String, String> getAttributeMap() {
    Map<String, String> attributeMap = new HashMap<>();

    // Every constant is written. The plugin name may be null, while the flags are always "true" or
    // "false".
    for (PluginAttributes pluginAttribute : PluginAttributes.values()) {
      String value = null;
      switch (pluginAttribute) {
        case PLUGINNAME:
          value = getPluginName();
          break;
        case USING_TEMPLATE_DATA:
          value = "" + isUsingTemplateData();
          break;
        case PROVIDES_TEMPLATE_DATA:
          value = "" + isProvidesTemplateData();
          break;
        default:
          break;
      }

      attributeMap.put(pluginAttribute.name(), value);
    }

    return attributeMap;
  }

  @Override
  public ExperimentPluginEntry clone() {
    // A shallow copy is enough because every field is a String or a boolean.
    return (ExperimentPluginEntry) super.clone();
  }

  public boolean isUsingTemplateData() {
    return usingTemplateData;
  }

  public void setUsingTemplateData(final boolean usingTemplateData) {
    this.usingTemplateData = usingTemplateData;
  }

  public boolean isProvidesTemplateData() {
    return providesTemplateData;
  }

  public void setProvidesTemplateData(final boolean providesTemplateData) {
    this.providesTemplateData = providesTemplateData;
  }
}
