package com.renlavex.api.plugin;

import lombok.Builder;

import java.util.List;

/**
 * A QuickSearch data source qualifying DataRecords
 */
public class DataRecordQuickSearchDataSource implements QuickSearchDataSource {

    private String dataTypeName;
    private List<Long> recordIdList;

    /**
     * The builder is the main way to create this class from outside the package, since the
     * constructor is package-private.
     */
    @Builder
    DataRecordQuickSearchDataSource(final String dataTypeName, final List<Long> recordIdList) {
        this.dataTypeName = dataTypeName;
        // The list is stored as given, so later changes by the caller show through
        // getRecordIdList.
        this.recordIdList = recordIdList;
    }

    /**
     * The name of the DataType that searchable DataRecords belong to
     *
     * @return The name of the DataType that searchable DataRecords belong to
     */
    public String getDataTypeName() {
        return dataTypeName;
    }

    /**
     * A list of DataRecord recordIds qualified to be search results
     *
     * @return A list of DataRecord recordIds qualified to be search results
     */
    public List<Long> getRecordIdList() {
        return recordIdList;
    }

    /**
     * The name of the DataType containing the records in the search results
     *
     * @param dataTypeName The name of the DataType containing the records in the search results
     */
    public void setDataTypeName(final String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    /**
     * A list of DataRecord recordIds qualified to be search results
     *
     * @param recordIdList A list of DataRecord recordIds qualified to be search results
     */
    public void setRecordIdList(final List<Long> recordIdList) {
        this.recordIdList = recordIdList;
    }
}
