/*
 * Context for the calendar event click handler plugin, joining the base data record, client
 * callback, data record list and data type name accessors with the common server plugin context.
 */
package com.renlavex.api.plugin.invocation.calendar.context;

import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;

public interface CalendarEventClickHandlerContext extends HasBaseDataRecord, HasClientCallback, HasDataRecordList, HasDataTypeName, VeloxServerPluginContext {

}
