package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxLinkFieldDefinition;

/**
 * Link field holding its default as a plain string of up to maxLength characters.
 */
@SuppressWarnings("serial")
public class LinkFieldDefinition extends DataFieldDefinition {

  /**
   * The maximum length of this link field in characters.
   */
  public int maxLength;

  /**
   * The default value of this link field (as a String).
   */
  public String defaultValue;


  public LinkFieldDefinition() {
    dataFieldType = LINK;
    maxLength = 500;
    defaultValue = "";
  }

  public LinkFieldDefinition(VeloxLinkFieldDefinition veloxField) {
    super(veloxField);
    this.maxLength = veloxField.getMaxLength();
    this.defaultValue = veloxField.getDefaultValue();
  }

  @Override
  public Object getDefaultValue() {

    return defaultValue;
  }
  

  @Override
  public LinkFieldDefinition clone() {
    return (LinkFieldDefinition) super.clone();
  }
}
