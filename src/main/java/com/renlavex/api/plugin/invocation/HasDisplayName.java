package com.renlavex.api.plugin.invocation;

/**
 * A Plugin that can be found in menus and accessed by users
 */
public interface HasDisplayName {
	/**
	 *
	 * @return The display name when accessed via the velox UI
	 */
	String getDisplayName();
}
