package com.renlavex.standin.server;

import com.renlavex.api.connection.VeloxServerLocator;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.servermanager.ServerVersionInfo;
import com.renlavex.util.BuildLabel;
import org.cojen.dirmi.Environment;
import org.cojen.dirmi.Session;
import org.cojen.dirmi.SessionAcceptor;
import org.cojen.dirmi.SessionListener;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the data-management server, a host that is not here: it listens on a loopback
 * port with Dirmi (TLS unless the client's SSL-disable variable is set), sends its
 * DataMgmtServer first on each session, logs in the users of a small users file and pages
 * through a few records of its own. Only what the client code here calls does real work.
 * <p>
 * Start: {@code StandInServer [port [usersFile]]}, or the system properties {@code standin.port}
 * (default 7777) and {@code standin.users} (default stubs/standin-users.txt). With TLS, the key
 * store comes from {@code javax.net.ssl.keyStore} and {@code javax.net.ssl.keyStorePassword}.
 */
public final class StandInServer implements Closeable {

    /** The one data type of the stand-in's records. */
    public static final String RECORD_TYPE = "Sample";

    /** A users-file line: name, password, app GUID. */
    record Account(String username, String password, String appGuid) {
    }

    private final Map<String, Account> accounts;
    private final List<DataRecord> records = new ArrayList<>();
    private final ScheduledExecutorService pushExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-push");
        t.setDaemon(true);
        return t;
    });
    private final ServerVersionInfo versionInfo =
            new ServerVersionInfo("stand-in", BuildLabel.getBuildNumber(), false, UUID.randomUUID().toString());
    private final Environment environment;
    private final SessionAcceptor acceptor;

    private StandInServer(int port, Path usersFile, SSLContext tls) throws IOException {
        accounts = readUsers(usersFile);
        // No job reads a field of these records, so they carry no remote record object.
        for (long id = 101; id <= 105; id++) {
            records.add(new DataRecord(id, RECORD_TYPE, null, null));
        }
        StandInDataMgmtServer dataMgmtServer = new StandInDataMgmtServer(this);
        Environment env = new Environment();
        environment = tls == null ? env : env.withServerSocketFactory(tls.getServerSocketFactory());
        acceptor = environment.newSessionAcceptor(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptor.accept(new SessionListener() {
            @Override
            public void established(Session session) throws IOException {
                acceptor.accept(this);
                // VeloxServerConnection waits for the DataMgmtServer as the first object.
                session.send(dataMgmtServer);
            }

            @Override
            public void establishFailed(IOException cause) {
                // e.g. a client that does not trust the certificate: go on with the next one
                acceptor.accept(this);
            }

            @Override
            public void acceptFailed(IOException cause) {
                // the acceptor is closed
            }
        });
    }

    /**
     * Starts a stand-in on the loopback port (0 picks a free one, see {@link #getPort()}), with
     * TLS when tls is not null.
     */
    public static StandInServer start(int port, Path usersFile, SSLContext tls) throws IOException {
        return new StandInServer(port, usersFile, tls);
    }

    /** A server TLS context holding the key of a PKCS12 key store. */
    public static SSLContext serverTls(Path keyStore, char[] password) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        return tls;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "7777"));
        Path users = Path.of(args.length > 1 ? args[1] : System.getProperty("standin.users", "stubs/standin-users.txt"));
        SSLContext tls = null;
        // The same switch as the client's: TLS unless the SSL-disable environment variable is true.
        if (VeloxServerLocator.isSslEnabled()) {
            String keyStore = System.getProperty("javax.net.ssl.keyStore");
            if (keyStore == null) {
                throw new IllegalStateException("TLS needs -Djavax.net.ssl.keyStore=... and -Djavax.net.ssl.keyStorePassword=...");
            }
            tls = serverTls(Path.of(keyStore), System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray());
        }
        StandInServer server = start(port, users, tls);
        System.out.println("Stand-in server on 127.0.0.1:" + server.getPort() + (tls != null ? " (TLS)" : " (plain)")
                + ", users from " + users);
        new CountDownLatch(1).await();
    }

    private static Map<String, Account> readUsers(Path usersFile) throws IOException {
        Map<String, Account> accounts = new HashMap<>();
        for (String line : Files.readAllLines(usersFile)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split(":", 3);
            if (parts.length != 3) {
                throw new IOException("Expected name:password:appGuid in " + usersFile + ": " + line);
            }
            accounts.put(parts[0], new Account(parts[0], parts[1], parts[2]));
        }
        return accounts;
    }

    public int getPort() {
        return ((InetSocketAddress) acceptor.getLocalAddress()).getPort();
    }

    Map<String, Account> getAccounts() {
        return accounts;
    }

    List<DataRecord> getRecords() {
        return records;
    }

    ScheduledExecutorService getPushExecutor() {
        return pushExecutor;
    }

    ServerVersionInfo getVersionInfo() {
        return versionInfo;
    }

    @Override
    public void close() throws IOException {
        pushExecutor.shutdownNow();
        acceptor.close();
        environment.close();
    }
}
