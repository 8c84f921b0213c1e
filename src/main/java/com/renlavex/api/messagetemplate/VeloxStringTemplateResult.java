/*
 * Carries the output of rendering a template: the rendered strings plus any file attachments, each
 * a file name with its raw bytes.
 */
package com.renlavex.api.messagetemplate;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class VeloxStringTemplateResult implements Serializable {
    private List<String> strings;
    private List<AttachmentResult> attachments;

    @Getter
    @Setter
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    public static class AttachmentResult implements Serializable {
        private String fileName;
        /**
         * Lombok's builder and setter store the given array reference as is.
         */
        private byte[] attachmentData;
    }
}
