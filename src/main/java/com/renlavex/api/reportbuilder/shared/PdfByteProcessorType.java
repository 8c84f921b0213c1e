/*
 * Links each processor type to the details class that carries its settings; Lombok generates
 * getClazz for that class.
 */
package com.renlavex.api.reportbuilder.shared;

import lombok.Getter;

@Getter
public enum PdfByteProcessorType {
  PLUGIN(PluginPdfBytProcessorDetails.class),
  DEFAULT(DefaultPdfBytProcessorDetails.class);

  Class<? extends PdfByteProcessorDetails> clazz;

  PdfByteProcessorType(Class<? extends PdfByteProcessorDetails> clazz) {
    this.clazz = clazz;
  }
}
