package com.renlavex.api.messagetemplate.attachment;

import com.renlavex.util.StringHelper;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import java.io.Serializable;
import java.util.UUID;

/**
 * A message template attachment that is tied to records of a related data type.
 */
@Getter
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class VeloxTemplateRelativeAttachment implements Serializable
{
    /**
     * A uuid representing the attachment. If not provided, one is generated.
     */
    @EqualsAndHashCode.Include
    private final String attachmentId;

    /**
     * Defines the DataType of the related DataRecord.
     */
    private final String relatedDataTypeName;

    /**
     * Equality and hash use only the attachment id, so two instances with different related data
     * types but the same id are equal.
     */
    @Builder
    private VeloxTemplateRelativeAttachment(final String attachmentId, final String relatedDataTypeName)
    {
        // A null, empty or blank id is replaced with a random UUID, so every instance has a
        // non-blank id.
        this.attachmentId = StringHelper.isBlank(attachmentId) ? UUID.randomUUID().toString() : attachmentId;
        this.relatedDataTypeName = relatedDataTypeName;
    }
}
