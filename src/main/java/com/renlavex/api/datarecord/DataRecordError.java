/*
 * Carries one error message together with the record id, field name and data type it concerns; all
 * four values are set once in the constructor and only read afterwards.
 */
package com.renlavex.api.datarecord;

import java.io.Serializable;

/**
 * A field validation error associated with a single DataRecord.
 */
public class DataRecordError implements Serializable {
    /**
     * Boxed Long, so the record id may be null.
     */
    private Long recordId;
    private String dataFieldName;
    private String dataTypeName;
    private String errorMessage;

    public DataRecordError(Long recordId, String dataFieldName, String dataTypeName, String errorMessage) {
        this.recordId = recordId;
        this.dataFieldName = dataFieldName;
        this.dataTypeName = dataTypeName;
        this.errorMessage = errorMessage;
    }

    public Long getRecordId() {
        return recordId;
    }

    public String getDataFieldName() {
        return dataFieldName;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
