package com.renlavex.api.plugin.directive;

import com.renlavex.api.report.CustomReport;

/**
 * Plugin directive for see {@link CustomReport}
 */
public class CustomReportDirective implements ConfigurationPluginDirective<CustomReport> {

	/**
	 * Stored as given. Null is accepted and passed through unchanged.
	 */
	private CustomReport customReport;

	/**
	 * Constructs CustomReportDirective
	 *
	 * @param customReport
	 */
	public CustomReportDirective(CustomReport customReport) {
		this.customReport = customReport;
	}

	/**
	 * Returns CustomReport
	 *
	 * @return CustomReport
	 */
	public CustomReport getCustomReport() {
		return this.customReport;
	}

	/**
	 * Same value as getCustomReport(). Both read the one field, so they always agree.
	 */
	@Override
	public CustomReport getData() {
		return customReport;
	}
}
