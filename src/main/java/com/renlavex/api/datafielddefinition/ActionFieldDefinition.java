/*
 * Describes an action field that holds a string default value and reports no column name.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxActionFieldDefinition;

/**
 * An action field definition.
 */
public class ActionFieldDefinition extends DataFieldDefinition
{
  public String defaultValue;

  /**
   * Creates a new ActionFieldDefinition
   */
  public ActionFieldDefinition()
  {
    super();
    this.dataFieldType = ACTION;
    this.defaultValue = "";
  }

  /**
   * Creates an ActionFieldDefinition from a VeloxActionFieldDefinition
   *
   * @param veloxField
   */
  ActionFieldDefinition( VeloxActionFieldDefinition veloxField )
  {
    super(veloxField);

    // The default is copied as the source field returns it, without the empty-string fallback the
    // no-argument constructor uses.
    this.defaultValue = veloxField.getDefaultValue();
  }

  @Override
  public Object getDefaultValue()
  {

    return defaultValue;
  }

  @Override
  public ActionFieldDefinition clone()
  {
    return (ActionFieldDefinition) super.clone();
  }

  /**
   * Returns null in place of the inherited column name.
   */
  @Override
  public String getColumnName()
  {
    return null;
  }
}
