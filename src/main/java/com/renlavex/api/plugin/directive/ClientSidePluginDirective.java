package com.renlavex.api.plugin.directive;

/**
 * Plugin directive for see {@link ConfigurationPluginDirective}
 */
public class ClientSidePluginDirective implements ConfigurationPluginDirective<String> {
	/**
	 * The name is what getData() exposes. The context is only reachable through
	 * getPluginContext().
	 */
	private String pluginName;
	private Object pluginContext;

	/**
	 * Constructs ClientSidePluginDirective
	 *
	 * @param pluginName
	 * @param pluginContext
	 */
	public ClientSidePluginDirective(String pluginName, Object pluginContext) {
		this.pluginName = pluginName;
		this.pluginContext = pluginContext;
	}

	/**
	 * Returns plugin name
	 *
	 * @return plugin name
	 */
	public String getPluginName() {
		return pluginName;
	}

	/**
	 * Returns pluginContext
	 *
	 * @return pluginContext
	 */
	public Object getPluginContext() {
		return pluginContext;
	}

	/**
	 * Returns the plugin name, not the context object. Null is returned if the constructor got
	 * null.
	 */
	@Override
	public String getData() {
		return pluginName;
	}
}
