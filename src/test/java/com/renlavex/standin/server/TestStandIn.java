package com.renlavex.standin.server;

import com.renlavex.api.connection.VeloxConnection;
import com.renlavex.api.connection.VeloxConnectionDetails;
import com.renlavex.api.connection.VeloxServerAddress;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Date;
import java.util.List;

/**
 * Starts in-process stand-in servers for the tests, on a free loopback port and with TLS. As a
 * JUnit extension ({@code @RegisterExtension static}) it runs one trusted stand-in for a test
 * class. The key stores are made here in a temp folder; the client trusts the first one through
 * the JVM's trust-store setting, which VeloxServerLocator reads once when it loads, so every test
 * that connects starts its stand-in here first.
 */
public final class TestStandIn implements BeforeAllCallback, AfterAllCallback {

    private static final String APP = "demo-app";
    private static final String STORE_PASSWORD = "changeit";
    /**
     * Null until trustedKeyStore() first runs; start and keyStore resolve files in it, so that
     * call must come first.
     */
    private static Path folder;
    private static Path trustedKeyStore;

    private StandInServer server;

    /** Starts a stand-in whose certificate the client trusts; users alice/alice-pw and bob/bob-pw of demo-app. */
    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        server = start(trustedKeyStore());
    }

    @Override
    public void afterAll(ExtensionContext context) throws Exception {
        server.close();
    }

    public StandInServer server() {
        return server;
    }

    public VeloxConnectionDetails details(String username, String password) {
        return details(server, username, password);
    }

    /** A connected VeloxConnection, or an AssertionError with the connection error. */
    public VeloxConnection connect(String username, String password) {
        VeloxConnection connection = new VeloxConnection(details(username, password));
        // connect reports failure by returning false, so the reason has to be fetched to show it.
        if (!connection.connect()) {
            throw new AssertionError("connect failed: " + connection.getConnectionError());
        }
        return connection;
    }

    /** A stand-in with a certificate of its own that the client does not trust. */
    public static StandInServer startUntrusted() throws Exception {
        // Called for its side effects: the folder and users file exist and the client's trust
        // store is set, holding the trusted certificate only.
        trustedKeyStore();
        return start(keyStore("untrusted"));
    }

    public static VeloxConnectionDetails details(StandInServer server, String username, String password) {
        return VeloxConnectionDetails.builder()
                .serverAddress(VeloxServerAddress.builder().host("127.0.0.1").port(server.getPort()).build())
                .appGuid(APP).username(username).password(password).build();
    }

    private static StandInServer start(Path keyStore) throws Exception {
        // Trusted and untrusted servers share one users file; only their key stores differ.
        return StandInServer.start(0, folder.resolve("users.txt"), StandInServer.serverTls(keyStore, STORE_PASSWORD.toCharArray()));
    }

    /**
     * synchronized so test classes run in parallel make one folder and set the trust-store
     * properties once.
     */
    private static synchronized Path trustedKeyStore() throws IOException, GeneralSecurityException {
        if (trustedKeyStore == null) {
            folder = Files.createTempDirectory("standin-test");
            folder.toFile().deleteOnExit();
            // One user per line, as name:password:app.
            Path users = Files.write(folder.resolve("users.txt"), List.of("alice:alice-pw:" + APP, "bob:bob-pw:" + APP));
            users.toFile().deleteOnExit();
            trustedKeyStore = keyStore("trusted");
            System.setProperty("javax.net.ssl.trustStore", trustedKeyStore.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        }
        return trustedKeyStore;
    }

    /** A PKCS12 key store with an EC key and its self-signed certificate for localhost, valid for a day. */
    private static Path keyStore(String name) throws IOException, GeneralSecurityException {
        KeyPair keyPair = KeyPairGenerator.getInstance("EC").generateKeyPair();
        X500Name subject = new X500Name("CN=localhost");
        AlgorithmIdentifier signatureAlgorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        long now = System.currentTimeMillis();
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        // Serial is the creation time in millis, so stores made in different milliseconds get
        // different serials.
        tbs.setSerialNumber(new ASN1Integer(now));
        tbs.setIssuer(subject);
        tbs.setSubject(subject);
        // Valid from a minute back, so small clock skew doesn't make it not yet valid, until
        // 86_400_000 ms = 24 h later.
        tbs.setStartDate(new Time(new Date(now - 60_000)));
        tbs.setEndDate(new Time(new Date(now + 86_400_000)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded()));
        // Must name the same algorithm as the Signature below and the outer sequence, SHA-256 with
        // ECDSA.
        tbs.setSignature(signatureAlgorithm);
        TBSCertificate toSign = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(toSign.getEncoded(ASN1Encoding.DER));
        // A certificate is the DER SEQUENCE of the signed part, the algorithm and the signature as
        // a BIT STRING.
        byte[] certificate = new DERSequence(new ASN1Encodable[] {toSign, signatureAlgorithm, new DERBitString(signature.sign())})
                .getEncoded(ASN1Encoding.DER);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Loading null makes an empty store; setKeyEntry on an unloaded store throws
        // KeyStoreException.
        keyStore.load(null, null);
        keyStore.setKeyEntry("standin", keyPair.getPrivate(), STORE_PASSWORD.toCharArray(), new Certificate[] {
                CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certificate))});
        Path file = folder.resolve(name + ".p12");
        try (OutputStream out = Files.newOutputStream(file)) {
            keyStore.store(out, STORE_PASSWORD.toCharArray());
        }
        file.toFile().deleteOnExit();
        return file;
    }
}
