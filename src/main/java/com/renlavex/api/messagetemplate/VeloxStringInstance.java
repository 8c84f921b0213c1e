package com.renlavex.api.messagetemplate;

import com.renlavex.api.datarecord.DataRecord;
import lombok.Builder;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>A VeloxStringInstance is a specific {@link VeloxStringTemplate} applied to a specific
 * {@link DataRecord} and a set of reference {@link DataRecord} under the {@link com.renlavex.api.datarecord.DataRecord}.
 * It is created and used for generating string via a {@link VeloxStringTemplate}.
 * The string output will merge the field values of the {@link DataRecord}
 * into the terminal strings of the template.</p>
 *
 *
 */
@Data
@Builder
public class VeloxStringInstance {
    /**
     * The template from which the string will be generated.
     */
    private VeloxStringTemplate veloxStringTemplate;
    /**
     * The DataRecord the template is applied to; the reference records in dataRecordReferenceMap
     * are given separately.
     */
    private DataRecord baseDataRecord;
    /**
     * A Map defines many reference {@link DataRecord}s needed to be used for the {@link #veloxStringTemplate}.
     */
    private Map<TemplateReferenceType, DataRecord> dataRecordReferenceMap;
    /**
     * A Map defines the value of each reference field needed by this instance to generate the desired string.
     */
    private Map<TemplateReferenceField, String > referenceFieldValueMap;

    /**
     * Add a data record reference of a certain reference type to {@link #dataRecordReferenceMap}.
     * If the internal map {@link #dataRecordReferenceMap} is null, the internal map will be initialized.
     *
     * @param referenceType refer to the target DataRecord you want to reference. You should make sure the DataRecord
     *                      is properly instantiated whenever the {@link VeloxStringInstance}
     *                      needed to be used to generate string.
     */
    public void putDataRecordReference(TemplateReferenceType referenceType, DataRecord dataRecord) {
        // With @Builder the map is null unless it was set on the builder, so it is created lazily
        // here before the first put.
        if (dataRecordReferenceMap == null) {
            dataRecordReferenceMap = new HashMap<>();
        }
        // A second record for the same reference type replaces the first; HashMap also accepts a
        // null key or a null record.
        dataRecordReferenceMap.put(referenceType, dataRecord);
    }

}
