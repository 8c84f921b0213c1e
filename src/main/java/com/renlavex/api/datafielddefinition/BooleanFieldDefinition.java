/*
 * Describes a boolean field whose default is stored as text and parsed back to a Boolean on read.
 * Dependent field names sit in an array indexed by value, slot 0 for false and slot 1 for true.
 * The converting constructor always fills both slots, while the no-argument constructor leaves the
 * array empty, and clone copies each slot so a clone shares no DependentDataFields with its
 * source.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxBooleanFieldDefinition;

import java.util.Map;
import java.util.Set;

public class BooleanFieldDefinition extends DataFieldDefinition
{
  // The default value for the boolean, can be null if not set.
  public String defaultValue;

  // Indicates the Data elements that are required when the values for this element are True and False.
  public DependentDataFields[] dependentDataFields;


  public BooleanFieldDefinition()
  {
    super();
    this.dataFieldType = BOOLEAN;
    this.defaultValue = String.valueOf( false );
    this.dependentDataFields = new DependentDataFields[]{};
    this.required = true;
  }

  /**
   * Creates a BooleanFieldDefinition from a VeloxBooleanFieldDefinition
   *
   * @param veloxField
   */
  public BooleanFieldDefinition( VeloxBooleanFieldDefinition veloxField )
  {
    super(veloxField);

    Map<Boolean, Set<String>> dependentFieldMap = veloxField.getDependentFieldMap();

    this.dependentDataFields = new DependentDataFields[ 2 ];
    for ( Map.Entry<Boolean, Set<String>> entry : dependentFieldMap.entrySet() )
    {
      int index = 0;

      // Key true goes to slot 1 and false to slot 0; for example {true: [A, B]} fills slot 1 with
      // A and B and leaves slot 0 to the loop below.
      if ( entry.getKey() )
      {
        index = 1;
      }

      this.dependentDataFields[ index ] = new DependentDataFields( entry.getValue().toArray( new String[ 0 ] ) );
    }

    // A slot the map did not fill gets an empty DependentDataFields, so clone and callers never
    // meet a null slot.
    for ( int i = 0; i < 2; i++ )
    {
      if ( dependentDataFields[ i ] == null )
      {
        dependentDataFields[ i ] = new DependentDataFields();
      }
    }
    if ( veloxField.getDefaultValue() != null )
    {
      this.defaultValue = Boolean.toString( veloxField.getDefaultValue() );
    }
    else
    {
      // A missing source default stays null rather than the text false set by the no-argument
      // constructor.
      this.defaultValue = null;
    }
  }

  @Override
  public Boolean getDefaultValue()
  {
    Boolean booleanDefaultValue = null;
    // Null or blank text gives null; other text goes through Boolean.parseBoolean, so only a
    // case-insensitive true gives TRUE and text such as yes gives FALSE.
    if ( defaultValue != null && defaultValue.trim().isEmpty() == false )
    {
      try
      {
        booleanDefaultValue = Boolean.parseBoolean( defaultValue );
      }
      catch ( Exception ex )
      {
        // Do nothing .. default value will remain null.
      }
    }

    return booleanDefaultValue;
  }

  @Override
  public BooleanFieldDefinition clone()
  {
    try
    {
      BooleanFieldDefinition booleanFieldDefinition = (BooleanFieldDefinition) super.clone();

      booleanFieldDefinition.dependentDataFields = new DependentDataFields[ dependentDataFields.length ];

      for ( int i = 0; i < dependentDataFields.length; i++ )
      {
        booleanFieldDefinition.dependentDataFields[ i ] = dependentDataFields[ i ].clone();
      }

      return booleanFieldDefinition;
    }
    catch ( CloneNotSupportedException cnse )
    {
      throw new IllegalStateException( "Boolean Field Definition cannot be cloned." );
    }
  }

}
