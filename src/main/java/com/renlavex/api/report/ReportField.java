package com.renlavex.api.report;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Represents a field via two names: the DataType name and the field name.
 */
@Getter
@Setter
@AllArgsConstructor
@Builder(toBuilder = true)
public class ReportField implements Serializable {

  /**
   * Formats the field as "Type.Field"; null parts print as "null".
   */
  public String toString() {
    return dataTypeName + "." + dataFieldName;
  }

  private String dataTypeName;
  private String dataFieldName;
}
