package com.renlavex.api.messagetemplate;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * A convenient type to wrap around the {@link com.renlavex.api.datarecord.DataRecord} of this template
 * and a field name under this {@link com.renlavex.api.datarecord.DataRecord}.
 */
@Data
@Builder
public class TemplateReferenceField implements Serializable {
    /**
     * Refer to this class to uniquely identify the target {@link com.renlavex.api.datarecord.DataRecord} .
     */
    private TemplateReferenceType referenceType;
    /**
     * A field under the {@link com.renlavex.api.datarecord.DataRecord} referred by {@link #referenceType}.
     */
    private String dataFieldName;

    @Override
    public String toString() {
        // Throws NullPointerException if either referenceType or dataFieldName is null. The field
        // name is lower-cased, so names that differ only in case print the same.
        return "[" + referenceType.toString() + "[" + dataFieldName.toLowerCase() + "]]";
    }
}
