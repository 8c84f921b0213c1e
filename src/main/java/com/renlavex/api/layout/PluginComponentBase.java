/*
 * Adds a plugin path and a string-to-string attribute map to the base layout component. The
 * builder, explicit and copy constructors all chain to the matching LayoutComponent constructor
 * first and then set the plugin fields. The builder extends the base builder with the same
 * self-typing, so plugin setters and inherited setters chain freely.
 */
package com.renlavex.api.layout;

import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.HashMap;
import java.util.Map;

public abstract class PluginComponentBase extends LayoutComponent {

	private String pluginPath;

	@SysLogAttribute(attributeName = "Plugin Component Attributes")
	private Map<String, String> pluginComponentAttributes = new HashMap<>();

	/**
	 * Stores the builder's map object itself, so later changes through the builder's map reference
	 * are visible in the built component.
	 */
	protected PluginComponentBase(PluginComponentBaseBuilder<?> pluginComponentBaseBuilder) {
		super(pluginComponentBaseBuilder);
        this.setPluginPath(pluginComponentBaseBuilder.pluginPath);
        this.setPluginComponentAttributes(pluginComponentBaseBuilder.pluginComponentAttributes);
	}

	public PluginComponentBase(String componentName, String displayName, String pluginPath) {
		super(componentName, displayName);
		this.setPluginPath(pluginPath);
	}

	/**
	 * Copies the attribute map into a new HashMap, so edits to the copy do not reach the source.
	 * If the source map is null, the field keeps its initial empty map.
	 */
	protected PluginComponentBase(PluginComponentBase clientPluginComponent) {
		super(clientPluginComponent);
		this.pluginPath = clientPluginComponent.pluginPath;
		if (clientPluginComponent.getPluginComponentAttributes() != null) {
			this.setPluginComponentAttributes(new HashMap<String, String>(clientPluginComponent.getPluginComponentAttributes()));
		}
	}

	public String getPluginPath() {
		return pluginPath;
	}

	public void setPluginPath(String pluginPath) {
		this.pluginPath = pluginPath;
	}

	public Map<String, String> getPluginComponentAttributes() {
		return pluginComponentAttributes;
	}

	public void setPluginComponentAttributes(Map<String, String> pluginComponentAttributes) {
		this.pluginComponentAttributes = pluginComponentAttributes;
	}

	@SuppressWarnings("unchecked")
	public abstract static class PluginComponentBaseBuilder<T extends PluginComponentBaseBuilder<?>>
			extends LayoutComponent.LayoutComponentBuilder<T> {
		private String pluginPath;

		private Map<String, String> pluginComponentAttributes = new HashMap<>();

		protected PluginComponentBaseBuilder() {

		}

		public T pluginPath(String pluginPath) {
			this.pluginPath = pluginPath;
			return (T) getThis();
		}

		/**
		 * Replaces the builder's default empty map with the given reference, so passing null
		 * leaves the built component with a null map.
		 */
		public T pluginComponentAttributes(Map<String, String> pluginComponentAttributes) {
			this.pluginComponentAttributes = pluginComponentAttributes;
			return (T) getThis();
		}
	}
}
