package com.renlavex.api.plugin;

import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;

import java.util.List;

/**
 * Instances come only from builder(), since the constructor is private.
 */
public class RbMainToolbarPluginResult extends PluginResult {
	private RbInterfaceContext rbInterfaceContext;

	private RbMainToolbarPluginResult(final RbMainToolbarPluginResultBuilder builder) {
		setPassed(builder.passed);
		setResultList(builder.resultList);
		setPluginDirective(builder.pluginDirective);
		// Assigned directly rather than through setRbInterfaceContext, which does the same single
		// assignment.
		rbInterfaceContext = builder.rbInterfaceContext;
	}

	public static RbMainToolbarPluginResultBuilder builder() {
		return new RbMainToolbarPluginResultBuilder();
	}

	public RbInterfaceContext getRbInterfaceContext() {
		return rbInterfaceContext;
	}

	public void setRbInterfaceContext(final RbInterfaceContext rbInterfaceContext) {
		this.rbInterfaceContext = rbInterfaceContext;
	}

	public static final class RbMainToolbarPluginResultBuilder {
		/**
		 * There is no initializer, so passed is false unless passed(true) is called;
		 * RbGrabberPluginResultBuilder starts at true instead.
		 */
		private boolean passed;
		private List<Object> resultList;
		private PluginDirective pluginDirective;
		private RbInterfaceContext rbInterfaceContext;

		/**
		 * Instantiates a new rb main toolbar plugin result builder.
		 */
		private RbMainToolbarPluginResultBuilder() {
		}

		/**
		 * Sets the passed.
		 *
		 * @param passed the passed
		 *
		 * @return the rb main toolbar plugin result builder
		 */
		public RbMainToolbarPluginResultBuilder passed(final boolean passed) {
			this.passed = passed;
			return this;
		}

		/**
		 * Sets the result list.
		 *
		 * @param resultList the result list
		 *
		 * @return the rb main toolbar plugin result builder
		 */
		public RbMainToolbarPluginResultBuilder resultList(final List<Object> resultList) {
			// The builder keeps this list by reference, not a copy.
			this.resultList = resultList;
			return this;
		}

		/**
		 * Sets the plugin directive.
		 *
		 * @param pluginDirective the plugin directive
		 *
		 * @return the rb main toolbar plugin result builder
		 */
		public RbMainToolbarPluginResultBuilder pluginDirective(final PluginDirective pluginDirective) {
			this.pluginDirective = pluginDirective;
			return this;
		}

		/**
		 * Sets the rb interface context.
		 *
		 * @param rbInterfaceContext the rb interface context
		 *
		 * @return the rb main toolbar plugin result builder
		 */
		public RbMainToolbarPluginResultBuilder rbInterfaceContext(final RbInterfaceContext rbInterfaceContext) {
			this.rbInterfaceContext = rbInterfaceContext;
			return this;
		}

		/**
		 * Builds the rb main toolbar plugin result.
		 *
		 * @return the rb main toolbar plugin result
		 */
		public RbMainToolbarPluginResult build() {
			// Each call makes a new result from the current builder state; all of them share the
			// same rbInterfaceContext object.
			return new RbMainToolbarPluginResult(this);
		}
	}
}
