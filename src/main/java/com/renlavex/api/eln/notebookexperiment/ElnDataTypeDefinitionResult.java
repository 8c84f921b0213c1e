package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.datatype.DataTypeDefinition;
import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;
import java.util.Map;

/**
 * Used to return a wide range of DataTypeDefinition Results
 * You can request a map of DataTypeDefinition by entry ID or by datatype name
 */
@Getter
@Builder
public class ElnDataTypeDefinitionResult implements Serializable {
    private Map<Long, DataTypeDefinition> entryIdMap;
    private Map<String, DataTypeDefinition> dataTypeNameMap;

    /**
     * Returns null for an id not in the map. Throws NullPointerException if the builder never set
     * entryIdMap.
     */
    public DataTypeDefinition getByEntryId(long entryId) {
        return entryIdMap.get(entryId);
    }

    /**
     * Same rule as getByEntryId, but keyed by data type name.
     */
    public DataTypeDefinition getByDataTypeName(String dataTypeName) {
        return dataTypeNameMap.get(dataTypeName);
    }
}
