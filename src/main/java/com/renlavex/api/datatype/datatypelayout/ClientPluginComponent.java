/*
 * Wraps the plugin component base as a tabbable layout component and keeps the older
 * client-plugin-path accessors, which forward to the base plugin path. Construction runs through
 * the three-argument constructor, the builder or copy, and each passes straight to the base, so
 * the path is stored only there.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.PluginComponentBase;

public class ClientPluginComponent extends PluginComponentBase implements TabbableLayoutComponent {

	private ClientPluginComponent(ClientPluginComponentBuilder clientPluginComponentBuilder) {
		super(clientPluginComponentBuilder);
	}
	
	public ClientPluginComponent(String componentName, String displayName, String clientPluginPath) {
		super(componentName, displayName, clientPluginPath);
	}

	private ClientPluginComponent(ClientPluginComponent clientPluginComponent) {
		super(clientPluginComponent);
	}
	
	/**
	 * @deprecated replaced by {@link #getPluginPath()}
	 */
	@Deprecated
	public String getClientPluginPath() {
		return super.getPluginPath();
	}
	
	
	/**
	 * @deprecated replaced by {@link #setPluginPath(String)}
	 */
	@Deprecated
	public void setClientPluginPath(String clientPluginPath) {
		super.setPluginPath(clientPluginPath);
	}

	@Override
	public ClientPluginComponent copy(boolean recursive) {
		// The recursive flag is unused; the copy constructor passes the whole state to the base.
		return new ClientPluginComponent(this);
	}
	
	public static ClientPluginComponentBuilder builder() {
		return new ClientPluginComponentBuilder();
	}

	public static final class ClientPluginComponentBuilder
			extends PluginComponentBase.PluginComponentBaseBuilder<ClientPluginComponentBuilder> {

		private ClientPluginComponentBuilder() {}

		public ClientPluginComponent build() {
			return new ClientPluginComponent(this);
		}
		
		/**
		 * @deprecated replaced by {@link #pluginPath(String)}
		 */
		@Deprecated
		public ClientPluginComponentBuilder clientPluginPath(String clientPluginPath) {
			// Delegates to the base builder's pluginPath so both setters fill the same value;
			// returning this equals getThis() for this builder.
			this.pluginPath(clientPluginPath);
			return this;
		}
		
		@Override
		protected ClientPluginComponentBuilder getThis() {
			return this;
		}

	}
}
