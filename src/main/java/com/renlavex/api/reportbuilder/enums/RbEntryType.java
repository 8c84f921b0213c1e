/*
 * Ties each report entry kind to a label, a data-context class and an entry class. toEnum turns a
 * stored label back into a constant. createDataContext then builds a fresh context object for that
 * kind by reflection. The entry class is only carried and exposed through getEntryClazz; nothing
 * here instantiates it.
 */
package com.renlavex.api.reportbuilder.enums;

import com.renlavex.api.reportbuilder.context.RbDashboardEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbDateEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbFormEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbImageEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbPageNumberEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbPluginEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbStaticTextEntryDataContext;
import com.renlavex.api.reportbuilder.context.RbTableEntryDataContext;
import com.renlavex.api.reportbuilder.entries.RbDashboardEntry;
import com.renlavex.api.reportbuilder.entries.RbDateEntry;
import com.renlavex.api.reportbuilder.entries.RbEntry;
import com.renlavex.api.reportbuilder.entries.RbFormEntry;
import com.renlavex.api.reportbuilder.entries.RbImageEntry;
import com.renlavex.api.reportbuilder.entries.RbPageNumberEntry;
import com.renlavex.api.reportbuilder.entries.RbPluginEntry;
import com.renlavex.api.reportbuilder.entries.RbStaticTextEntry;
import com.renlavex.api.reportbuilder.entries.RbTableEntry;

/**
 * Where a {@link RbEntry} is known to have a certain <code>entryType</code>, then the
 * {@link RbEntry} can use its associated entry type enum class to produce a data context for the
 * entry.
 */
public enum RbEntryType {
  TABLE_VIEW("Table View", RbTableEntryDataContext.class, RbTableEntry.class),
  FORM_VIEW("Form View", RbFormEntryDataContext.class, RbFormEntry.class),
  /**
   * The label for DASHBOARD is "Chart", so lookups by label must use "Chart"; toEnum("Dashboard")
   * returns null.
   */
  DASHBOARD("Chart", RbDashboardEntryDataContext.class, RbDashboardEntry.class),
  IMAGE("Image", RbImageEntryDataContext.class, RbImageEntry.class),
  STATIC_TEXT("Static Text", RbStaticTextEntryDataContext.class, RbStaticTextEntry.class),
  PAGE_NUMBERER("Page Number", RbPageNumberEntryDataContext.class, RbPageNumberEntry.class),
  DATE("Date", RbDateEntryDataContext.class, RbDateEntry.class),
  PLUGIN("Plugin", RbPluginEntryDataContext.class, RbPluginEntry.class);

  private String text;
  /**
   * createDataContext can only succeed when this class has a usable no-argument constructor.
   */
  private Class<? extends RbEntryDataContext> contextClazz;
  private Class<? extends RbEntry> entryClazz;

  RbEntryType(String text,
              Class<? extends RbEntryDataContext> contextClazz,
              Class<? extends RbEntry> entryClazz) {
    this.text = text;
    this.contextClazz = contextClazz;
    this.entryClazz = entryClazz;
  }

  @Override
  public String toString() {
    return text;
  }

  /**
   * Creates a new, separate context on every call through the no-argument constructor of
   * contextClazz. If construction throws anything, for example because that constructor is missing
   * or not accessible, the error is swallowed and null is returned, so callers must check for
   * null.
   */
  public RbEntryDataContext createDataContext() {
    try {
      return this.contextClazz.newInstance();
    } catch (Throwable t) {
      return null;
    }
  }
  
  public Class<? extends RbEntryDataContext> getContextClazz() {
    return contextClazz;
  }
  
  public Class<? extends RbEntry> getEntryClazz() {
    return entryClazz;
  }

  /**
   * Matches the label ignoring case, so "table view" gives TABLE_VIEW. Null or an unknown label
   * gives null, because equalsIgnoreCase(null) is false.
   */
  public static RbEntryType toEnum(String text) {
    RbEntryType theEnum = null;

    RbEntryType[] possibilities = RbEntryType.values();
    for (RbEntryType possibility : possibilities) {
      if (possibility.toString().equalsIgnoreCase(text)) {
        theEnum = possibility;
        break;
      }
    }

    return theEnum;
  }

}
