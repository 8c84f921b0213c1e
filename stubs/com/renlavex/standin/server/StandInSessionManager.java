/*
 * Only one kind of login gets through buildSession: a PASSWORD secret that is an
 * RsaChaChaEncryptedSecret, on an APP login identified by GUID; any other secret or login type is
 * refused with a ServerException. The checks run in order, so an app GUID that no account in the
 * users file has is reported as not running before the username is looked up. An unknown name, a
 * name tied to another app and a wrong password all get the same message. Each instance makes a
 * fresh RSA key pair, so only the encryptor this manager handed out can produce passwords it can
 * decrypt.
 */
package com.renlavex.standin.server;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.secret.RsaChaChaEncryptedSecret;
import com.renlavex.api.secret.RsaChaChaSecretEncryptor;
import com.renlavex.api.session.Session;
import com.renlavex.api.session.SessionBuilder;
import com.renlavex.api.session.SessionCallback;
import com.renlavex.api.session.SessionManager;
import com.renlavex.api.util.ServerException;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.crypto.kems.RSAKeyEncapsulation;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.RSAKeyParameters;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.KeyPair;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the server's SessionManager, a host that is not here: it hands out session
 * builders that carry its RsaChaChaSecretEncryptor (an RSA key pair made at start) and logs in
 * the builders that come back, decrypting the password with its private key and checking name,
 * password and app against the users file. About a second after a login it pushes one message
 * to the client's SessionCallback.
 */
final class StandInSessionManager extends UnsupportedSessionManager implements SessionManager {

    /** ChaCha key length in bytes asked of the client's encryptor. */
    private static final int CHACHA_KEY_LENGTH = 32;
    private static final long PUSH_DELAY_MILLIS = 1000;

    private final StandInServer server;
    private final DataMgmtServer dataMgmtServer;
    private final RsaChaChaSecretEncryptor encryptor;
    private final RSAKeyParameters privateKey;

    StandInSessionManager(StandInServer server, DataMgmtServer dataMgmtServer) {
        this.server = server;
        this.dataMgmtServer = dataMgmtServer;
        KeyPair keyPair;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) keyPair.getPrivate();
        this.encryptor = new RsaChaChaSecretEncryptor(CHACHA_KEY_LENGTH, publicKey.getModulus(), publicKey.getPublicExponent());
        this.privateKey = new RSAKeyParameters(true, rsaPrivateKey.getModulus(), rsaPrivateKey.getPrivateExponent());
    }

    @Override
    public SessionBuilder sessionBuilder(SessionCallback sessionCallback) {
        return new SessionBuilder(dataMgmtServer, this, encryptor, sessionCallback);
    }

    @Override
    public Session buildSession(SessionBuilder builder) throws ServerException {
        if (builder.getSecretType() != SessionBuilder.SecretType.PASSWORD
                || !(builder.getSecret() instanceof RsaChaChaEncryptedSecret secret)) {
            throw new ServerException("Only password logins are supported");
        }
        if (builder.getLoginSessionType() != SessionBuilder.LoginSessionType.APP
                || builder.getAppIdentifierType() != SessionBuilder.AppIdentifierType.GUID) {
            throw new ServerException("Only app logins by app GUID are supported");
        }
        String appGuid = builder.getAppIdentifier();
        if (server.getAccounts().values().stream().noneMatch(a -> a.appGuid().equals(appGuid))) {
            throw new ServerException("App '" + appGuid + "' is not currently running.");
        }
        StandInServer.Account account = server.getAccounts().get(builder.getUsername());
        if (account == null || !account.appGuid().equals(appGuid) || !account.password().equals(decrypt(secret))) {
            throw new ServerException("Invalid username or password");
        }
        StandInUser user = new StandInUser(account.username());
        SessionCallback callback = builder.getSessionCallback();
        server.getPushExecutor().schedule(() -> {
            try {
                if (user.isLoggedIn()) {
                    callback.displayMessage("Welcome " + account.username() + ", you are logged in to the stand-in server");
                }
            } catch (Exception e) {
                System.err.println("Stand-in: failed to push a message to " + account.username() + ": " + e);
            }
        }, PUSH_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        return new StandInSession(user);
    }

    /** The inverse of RsaChaChaSecretEncryptor.encryptSecret. */
    private String decrypt(RsaChaChaEncryptedSecret secret) {
        RSAKeyEncapsulation kem = new RSAKeyEncapsulation(new KDF2BytesGenerator(new SHA256Digest()), null);
        kem.init(privateKey);
        KeyParameter chaChaKey = (KeyParameter) kem.decrypt(secret.getEncryptedChaChaKey(), CHACHA_KEY_LENGTH);
        ChaChaEngine cipher = new ChaChaEngine();
        cipher.init(false, new ParametersWithIV(chaChaKey, secret.getIv()));
        byte[] encrypted = secret.getEncryptedSecret();
        byte[] plain = new byte[encrypted.length];
        cipher.processBytes(encrypted, 0, encrypted.length, plain, 0);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
