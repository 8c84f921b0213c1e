package com.renlavex.api.plugin.directive;

import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;

/**
 * Plugin directive for see {@link RbInterfaceContext}
 */
public class ReportBuilderDirective implements ConfigurationPluginDirective<RbInterfaceContext> {

	/**
	 * Stored as given. Null is accepted and passed through unchanged.
	 */
	private RbInterfaceContext rbInterfaceContext;

	/**
	 * Constructs ReportBuilderDirective
	 *
	 * @param rbInterfaceContext
	 */
	public ReportBuilderDirective(RbInterfaceContext rbInterfaceContext) {
		this.rbInterfaceContext = rbInterfaceContext;
	}

	/**
	 * Returns RbInterfaceContext
	 *
	 * @return RbInterfaceContext
	 */
	public RbInterfaceContext getRbInterfaceContext() {
		return rbInterfaceContext;
	}

	/**
	 * Same value as getRbInterfaceContext(). Both read the one field, so they always agree and
	 * share any null.
	 */
	@Override
	public RbInterfaceContext getData() {
		return rbInterfaceContext;
	}
}
