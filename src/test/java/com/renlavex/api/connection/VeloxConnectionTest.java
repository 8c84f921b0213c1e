/*
 * Tests logging in to the TestStandIn server over TLS, using VeloxConnection objects built from
 * the connection details it hands out. They check that each connection holds its own logged-in
 * User and that close logs that user out. A wrong password makes connect return false with a
 * readable error, and a server whose certificate is not trusted is refused. The callback handler
 * delivers the pushed welcome message once per distinct listener and stops after close. All tests
 * share one server.
 */
package com.renlavex.api.connection;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.session.SessionCallbackHandler;
import com.renlavex.api.session.SessionClientListener;
import com.renlavex.api.user.User;
import com.renlavex.standin.server.StandInServer;
import com.renlavex.standin.server.TestStandIn;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import java.lang.reflect.Proxy;
import java.util.EventObject;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Connecting to the stand-in server over TLS: log in and out (the password crossing encrypted),
 * certificate trust, and the pushed message.
 */
class VeloxConnectionTest {

    /**
     * Static, so JUnit applies the extension at class level: every test in the class talks to the
     * same running server and port.
     */
    @RegisterExtension
    static final TestStandIn STAND_IN = new TestStandIn();

    @Test
    void connectsWithTheRightPasswordOnlyAndCloseLogsOut() throws Exception {
        // Two connections are opened side by side to show that sessions are independent: closing
        // one must leave the other logged in.
        VeloxConnection alice = new VeloxConnection(STAND_IN.details("alice", "alice-pw"));
        VeloxConnection bob = new VeloxConnection(STAND_IN.details("bob", "bob-pw"));
        // The connection error is passed as the assertion message, so a failed login shows the
        // server's reason instead of a bare false.
        assertTrue(alice.connect(), alice.getConnectionError());
        assertTrue(bob.connect(), bob.getConnectionError());
        // The User is read before close because after close getUser returns null, and only this
        // kept reference can show that the logout reached the user object.
        User aliceUser = alice.getUser();
        assertEquals("alice", aliceUser.getUsername());
        assertEquals("bob", bob.getUser().getUsername());

        alice.close();
        assertFalse(aliceUser.isLoggedIn());
        assertNull(alice.getUser());
        assertTrue(bob.getUser().isLoggedIn());
        bob.close();

        // A valid user name with another user's password: connect reports failure by returning
        // false and fills getConnectionError, rather than throwing.
        VeloxConnection wrong = new VeloxConnection(STAND_IN.details("alice", "bob-pw"));
        assertFalse(wrong.connect());
        assertEquals("Invalid username or password", wrong.getConnectionError());

        // The real port is used so that, in the first builder call, only the blank host can be at
        // fault.
        int port = STAND_IN.server().getPort();
        // A host of a single space counts as blank, and both invalid addresses are rejected at
        // build() with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> VeloxServerAddress.builder().host(" ").port(port).build());
        assertThrows(IllegalStateException.class, () -> VeloxServerAddress.builder().host("127.0.0.1").port(0).build());
    }

    @Test
    void aServerInThisProcessIsNotTakenForTheServerConnectedTo() throws Exception {
        // The test classes hold a local server (com.renlavex.server.datamgmtserver.DataMgmtServerImpl).
        DataMgmtServer local = DataMgmtServer.getLocalInstance();
        // The data server must come from the remote session, not from getLocalInstance, even
        // though this test process also holds a local instance.
        VeloxConnection alice = STAND_IN.connect("alice", "alice-pw");
        assertNotSame(local, alice.getDataMgmtServer());
        assertEquals("stand-in", alice.getDataMgmtServer().getServerVersionInfo().getReleaseLabel());
        alice.close();
    }

    @Test
    void tlsConnectsOnlyToATrustedCertificate() throws Exception {
        // TLS must be on in the locator for the certificate check below to mean anything.
        assertTrue(VeloxServerLocator.isSslEnabled());
        VeloxConnection trusted = STAND_IN.connect("alice", "alice-pw");
        trusted.close();
        // try-with-resources stops the second server even if an assertion fails, so it does not
        // outlive the test.
        try (StandInServer untrusted = TestStandIn.startUntrusted()) {
            VeloxConnection connection = new VeloxConnection(TestStandIn.details(untrusted, "alice", "alice-pw"));
            assertFalse(connection.connect());
            assertTrue(connection.getConnectionError().contains("Invalid certificate chain"), connection.getConnectionError());
        }
    }

    @Test
    void listenerGetsThePushedMessageUntilClosed() throws Exception {
        VeloxConnection connection = STAND_IN.connect("bob", "bob-pw");
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        // A dynamic proxy implements the listener. It gives itself identity-based equals and
        // hashCode so that the handler can recognise the same listener added twice. Any other
        // method returns null, which is only fine for methods that return void or an object.
        SessionClientListener listener = (SessionClientListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SessionClientListener.class}, (proxy, method, args) -> switch (method.getName()) {
                    // The event's source is the callback handler, and the message text is read
                    // back from it with getLastMessage.
                    case "displayMessageReceived" -> messages.add(
                            ((SessionCallbackHandler) ((EventObject) args[0]).getSource()).getLastMessage());
                    case "equals" -> proxy == args[0];
                    case "hashCode" -> System.identityHashCode(proxy);
                    default -> null;
                });
        SessionCallbackHandler handler = connection.getCallbackHandler();
        handler.addSessionClientListener(listener);
        // The same listener is registered a second time; the emptiness check after the first poll
        // shows it still receives the message only once.
        handler.addSessionClientListener(listener);

        // The welcome message is pushed asynchronously after login, so the test waits up to 10
        // seconds for it instead of reading at once.
        assertEquals("Welcome bob, you are logged in to the stand-in server", messages.poll(10, TimeUnit.SECONDS));
        assertTrue(messages.isEmpty());
        connection.close();
        // A message raised on the handler after close must reach no listener, so the queue stays
        // empty.
        handler.displayMessage("after close");
        assertTrue(messages.isEmpty());
    }
}
