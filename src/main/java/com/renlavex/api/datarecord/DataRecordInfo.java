/*
 * Pairs a data record with its field set and a display name; the type name and record id are read
 * through the field set, not the record.
 */
package com.renlavex.api.datarecord;

import com.renlavex.api.datafield.DataFields;

import java.io.Serializable;

@Deprecated
public class DataRecordInfo implements Serializable {

	private DataRecord dataRecord;
	private DataFields dataFields;
	private String name;

	/**
	 * Throws NullPointerException until a field set is given, as do getRecordId and toString.
	 */
	public String getDataTypeName() {
		return dataFields.getDataTypeName();
	}

	public long getRecordId() {
		return dataFields.getRecordId();
	}

	public DataFields getDataFields() {
		return dataFields;
	}

	public void setDataFields(DataFields dataFields) {
		this.dataFields = dataFields;
	}

	public DataRecord getDataRecord() {
		return dataRecord;
	}

	public void setDataRecord(DataRecord dataRecord) {
		this.dataRecord = dataRecord;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// A name "Order", type "Invoice" and id 42 give "Order  (Invoice 42)", with two spaces; a
		// null name prints "null".
		return name + "  (" + dataFields.getDataTypeName() + " " + dataFields.getRecordId() + ")";
	}

}
