package com.renlavex.api.clientcallback;

import com.renlavex.api.datatype.TemporaryDataType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Options of ClientCallbackOperations.showDataRecordSelectionDialog(String, DataRecordSelectionCriteria, User):
 * the rows to pick from, as field-name to value maps, and the data type that lays them out.
 */
@Getter
@Setter
@AllArgsConstructor
@Builder
public class DataRecordSelectionCriteria implements Serializable {
    /**
     * The list and its maps are kept as given, not copied. Every value must be Serializable, or
     * sending the criteria fails with NotSerializableException.
     */
    private List<Map<String, Object>> data;
    private TemporaryDataType dataType;
}
