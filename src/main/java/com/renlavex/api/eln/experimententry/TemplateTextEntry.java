package com.renlavex.api.eln.experimententry;

import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link TemplateTextEntry} is an entry that contains a string of text.
 *
 */
public class TemplateTextEntry extends TemplateEntry {

  /**
   * Stored under the DEFAULT_TEXT_VALUE attribute key, and may be null.
   */
  @SysLogAttribute(attributeName = "Default Text Value")
  private String defaultTextValue;

  private static enum TemplateTextAttribute {
    DEFAULT_TEXT_VALUE
  }

  /**
   * Create a new {@link TemplateTextEntry} with the specified entry id, and entry name.
   *
   * @param notebookExperimentId the id of the notebook experiment this entry belongs to
   * @param experimentEntryId the id of the entry. Each entry inside a notebook experiment must have a unique id.
   * @param experimentEntryName the name of the new entry
   * @param dataTypeName the data type name
   * @param order the order in which this entry appears on the notebook experiment compared to its siblings
   */
  public TemplateTextEntry(long notebookExperimentId, long experimentEntryId, String experimentEntryName,
      String dataTypeName, int order) {
    super(notebookExperimentId, experimentEntryId, experimentEntryName, dataTypeName, order,
        EnbEntry.EnbEntryType.TemplateText);
  }

  @Override
  public void setAttribute(String key, String value) {
    // Keys that are not TemplateTextAttribute constants are ignored, and the current value is
    // kept.
    if (StringHelper.isInEnum(key, TemplateTextAttribute.class)) {
      TemplateTextAttribute templateTextAttribute = TemplateTextAttribute.valueOf(key);
      switch (templateTextAttribute) {
        case DEFAULT_TEXT_VALUE:
          this.setDefaultTextValue(value);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public Map<String, String> getAttributeMap() {
    Map<String, String> attributeMap = new HashMap<>();
    // The key is always present, even when the text is null, so the stored map always holds the
    // same set of keys.
    attributeMap.put(TemplateTextAttribute.DEFAULT_TEXT_VALUE.name(), this.getDefaultTextValue());
    return attributeMap;
  }


  @Override
  public TemplateTextEntry clone() {

    // The only field of its own is a String, so super.clone needs no deep copying. A subclass that
    // adds fields it can change would need to copy them itself.
    return (TemplateTextEntry) super.clone();
  }

  /**
   * @return the defaultTextValue
   */
  public String getDefaultTextValue() {
    return defaultTextValue;
  }

  /**
   * @param defaultTextValue the defaultTextValue to set
   */
  public void setDefaultTextValue(final String defaultTextValue) {
    this.defaultTextValue = defaultTextValue;
  }
}
