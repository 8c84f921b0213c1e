package com.renlavex.api.report;

/**
 * Creates fields for use with {@link ReportTerm}.
 */
public interface RawTerm {

  /**
   * Starts a raw term builder for the given field.
   */
  static ReportTerm.RawTermBuilder field(final String dataTypeName,
      final String dataFieldName) {
    // Delegates to the ReportTerm builder so callers can write RawTerm.field(type, field).
    return ReportTerm.rawTerm().field(dataTypeName, dataFieldName);
  }
  
}
