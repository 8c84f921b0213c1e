package com.renlavex.api.plugin.directive;

import com.renlavex.api.plugin.PluginDirective;

/**
 * Plugin directive to allow load homepage
 */
public class HomepageDirective implements PluginDirective<Object> {
	/**
	 * Constructs HomepageDirective
	 */
	public HomepageDirective() {
	}

	/**
	 * Carries no data, so this always returns null.
	 */
	@Override
	public Object getData() {
		return null;
	}
}
