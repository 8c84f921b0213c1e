package com.renlavex.api.plugin.directive;

import com.renlavex.api.datarecord.DataRecord;

/**
 * Plugin directive for see {@link DataRecord}
 */
public class DataRecordFormDirective implements ConfigurationPluginDirective<DataRecord> {

	/**
	 * Stored as given. Null is accepted and passed through unchanged.
	 */
	private DataRecord dataRecord;

	/**
	 * Constructs DataRecordFormDirective
	 *
	 * @param dataRecord
	 */
	public DataRecordFormDirective(DataRecord dataRecord) {
		this.dataRecord = dataRecord;
	}

	/**
	 * Returns DataRecord
	 *
	 * @return DataRecord
	 */
	public DataRecord getDataRecord() {
		return this.dataRecord;
	}

	/**
	 * Same value as getDataRecord(). Both read the one field, so they always agree.
	 */
	@Override
	public DataRecord getData() {
		return dataRecord;
	}
}
