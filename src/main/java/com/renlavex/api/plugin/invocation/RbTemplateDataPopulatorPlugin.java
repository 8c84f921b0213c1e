package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.RbTemplateDataPopulatorPluginResult;
import com.renlavex.api.plugin.invocation.context.RbTemplateDataPopulatorContext;

/**
 * Data populator plugin for report templates. The plugin populates data for forms using FormUsage "REPORT_BLUE".
 */
public interface RbTemplateDataPopulatorPlugin
        extends VeloxServerPlugin<RbTemplateDataPopulatorContext> {
	
	/**
	 * Narrowed result carries the populated template data back to the caller.
	 */
	@Override
    RbTemplateDataPopulatorPluginResult runPlugin(RbTemplateDataPopulatorContext context) throws Throwable;

	/**
	 * 
	 * @return identifier of data populator
	 */
	String getRbTemplateDataPopulatorId();
}
