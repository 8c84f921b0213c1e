/*
 * Logs one user into a Velox data management server and holds the resulting session, user and
 * callback handler until close. connect finds the server through the shared VeloxServerLocator,
 * gets its SessionManager, then builds a session either as a portal session or for the configured
 * app GUID, and records success in the connected flag. Any failure is logged, its message is kept
 * as the connection error, and close runs to release whatever was partly set up. close resets
 * every field except the details and the stored error.
 */
package com.renlavex.api.connection;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.session.Session;
import com.renlavex.api.session.SessionBuilder;
import com.renlavex.api.session.SessionCallbackHandler;
import com.renlavex.api.session.SessionManager;
import com.renlavex.api.user.User;
import com.renlavex.util.StringHelper;

import java.io.Closeable;
import java.net.InetAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles an API connection to a GUI/DataMgmt
 */
public class VeloxConnection implements Closeable {
	private static final Logger logger = LoggerFactory.getLogger(VeloxConnection.class);

	private SessionCallbackHandler callbackHandler = null;
	private Session session = null;
	private User user = null;
	private DataMgmtServer dataMgmtServer;
	private SessionManager sessionManager;
	private final VeloxConnectionDetails connectionDetails;
	private boolean connected = false;
	/**
	 * Holds the first non-blank failure message, and later failures do not overwrite it.
	 */
	private String connectionError;

	/**
	 * Instantiates a new connection. {@link #connect()} must be called in order to publish the actual connection
	 * @param connectionDetails
	 */
	public VeloxConnection(final VeloxConnectionDetails connectionDetails) {
		if (connectionDetails == null) {
			throw new IllegalStateException("Connection Details must not be null");
		}
		this.connectionDetails = connectionDetails;
	}

	public boolean connect() {
		// A failed attempt leaves connected false, so connect may be retried; only a live
		// connection rejects the call.
		if (connected) {
			throw new UnsupportedOperationException("Already connected");
		}
		final String errorMsg = "Unable to create a session!";
		try {
			logger.info("Connecting with user: {}", connectionDetails);
			this.dataMgmtServer = VeloxServerLocator.getInstance().getDataMgmtServer(connectionDetails.getServerAddress());
			if (this.dataMgmtServer == null) {
				throw new VeloxConnectionException(errorMsg + " Failed to locate a registry for 'DataMgmtServer'");
			}
			this.sessionManager = dataMgmtServer.getSessionManager();
			if (this.sessionManager == null) {
				throw new VeloxConnectionException(errorMsg + " Failed to get a SessionManager object.");
			}

			// The handler is assigned before login, so close can disconnect it even when login
			// fails.
			callbackHandler = new SessionCallbackHandler();
			final SessionBuilder sessionBuilder = sessionManager.sessionBuilder(callbackHandler)
					.username(connectionDetails.getUsername())
					.password(connectionDetails.getPassword())
					.ipAddress(InetAddress.getLocalHost().getHostAddress());
			// Portal sessions send no app GUID; otherwise the configured GUID is passed instead.
			if (connectionDetails.isPortalSession()) {
				sessionBuilder.portal();
			} else {
				sessionBuilder.appGuid(connectionDetails.getAppGuid());
			}
			session = sessionBuilder.login();
			user = session.getUser();
			connected = true;
		} catch (Throwable e) {
			// The match is on message text, so if the server uses other wording, this case is
			// logged as an error.
			if (!StringHelper.isBlank(e.getMessage()) && e.getMessage().contains("is already logged in")) {
                logger.debug("User " + connectionDetails.getUsername() + " is already logged in.");
            } else {
                logger.error(errorMsg, e);
            }
			if (StringHelper.isBlank(connectionError)) {
                connectionError = e.getMessage();
            }
		}
		// Reached on every failure, so partial state such as a created callback handler is torn
		// down before returning false.
		if (!connected) {
			try {
				close();
			} catch (Throwable t) {
				logger.error("Failed to close connection that couldn't be established", t);
			}
			logger.error("Failed to establish server connection with all users.");
		} else {
			logger.info("Successfully connected with user: " + connectionDetails.getUsername());
		}

		return connected;
	}

	public String getConnectionError() {
		// Blank messages come back as null, so callers need only test for null.
		return StringHelper.isBlank(connectionError) ? null : connectionError;
	}

	/**
	 * Closes the connection (logs the user out and clears the session)
	 */
	@Override
	public void close() {
		logger.info("Ending connection for: {}", connectionDetails);
		// Each step has its own try, so a failure in one still lets the later steps and the field
		// reset run.
		try {
			// Logout is skipped when the user is already logged out.
			if (user != null && user.isLoggedIn()) {
				user.logout();
			}
		} catch (Throwable e) {
			logger.error("Failed to logout user", e);
		}
		try {
			if (session != null) {
				session.endSession();
			}
		} catch (Throwable e) {
			logger.error("Failed to end session", e);
		}
		try {
			if (callbackHandler != null) {
				callbackHandler.disconnect();
			}
		} catch (Throwable e) {
			logger.error("Failed to disconnect CallbackHandler", e);
		}
		this.callbackHandler = null;
		this.session = null;
		this.user = null;
		this.dataMgmtServer = null;
		this.sessionManager = null;
		this.connected = false;
	}

	public SessionCallbackHandler getCallbackHandler() {
		return callbackHandler;
	}

	public Session getSession() {
		return session;
	}

	public User getUser() {
		return user;
	}

	public DataMgmtServer getDataMgmtServer() {
		return dataMgmtServer;
	}

	public VeloxConnectionDetails getConnectionDetails() {
		return connectionDetails;
	}

	public boolean isConnected() {
		return connected;
	}
}
