/*
 * Describes a date field whose default is kept as text and turned into a Long on request, with
 * optional format and static flag copied from a VeloxDateFieldDefinition.
 */
package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datarecord.DataFieldHelper;
import com.renlavex.api.datatype.fielddefinition.VeloxDateFieldDefinition;

@SuppressWarnings("serial")
public class DateFieldDefinition extends DataFieldDefinition {

  /**
   * The default value of this date field.
   */
  public String defaultValue;

  /**
   * A flag that indicates whether or not this date field as a time component.
   */
  public boolean staticDate;

  /**
   * The date time format
   */
  public String dateTimeFormat;


  public DateFieldDefinition() {
    dataFieldType = DATE;
    defaultValue = "";
    staticDate = false;
    dateTimeFormat = null;
  }

  public DateFieldDefinition(VeloxDateFieldDefinition veloxField) {
    super(veloxField);
    this.defaultValue = veloxField.getDefaultValue();
    this.staticDate = veloxField.isStaticDate();
    this.dateTimeFormat = veloxField.getDateTimeFormat();
  }

  @Override
  public Object getDefaultValue() {

    Long longValue = null;
    // The "@today" match is exact and case-sensitive, and the clock is read on each call, so two
    // calls return different values.
    if (defaultValue != null && defaultValue.equals("@today")) {
      longValue = System.currentTimeMillis();
    } else if (defaultValue != null && !defaultValue.isEmpty()) {
      try {
        longValue = Long.parseLong(defaultValue);
      } catch (NumberFormatException nfe) {
        // Non-numeric text goes to the date-string helper; any failure, including a result that is
        // not a Long, is swallowed and leaves null.
        try {
          longValue = (Long) DataFieldHelper.fromHumanReadableDateString(defaultValue);
        } catch (Exception e) {}
      }
    }

    return longValue;
  }

  @Override
  public DateFieldDefinition clone() {
    return (DateFieldDefinition) super.clone();
  }
}
