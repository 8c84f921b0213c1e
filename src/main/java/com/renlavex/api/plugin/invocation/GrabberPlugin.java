/*
 * Requires a grabber display name and supplies an empty category unless an implementation
 * overrides it.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.HasIcon;

public interface GrabberPlugin extends VeloxServerPluginBase, HasIcon {
	String getGrabberDisplayName();

	default String getGrabberCategory() {
		return "";
	}
}
