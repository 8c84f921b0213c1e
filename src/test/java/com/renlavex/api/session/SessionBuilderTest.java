/*
 * Drives a session login without a server: the data server, callback and session are JDK dynamic
 * proxies that throw on any call, and the session manager proxy accepts only buildSession, records
 * the builder it is given and returns the stub session. The test checks that login hands the
 * builder over exactly once, that the password is held encrypted, that an app GUID makes it an app
 * login, and that each constructor argument is null-checked.
 */
package com.renlavex.api.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.secret.RsaChaChaEncryptedSecret;
import com.renlavex.api.secret.RsaChaChaSecretEncryptor;
import com.renlavex.api.secret.SecretEncryptor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.Test;

class SessionBuilderTest {

    /**
     * Creates an instance of the interface whose every call goes to handler, loaded through the
     * interface's own class loader.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /**
     * Shared handler for collaborators the login path must not touch; any call throws with the
     * method name, so an unexpected call shows which one it was.
     */
    private static final InvocationHandler UNUSED = (proxy, method, args) -> {
        throw new UnsupportedOperationException(method.getName());
    };

    @Test
    void loginHandsTheBuilderToTheSessionManagerOnce() throws Exception {
        // A fresh RSA key is made per run, so the encrypted secret differs each time and only its
        // type is checked.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        RSAPublicKey key = (RSAPublicKey) generator.generateKeyPair().getPublic();
        SecretEncryptor encryptor = new RsaChaChaSecretEncryptor(32, key.getModulus(), key.getPublicExponent());
        Session session = proxy(Session.class, UNUSED);
        // CopyOnWriteArrayList lets the handler record calls even if they arrive on another
        // thread.
        List<SessionBuilder> built = new CopyOnWriteArrayList<>();
        SessionManager sessionManager = proxy(SessionManager.class, (proxy, method, args) -> {
            if (!method.getName().equals("buildSession")) {
                throw new UnsupportedOperationException(method.getName());
            }
            // args[0] is the builder passed to buildSession.
            built.add((SessionBuilder) args[0]);
            return session;
        });
        DataMgmtServer dms = proxy(DataMgmtServer.class, UNUSED);
        SessionCallback callback = proxy(SessionCallback.class, UNUSED);

        SessionBuilder builder = new SessionBuilder(dms, sessionManager, encryptor, callback)
                .username("alice").password("secret").appGuid("app-1");
        // login returns what buildSession returned, here the stub session.
        assertSame(session, builder.login());
        assertEquals(List.of(builder), built);
        // password(...) sets the secret type to PASSWORD, and the stored secret is the encryptor's
        // output rather than the text.
        assertEquals(SessionBuilder.SecretType.PASSWORD, builder.getSecretType());
        assertInstanceOf(RsaChaChaEncryptedSecret.class, builder.getSecret());
        assertEquals(SessionBuilder.LoginSessionType.APP, builder.getLoginSessionType());

        // A second login is refused and buildSession is not called again, so the record stays at
        // one.
        IllegalStateException again = assertThrows(IllegalStateException.class, builder::login);
        assertTrue(again.getMessage().endsWith(" was already built"), again.getMessage());
        assertEquals(1, built.size());

        // Each constructor argument is checked in turn, each with its own message.
        assertEquals("Provided DataMgmtServer must not be null", assertThrows(IllegalArgumentException.class,
                () -> new SessionBuilder(null, sessionManager, encryptor, callback)).getMessage());
        assertEquals("Provided SessionManager must not be null", assertThrows(IllegalArgumentException.class,
                () -> new SessionBuilder(dms, null, encryptor, callback)).getMessage());
        assertEquals("Provided SecretEncryptor must not be null", assertThrows(IllegalArgumentException.class,
                () -> new SessionBuilder(dms, sessionManager, null, callback)).getMessage());
        assertEquals("Provided SessionCallback must not be null", assertThrows(IllegalArgumentException.class,
                () -> new SessionBuilder(dms, sessionManager, encryptor, null)).getMessage());
    }
}
