package com.renlavex.api.connection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Encompasses the various details necessary to create a connection to a Velox
 * Server
 */
@Getter
@AllArgsConstructor
@Builder(toBuilder = true)
public class VeloxConnectionDetails {
	private final VeloxServerAddress serverAddress;
	private final String appGuid, username, password;
	private final boolean portalSession;

	/**
	 * The DataMgmtServer host
	 */
	public String getHost() {
		return serverAddress.getHost();
	}

	/**
	 * The DataMgmtServer port
	 */
	public int getPort() {
		return serverAddress.getPort();
	}

	@Override
	public String toString() {
		// Yields "appGuid.username" or "portal.username"; the username replacement leaves dots
		// unchanged.
		final StringBuilder retString = new StringBuilder();
		// Build the first part of the user
		if (!portalSession) {
			retString.append(appGuid);
			retString.append('.');
		} else {
			retString.append("portal.");
		}
		// Build the second part of the user
		retString.append(username.replaceAll("\\.", "\\."));
		return retString.toString();
	}

	public static class VeloxConnectionDetailsBuilder {
		/**
		 * Custom build routes through the all-args constructor.
		 */
		public VeloxConnectionDetails build() {
			return new VeloxConnectionDetails(serverAddress, appGuid, username, password, portalSession);
		}
	}
}
