package com.renlavex.api.plugin;

import com.renlavex.api.reportbuilder.context.RbTemplatePopulatorData;

/**
 * Encapsulates the result of execution of a {@link RbTemplateDataPopulatorPlugin}.
 */
public class RbTemplateDataPopulatorPluginResult extends PluginResult {
	/**
	 * Package-private, so code in com.renlavex.api.plugin can read or replace it without the
	 * accessors.
	 */
	RbTemplatePopulatorData rbTemplatePopulatedData;

	/**
	 * Leaves the populated data null and the passed state as PluginResult's no-argument
	 * constructor sets it.
	 */
	public RbTemplateDataPopulatorPluginResult(){
	}

	/**
	 * Leaves the populated data null until setRbTemplatePopulatedData is called.
	 */
	public RbTemplateDataPopulatorPluginResult(final boolean passed) {
		super(passed);
	}

	public RbTemplateDataPopulatorPluginResult(final boolean passed, final RbTemplatePopulatorData rbTemplatePopulatedData) {
		super(passed);
		this.rbTemplatePopulatedData = rbTemplatePopulatedData;
	}

	public void setRbTemplatePopulatedData(final RbTemplatePopulatorData rbTemplatePopulatedData) {
		this.rbTemplatePopulatedData = rbTemplatePopulatedData;
	}

	public RbTemplatePopulatorData getRbTemplatePopulatedData() {
		return rbTemplatePopulatedData;
	}
}
