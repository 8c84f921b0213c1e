package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.fielddefinition.VeloxChildLinkFieldDefinition;

/**
 * A child link field definition.
 */
public class ChildLinkFieldDefinition extends DataFieldDefinition
{
  public String defaultValue;

  /**
   * Creates a new ChildLinkFieldDefinition
   */
  public ChildLinkFieldDefinition()
  {
    super();
    // 16 is the dataFieldType code for child link fields.
    this.dataFieldType = CHILDLINK;
    this.defaultValue = "";
  }

  /**
   * Creates a ChildLinkFieldDefinition from a VeloxChildLinkFieldDefinition
   *
   * @param veloxField
   */
  public ChildLinkFieldDefinition( VeloxChildLinkFieldDefinition veloxField )
  {
    super(veloxField);

    // The default is stored as text and parsed back to a Long on read.
    this.defaultValue = DataFieldHelper.toString( veloxField.getDefaultValue() );
  }

  /* Returns null when the default value is blank or not a number */
  @Override
  public Long getDefaultValue()
  {
    Long longDefaultValue = null;
    if ( defaultValue != null && defaultValue.trim().isEmpty() == false )
    {
      try
      {
        longDefaultValue = Long.parseLong( defaultValue );
      }
      catch ( Exception ex )
      {
        // Do nothing .. default value will remain null.
      }
    }

    return longDefaultValue;
  }

  @Override
  public ChildLinkFieldDefinition clone()
  {
    return (ChildLinkFieldDefinition) super.clone();
  }
}
