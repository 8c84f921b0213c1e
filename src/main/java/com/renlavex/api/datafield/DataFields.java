package com.renlavex.api.datafield;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * A class representing a Velox record as a list of values. This class maintains the
 * list of DataField values in a Record.
 */
public class DataFields implements Serializable, Cloneable
{
  /**
   * The DataType name of the DataRecord that these fields represent.
   */
  private String dataTypeName;

  /**
   * The fields represented as a list of Object values.
   */
  private Object[] dataFieldList;

  /**
   * A index that stores the position of the DataRecord Id in the data field list.
   */
  private short recordIdPosition;

  /**
   * Creates a new DataFields instance
   *
   * @param dataTypeName  The name of the DataType
   * @param numDataFields number of dataFields in the DataType
   */
  public DataFields( String dataTypeName, int numDataFields )
  {
    this.dataTypeName = dataTypeName;
    this.dataFieldList = new Object[ numDataFields ];
  }

  /**
   * Gets the list of DataFields.
   *
   * @return the list of DataFields.
   */
  public Object[] getDataFieldList()
  {
    return dataFieldList;
  }

  /**
   * Get the DataField value for the fieldIndex.
   *
   * @param fieldIndex The index of the DataField to get.
   * @return The retrieved DataField.
   */
  public Object get( short fieldIndex )
  {
    return dataFieldList[ fieldIndex ];
  }

  /**
   * Set a DataField value for a field index in this DataFields.
   *
   * @param dataField  the new DataField value to set
   * @param fieldIndex the field index to set
   */
  public void set( Object dataField, short fieldIndex )
  {
    dataFieldList[ fieldIndex ] = dataField;
  }

  /**
   * Make a copy of this DataFields.
   *
   * @return the copy.
   * @throws Exception
   */
  public Object copy() throws Exception
  {
    // The copy is shallow: a new array is built, but each element object is shared with this
    // instance.
    DataFields newDataFields = new DataFields( dataTypeName, dataFieldList.length );
    // recordIdPosition is copied first so the copy reads and writes its record Id at the same
    // slot.
    newDataFields.recordIdPosition = this.recordIdPosition;
    short index = 0;
    for ( Object dataField : dataFieldList )
    {
      newDataFields.set( dataField, index );
      index += 1;
    }

    return newDataFields;
  }

  /**
   * Compare this DataFields to another.
   *
   * @param objectToCompare The other DataFields.
   * @return True if the values in all of the DataFields are the same.
   */
  @Override
  public boolean equals( Object objectToCompare )
  {
    if ( objectToCompare == null || !( objectToCompare instanceof DataFields ) )
    {
      return false;
    }
    DataFields dataFieldsToCompare = ( DataFields ) objectToCompare;
    Object[] dataFieldList = this.dataFieldList;
    Object[] dataFieldListToCompare = dataFieldsToCompare.dataFieldList;
    // Lists of different length are unequal before any element is checked.
    if ( dataFieldList.length != dataFieldListToCompare.length )
    {
      return false;
    }
    short index = 0;
    for ( Object dataField : dataFieldList )
    {
      Object dataFieldToCompare = dataFieldsToCompare.get( index );
      // The dataTypeName is not compared, so two DataFields of different types with equal values
      // are equal. A null in only one of the lists makes the result false; nulls in both are equal.
      if ( !Objects.equals( dataField, dataFieldToCompare ) )
      {
        return false;
      }
      index += 1;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode( dataFieldList );
  }

  /**
   * Determine if the DataTypeName for these DataFields matches the DataTypeName that is passed.
   *
   * @param DataTypeName DataTypeName to compare.
   * @return true if the DataFields DataTypeName matches DataTypeName, false if they do not match.
   */
  public boolean isDataTypeName( String DataTypeName )
  {
    // Throws if this DataFields was created with a null type name.
    return this.dataTypeName.equals( DataTypeName );
  }

  /**
   * Gets DataType name for these DataFields.
   *
   * @return DataType name from a DataFields.
   */
  public String getDataTypeName()
  {
    return dataTypeName;
  }

  /**
   * Sets the DataType name for these DataFields
   *
   * @param dataTypeName the name of the DataTypeName to set for these DataFields
   */
  public void setDataTypeName( String dataTypeName )
  {
    this.dataTypeName = dataTypeName;
  }


  /**
   * Gets the DataRecord Id from the DataFields.
   *
   * @return the Id of the DataRecord.
   */
  public long getRecordId()
  {
    // Unboxes the slot as a Long, so it fails if that slot is null or holds a non-Long value.
    return ( long ) dataFieldList[ recordIdPosition ];
  }

  /**
   * Sets the DataRecord Id in the DataFields.
   *
   * @param recordId the Id to set.
   */
  public void setRecordId( long recordId ) throws Exception
  {
    // An out-of-range position is silently ignored instead of throwing; recordIdPosition defaults
    // to 0 until setUniqueIdPosition is called.
    if ( recordIdPosition < dataFieldList.length )
    {
      set( recordId, recordIdPosition );
    }
  }

  /**
   * Sets the position of the DataRecordId in the DataFields.
   *
   * @param recordIdPosition position to set.
   */
  public void setUniqueIdPosition( short recordIdPosition )
  {
    this.recordIdPosition = recordIdPosition;
  }
}
