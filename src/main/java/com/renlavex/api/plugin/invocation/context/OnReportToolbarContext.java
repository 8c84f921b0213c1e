/*
 * Gives report toolbar plugins the custom report plus the base server context.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasCustomReport;

public interface OnReportToolbarContext extends HasCustomReport, VeloxServerPluginContext {}
