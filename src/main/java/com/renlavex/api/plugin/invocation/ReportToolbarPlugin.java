package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.OnReportToolbarContext;
import com.renlavex.api.plugin.invocation.context.ReportToolbarContext;

/**
 * Toolbar plugin for reports.
 */
public interface ReportToolbarPlugin extends ToolbarPlugin<ReportToolbarContext> {
    /**
     *
     * @param ctx
     * @return true to override the default hide functionality
     */
    default boolean onReportToolbar(OnReportToolbarContext ctx) throws Throwable {
        // Default keeps the button shown; return false to hide it.
        return true;
    }
}
