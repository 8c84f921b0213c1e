package com.renlavex.api.charts.data;

import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Info about the DataType and DataField that correspond to a particular column 
 * of some chart data. 
 */
@Getter
@Setter
public class ChartDataColumn implements Serializable {

  /**
   * Plain bean filled through the generated getters and setters, with no checks on any field.
   */
  private String dataTypeName;
  private String dataFieldName;
  private String dataTypeDisplayName;
  private String dataFieldDisplayName;
  private VeloxFieldDefinition.FieldType dataFieldType;
  private String dateTimeFormat;

}
