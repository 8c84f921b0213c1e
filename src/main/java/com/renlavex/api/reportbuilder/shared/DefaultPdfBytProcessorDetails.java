/*
 * Carries the settings for the DEFAULT PDF byte processor: an attachment data type name, a parent
 * data type name, a parent record id and an attachment file name. Both constructors are private,
 * so instances come from the Lombok builder.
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
public class DefaultPdfBytProcessorDetails implements PdfByteProcessorDetails, Serializable {

  private String attachmentDataTypeName;
  private String parentDataTypeName;
  private Long parentRecordId;
  private String attachmentFileName;

  @Override
  public PdfByteProcessorType getProcessorType() {
    return PdfByteProcessorType.DEFAULT;
  }
}
