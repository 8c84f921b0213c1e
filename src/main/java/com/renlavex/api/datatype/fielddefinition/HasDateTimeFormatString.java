package com.renlavex.api.datatype.fielddefinition;

/**
 * Implemented by field definitions whose values are shown as dates or times.
 */
public interface HasDateTimeFormatString {

  /**
   * Gets the date/time format pattern.
   *
   * @return a date/time format string
   */
  String getDateTimeFormat();

  /**
   * Sets the dateTimeFormat property to control how the UI tables render the field using this field
   * definition.
   *
   * @param dateTimeFormat String formatted value eg. "MM/dd/yy"
   */
  void setDateTimeFormat(String dateTimeFormat);
}
