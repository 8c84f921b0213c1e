/*
 * A tabbable layout component whose state is held by the plugin base class, including the server
 * plugin path given to its public constructor. It can be made through the builder, directly, or by
 * copy. Copy returns a new instance from the copy constructor for either value of recursive.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.PluginComponentBase;

/**
 * A layout component that displays temporary data provided by a server plugin.
 */
public class TemporaryDataComponent extends PluginComponentBase implements TabbableLayoutComponent {

	private TemporaryDataComponent(TemporaryDataComponentBuilder temporaryDataComponentBuilder) {
		super(temporaryDataComponentBuilder);
	}

	public TemporaryDataComponent(String componentName, String displayName, String serverPluginPath) {
		super(componentName, displayName, serverPluginPath);
	}

	private TemporaryDataComponent(TemporaryDataComponent temporaryDataComponent) {
		super(temporaryDataComponent);
	}

	@Override
	public TemporaryDataComponent copy(boolean recursive) {
		return new TemporaryDataComponent(this);
	}

	public static TemporaryDataComponentBuilder builder() {
		return new TemporaryDataComponentBuilder();
	}

	public static final class TemporaryDataComponentBuilder
			extends
				PluginComponentBaseBuilder<TemporaryDataComponentBuilder> {

		private TemporaryDataComponentBuilder() {
		}

		/**
		 * Each call creates a new component from the builder's current values.
		 */
		public TemporaryDataComponent build() {
			return new TemporaryDataComponent(this);
		}

		@Override
		protected TemporaryDataComponentBuilder getThis() {
			return this;
		}

	}

}
