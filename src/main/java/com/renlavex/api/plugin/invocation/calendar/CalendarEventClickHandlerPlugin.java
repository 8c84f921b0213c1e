/*
 * Server plugin run with a calendar event click handler context.
 */
package com.renlavex.api.plugin.invocation.calendar;

import com.renlavex.api.plugin.invocation.VeloxServerPlugin;
import com.renlavex.api.plugin.invocation.calendar.context.CalendarEventClickHandlerContext;

public interface CalendarEventClickHandlerPlugin extends VeloxServerPlugin<CalendarEventClickHandlerContext> {

    /**
     * Returns null unless an implementor overrides it with a display name.
     */
    public default String getHandlerDisplayName() {

        return null;
    }
}
