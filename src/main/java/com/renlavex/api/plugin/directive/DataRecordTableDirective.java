package com.renlavex.api.plugin.directive;

import com.renlavex.api.datarecord.DataRecord;

import java.util.List;

/**
 * Plugin directive for see list of {@link DataRecord}
 */
public class DataRecordTableDirective implements ConfigurationPluginDirective<List<DataRecord>> {

	/**
	 * The caller's list is kept by reference. Later changes to that list are visible through both
	 * getters.
	 */
	private List<DataRecord> dataRecordList;

	/**
	 * Constructs DataRecordTableDirective
	 *
	 * @param dataRecordList
	 */
	public DataRecordTableDirective(List<DataRecord> dataRecordList) {
		this.dataRecordList = dataRecordList;
	}

	/**
	 * Returns list of DataRecord
	 *
	 * @return list of DataRecord
	 */
	public List<DataRecord> getDataRecordList() {
		return dataRecordList;
	}

	/**
	 * Same list instance as getDataRecordList(), which may be null or empty.
	 */
	@Override
	public List<DataRecord> getData() {
		return dataRecordList;
	}
}
