package com.renlavex.api.plugin.deployment;

import com.renlavex.util.StringHelper;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;

import java.io.Serializable;

/**
 * class that describes PluginSpace, e.g. {@link ServerPluginScope#RESTRICTED} and user's folder hierarchy identifier
 * called {@link ServerPluginSpace#getPluginSpaceName()}.
 * 
 * NOTE: pluginSpace can be null or empty string, it will cause the pluginSpace to be taken from
 * {@link ServerPluginScope#getDefaultPluginSpace()} value
 */
@Builder
@Data
public class ServerPluginSpace implements Serializable {
	/**
	 * Built with no pluginSpaceName, so the name is null and isRootSpace() is true for this
	 * instance.
	 */
	@Getter
	private static final ServerPluginSpace rootTrusted = ServerPluginSpace.builder().pluginScope(ServerPluginScope.TRUSTED).build();
	private final ServerPluginScope pluginScope;
	private final String pluginSpaceName;

	/**
	 * A root space is one whose name is blank according to StringHelper. Null counts as root too,
	 * and the scope plays no part in the check.
	 */
	public boolean isRootSpace() {
		return StringHelper.isBlank(pluginSpaceName);
	}

	@Override
	public String toString() {
		// A null name is printed as the text "null", e.g. "TRUSTED null" for rootTrusted.
		return pluginScope + " " + pluginSpaceName;
	}
}
