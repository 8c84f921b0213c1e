package com.renlavex.api.plugin.deployment;

/**
 * Type of file with respect to plugin deployment.
 */
public enum ServerDeploymentFileType {
	/**
	 * Common shared classes
	 */
	LIB,
	/**
	 * Plugin jar, contains plugin code
	 */
	PLUGIN,
	/**
	 * In trusted scope this should be a set of components that are used by at least 2 plugins.
	 * Otherwise libs config is fine. This property is ignored in "restricted" scope.
	 * 
	 * In restricted scope this should be a set of components that for some reason can not be shared in CL:
	 * - legacy dependencies, e.g. compiled with an older java version
	 */
	BUNDLE,
	/**
	 * Special case, e.g. jasper lib. If possible avoid use of appLib.
	 */
	APPLIB
}
