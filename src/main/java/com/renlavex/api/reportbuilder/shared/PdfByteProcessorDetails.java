/*
 * Common serializable type for processor settings; each one reports its processor type.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

public interface PdfByteProcessorDetails  extends Serializable {

  PdfByteProcessorType getProcessorType();

}
