package com.renlavex.api.messagetemplate.attachment;

import com.renlavex.util.StringHelper;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import java.io.Serializable;
import java.util.UUID;

/**
 * A class representing an attachment type which always points to the same file. Are included in the template configuration.
 */
@Getter
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class VeloxTemplateStaticAttachment implements Serializable
{
    /**
     * A uuid representing the attachment. If not provided, one is generated.
     */
    @EqualsAndHashCode.Include
    private final String attachmentId;

    /**
     * The file name of the attachment.
     */
    private final String fileName;

    /**
     * The data of the file.
     */
    private final byte[] attachmentData;

    /**
     * toBuilder lets a copy keep the same id, and therefore stay equal to the original, while
     * other fields change.
     */
    @Builder(toBuilder = true)
    private VeloxTemplateStaticAttachment(final String attachmentId, final String fileName, final byte[] attachmentData)
    {
        // A null, empty or blank id is replaced with a random UUID; equality depends only on this
        // id.
        this.attachmentId = StringHelper.isBlank(attachmentId) ? UUID.randomUUID().toString() : attachmentId;
        this.fileName = fileName;
        // The array is cloned so later changes to the caller's array do not alter this attachment;
        // null stays null.
        this.attachmentData = attachmentData != null ? attachmentData.clone() : null;
    }
}
