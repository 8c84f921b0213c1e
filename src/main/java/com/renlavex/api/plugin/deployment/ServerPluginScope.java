package com.renlavex.api.plugin.deployment;

/**
 * Defines trust level and several other properties of plugin space.
 * 
 * It will determine if the plugin is bound to the JVM's parentClassLoader or has exclusive classLoader. It can
 * determine how to treat resources in a classPath (maybe unpack bundles which are too old to be parsable by BCEL lib)
 */
public enum ServerPluginScope {
	/**
	 * Plugins space that contains server plugins that were tested together
	 */
	TRUSTED(""),
	/**
	 * Plugins that can be uploaded by customers to server, where TRUSTED will not work, e.g. for legacy plugins, with
	 * old java v6 code, bcprov leaking 1.44 etc
	 */
	RESTRICTED("restricted_app");

	/**
	 * Folder on server disk where are the files of the plugin
	 */
	@Deprecated
	public String getDirectory() {
		// Deprecated. Returns the same value as getDefaultPluginSpace(), so callers can switch to
		// that method without any change in behavior.
		return defaultPluginSpace;
	}

	/**
	 * appChildDir defines naming conventions e.g. for linux systems: "restricted_app"
	 */
	@Deprecated
	public String getAppChildDir() {
		// Deprecated. Also returns defaultPluginSpace, so this and getDirectory() can never differ
		// from getDefaultPluginSpace().
		return defaultPluginSpace;
	}

	public String getDefaultPluginSpace() {
		return defaultPluginSpace;
	}

	/**
	 * Fixed per constant at enum creation and never reassigned.
	 */
	private final String defaultPluginSpace;

	private ServerPluginScope(final String defaultPluginSpace) {
		this.defaultPluginSpace = defaultPluginSpace;
	}
}
