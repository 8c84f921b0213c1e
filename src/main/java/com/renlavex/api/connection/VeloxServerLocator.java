package com.renlavex.api.connection;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import com.renlavex.api.util.CertHelper;
import com.renlavex.util.StringHelper;
import org.cojen.dirmi.Environment;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Provides access to the environment in which connections to VxServers can be established
 */
public class VeloxServerLocator {
    private static final Environment environment;
    private static final VeloxServerLocator INSTANCE;

    static {
        // SSL setup runs once per class load; any failure other than those caught inside makes the
        // class unusable.
        Environment dirmiEnvironment = new Environment();
        if(isSslEnabled()) {
            try {
                //Default Trust manager
                TrustManagerFactory trustManagerFactory = null;
                try {
                    trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init((KeyStore) null);
                } catch (Throwable t) {
                    t.printStackTrace();
                    System.err.println("Failed to retrieve default trust manager, continuing without");
                }
                //Velox CA trust manager
                X509Certificate caCert = null;
                // The CA certificate is optional; when absent, only the default trust store
                // applies.
                try(InputStream is = VeloxServerLocator.class.getResourceAsStream("ca.cert")) {
                    if(is != null) {
                        caCert = CertHelper.readCertFile(is);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    System.err.println("Failed to configure trust manager, continuing without");
                }

                TrustManager[] trustManagers = null;
                if(caCert != null || trustManagerFactory != null) {
                    VeloxServerTrustManager veloxTrustManager = new VeloxServerTrustManager(caCert, trustManagerFactory);
                    trustManagers = new TrustManager[] { veloxTrustManager };
                }

                // Without any trust manager the environment keeps its plain default socket factory
                // even with SSL enabled.
                if(trustManagers != null) {
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    // No client key managers, so no client certificate is presented.
                    sslContext.init(new KeyManager[0], trustManagers, CryptoServicesRegistrar.getSecureRandom());
                    dirmiEnvironment = dirmiEnvironment.withClientSocketFactory(sslContext.getSocketFactory());
                }
            } catch (Throwable t) {
                throw new IllegalStateException("Failed to configure SSLContext", t);
            }
        }
        environment = dirmiEnvironment;
        INSTANCE = new VeloxServerLocator();
    }

    /**
     * Returns true unless sapio.rmi.ssl.disable=true in the environment.
     *
     * @return true unless ssl is disabled by configuration.
     */
    public static boolean isSslEnabled() {
        // Any value other than "true", ignoring case and surrounding spaces, leaves SSL on,
        // including when the variable is unset.
        return !StringHelper.trimEqualsIgnoreCase(System.getenv("sapio.rmi.ssl.disable"), "true");
    }

    public static VeloxServerLocator getInstance() {
        return INSTANCE;
    }

    /**
     * Closes the shared environment. MUST NOT be used afterwards.
     * @throws IOException
     */
    public static void closeEnvironment() throws IOException {
        environment.close();
    }

    /**
     * One connection per distinct address, shared by all callers.
     */
    private final Map<VeloxServerAddress, VeloxServerConnection> serverConnections = new ConcurrentHashMap<>();

    public VeloxServerConnection getVeloxServerConnection(VeloxServerAddress serverAddress) {
        return serverConnections.get(serverAddress);
    }

    /**
     * Connects to the Velox Server uniquely identified by its {@code serverAddress} if not
     * connected already and returns its corresponding {@link VeloxServerConnection}
     * @param serverAddress Uniquely identifies the Velox server to be connected to
     */
    public VeloxServerConnection connectVeloxServer(VeloxServerAddress serverAddress) {
        // Creates the connection object only; no network traffic happens until a session or server
        // is requested.
        return serverConnections.computeIfAbsent(serverAddress, VeloxServerConnection::new);
    }

    public DataMgmtServer getDataMgmtServer(VeloxServerAddress serverAddress) throws IOException {
        return connectVeloxServer(serverAddress).getDataMgmtServer();
    }

    /**
     * Retrieves the {@link DataMgmtServer} using the connection encapsulated by the
     * {@link VeloxServerConnection} for the server at {@code host} and {@code port}
     * @param host the Velox Server host
     * @param port the Velox Server port
     * @throws IOException
     */
    public DataMgmtServer getDataMgmtServer(String host, int port) throws IOException {
        // Address validation applies, so a blank host or non-positive port throws
        // IllegalStateException.
        return getDataMgmtServer(new VeloxServerAddress(host, port));
    }

    public static Environment getEnvironment() {
        return environment;
    }
}
