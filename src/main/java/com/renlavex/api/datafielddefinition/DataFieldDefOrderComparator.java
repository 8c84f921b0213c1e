package com.renlavex.api.datafielddefinition;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator to help order DataFieldDefinitions across DataForms.
 *
 */
public class DataFieldDefOrderComparator implements Comparator
{

  private Map<String, DataForm> dataFormMap;

  public DataFieldDefOrderComparator( Map<String, DataForm> dataFormMap )
  {
    this.dataFormMap = dataFormMap;
  }

  @Override
  public int compare( Object o1, Object o2 )
  {
    DataFieldDefinition dataFieldDef1 = ( (DataFieldDefinition) o1 );
    DataFieldDefinition dataFieldDef2 = ( (DataFieldDefinition) o2 );

    // Fields whose form name is not in the map fall back to comparing form names directly.
    DataForm dataForm1 = dataFormMap.get( dataFieldDef1.formName );
    DataForm dataForm2 = dataFormMap.get( dataFieldDef2.formName );

    if ( dataForm1 != null && dataForm2 != null )
    {
      // Fields on different forms are ordered by their form first.
      DataFormComparator dataFormComparator = new DataFormComparator();
      int comparison = dataFormComparator.compare( dataForm1, dataForm2 );
      if ( comparison != 0 )
      {
        return comparison;
      }
    }
    else
    {
      //one or both of the data fields do not have data forms;
      int comparison = dataFieldDef1.formName.compareTo( dataFieldDef2.formName );
      if ( comparison != 0 )
      {
        return comparison;
      }
    }

    //the data forms are the same so let's compare the orders;
    Integer order1 = dataFieldDef1.order;
    Integer order2 = dataFieldDef2.order;
    // When the form is the same, order is compared next, and the field name breaks any remaining
    // tie so the result is deterministic. A null order throws here.
    int compareValue = order1.compareTo( order2 );
    if ( compareValue != 0 )
    {
      return compareValue;
    }

    //we have the same form and order so let's compare sort on the names
    return dataFieldDef1.dataFieldName.compareTo( dataFieldDef2.dataFieldName );
  }
}
