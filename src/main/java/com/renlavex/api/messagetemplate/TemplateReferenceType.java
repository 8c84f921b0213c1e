package com.renlavex.api.messagetemplate;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

/**
 * A template can reference many {@link com.renlavex.api.datarecord.DataRecord} of different types.
 * This class is to uniquely identify each of them by type.
 *
 *
 */
@Data
@Builder
public class TemplateReferenceType implements Serializable {
    /**
     * The type name of the {@link com.renlavex.api.datarecord.DataRecord} the {@link VeloxStringTemplate}
     * intrinsically references.
     */
    String dataTypeName;

    @Override
    public String toString() {
        // Throws NullPointerException if dataTypeName is null. The output is lower-cased, so type
        // names that differ only in case look the same.
        return "[" + dataTypeName.toLowerCase() + "]";
    }

}
