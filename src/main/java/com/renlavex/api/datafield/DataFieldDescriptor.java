/*
 * Identifies a field by pairing a data type name with a field name; equality, hash code and text
 * form depend only on those two strings. Instances come from the public constructor or the Lombok
 * builder, and copy returns an equal new instance.
 */
package com.renlavex.api.datafield;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

/**
 * Simple class that describes a Velox DataField
 */
@Getter
@SuperBuilder(toBuilder = true)
public class DataFieldDescriptor implements Serializable
{
  private final String dataTypeName;
  private final String dataFieldName;

  protected DataFieldDescriptor(final DataFieldDescriptor dataFieldDescriptor)
  {
    this.dataTypeName = dataFieldDescriptor.dataTypeName;
    this.dataFieldName = dataFieldDescriptor.dataFieldName;
  }

  /**
   * Creates a new DataFieldDescriptor
   *
   * @param dataTypeName  The name of the DataType
   * @param dataFieldName The name of the field
   */
  public DataFieldDescriptor( String dataTypeName, String dataFieldName )
  {
    this.dataTypeName = dataTypeName;
    this.dataFieldName = dataFieldName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }

    // getClass is compared instead of instanceof, so a subclass instance never equals a base
    // instance even when both names match.
    if ( (o == null) || (getClass() != o.getClass()) )
    {
      return false;
    }

    DataFieldDescriptor that = ( DataFieldDescriptor ) o;
    return Objects.equals(dataTypeName, that.dataTypeName) && Objects.equals(dataFieldName, that.dataFieldName);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    return Objects.hash(dataTypeName, dataFieldName);
  }

  @Override
  public String toString()
  {
    // Example: type Sample and field Name give Sample:::Name; a null name prints as null.
    return dataTypeName + ":::" + dataFieldName;
  }

  public DataFieldDescriptor copy()
  {
    return new DataFieldDescriptor(this);
  }

}
