package com.renlavex.api.datarecord;

import java.io.Serializable;

/**
 * A lightweight bean holding the name, record id and data type name of a DataRecord.
 */
public final class DataRecordAttributes implements Serializable
{

	/**
	 * The name of the record.
	 */
	public String name;

	/**
	 * The record-id of the record.
	 */
	public long recordId;

	/**
	 * The name of the data type of the record.
	 */
	public String dataTypeName;

    /**
     * Creates the attributes of a record.
     * @param name The name of the record itself.
     * @param recordId The unique identifier of the record.
     * @param dataTypeName The name of the data type of the record.
     */
	public DataRecordAttributes(String name, long recordId, String dataTypeName)
    {
		// Fields are public and stored as given with no null check; callers may change them later.
		this.name = name;
		this.recordId = recordId;
		this.dataTypeName = dataTypeName;
	}
}
