/*
 * Carries the settings for the PLUGIN PDF byte processor, a plugin path and a context string. Both
 * constructors are private, so instances come from the Lombok builder, and each reports PLUGIN as
 * its type.
 */
package com.renlavex.api.reportbuilder.shared;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Builder
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class PluginPdfBytProcessorDetails implements PdfByteProcessorDetails, Serializable {

    private String processorPluginPath;

    private String processorPluginContext;

    @Override
    public PdfByteProcessorType getProcessorType() {
        return PdfByteProcessorType.PLUGIN;
    }
}
