/*
 * Lazily opens a Dirmi session to one server address and receives the remote DataMgmtServer over
 * it, caching the connector, session and server under the instance lock. A close listener on the
 * session drops the cached session and server when the link closes, so the next getDataMgmtServer
 * call reconnects. If this JVM hosts a DataMgmtServer whose runtime id matches the remote one, the
 * local instance is returned instead.
 */
package com.renlavex.api.connection;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.servermanager.ServerVersionInfo;
import org.cojen.dirmi.Session;
import org.cojen.dirmi.SessionConnector;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Class encapsulates a connection to a Velox
 */
public class VeloxServerConnection implements Closeable {
    private static final DataMgmtServer LOCAL_DATA_MGMT_SERVER;
    private static final ServerVersionInfo LOCAL_DATA_MGMT_SERVER_VERSION;

    private final VeloxServerAddress serverAddress;
    private SessionConnector sessionConnector;
    private Session session;
    private DataMgmtServer dataMgmtServer;

    static {
        // The lookup fails when no server runs in this JVM; the version then stays null, and that
        // turns the local substitution off.
        DataMgmtServer localDataMgmtServer = null;
        ServerVersionInfo localVersionInfo = null;
        try {
            localDataMgmtServer = DataMgmtServer.getLocalInstance();
            localVersionInfo = localDataMgmtServer.getServerVersionInfo();
        } catch (Throwable ignored) { }
        LOCAL_DATA_MGMT_SERVER = localDataMgmtServer;
        LOCAL_DATA_MGMT_SERVER_VERSION = localVersionInfo;
    }

    public VeloxServerConnection(VeloxServerAddress serverAddress) {
        this.serverAddress = serverAddress;
    }

    public synchronized SessionConnector getSessionConnector() {
        if(this.sessionConnector == null) {
            this.sessionConnector = VeloxServerLocator.getEnvironment().newSessionConnector(
                    serverAddress.getHost(),
                    serverAddress.getPort());
        }
        return sessionConnector;
    }

    public synchronized Session getSession() throws IOException {
        if(this.session == null) {
            this.session = getSessionConnector().connect();
            // The listener takes the same monitor as the getters, so it cannot clear fields in the
            // middle of a getDataMgmtServer call.
            this.session.addCloseListener((link, cause) -> {
                synchronized (VeloxServerConnection.this) {
                    this.session = null;
                    this.dataMgmtServer = null;
                }
            });
        }
        return this.session;
    }

    public synchronized DataMgmtServer getDataMgmtServer() throws IOException {
        if(this.dataMgmtServer == null) {
            // Blocks up to ten minutes for the server to send its DataMgmtServer object over the
            // session.
            this.dataMgmtServer = (DataMgmtServer) getSession().receive(10L, TimeUnit.MINUTES);
            if (LOCAL_DATA_MGMT_SERVER_VERSION != null
                    && Objects.equals(dataMgmtServer.getServerVersionInfo().getRuntimeId(),
                    LOCAL_DATA_MGMT_SERVER_VERSION.getRuntimeId())) {
                // Use the local instance if the remote one is the same server
                dataMgmtServer = LOCAL_DATA_MGMT_SERVER;
            }
        }
        return dataMgmtServer;
    }

    @Override
    public synchronized void close() {
        // The connector is kept, so a later getSession reconnects through the same connector.
        if (this.dataMgmtServer != null) {
            this.dataMgmtServer = null;
        }
        if (this.session != null) {
            try {
                this.session.close();
            } catch (Throwable t) {
                System.err.println("Failed to close session");
                t.printStackTrace();
            }
            this.session = null;
        }
    }

    @Override
    public String toString() {
        return "VeloxServerConnection " + serverAddress.getHost() + ":" + serverAddress.getPort() + (dataMgmtServer != null ? "Connected" : "Disconnected");
    }
}
