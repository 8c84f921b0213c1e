/*
 * Exports a SessionListenerRMI object through RMIBase on a free loopback port and calls it through
 * the proxy that SessionListenerHelper.narrow builds from the stub. It checks the stub's endpoint
 * and that calls arrive in order. It checks that the proxy's underlying object is the exported
 * listener itself. It checks that a RemoteException from the object comes back wrapped in
 * ProxyException and that narrowing a non-remote object fails. The system properties changed for
 * the export are put back afterwards.
 */
package com.renlavex.rmibase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.session.Session;
import com.renlavex.api.session.SessionListener;
import com.renlavex.api.session.SessionListenerHelper;
import com.renlavex.api.session.SessionListenerRMI;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMISocketFactory;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.Test;

class RmiProxyTest {

    /**
     * Public and extending RMIBase so it can be exported; it records each closed session and
     * throws RemoteException for a null one.
     */
    public static class ClosedListener extends RMIBase implements SessionListenerRMI {
        final List<Session> closed = new CopyOnWriteArrayList<>();

        @Override
        public void sessionClosed(Session session) throws RemoteException {
            if (session == null) {
                throw new RemoteException("no session");
            }
            closed.add(session);
        }
    }

    /**
     * A Session proxy whose toString returns the given name and whose other methods return null.
     */
    private static Session session(String name) {
        return (Session) Proxy.newProxyInstance(Session.class.getClassLoader(), new Class<?>[] {Session.class},
                (proxy, method, args) -> method.getName().equals("toString") ? name : null);
    }

    @Test
    void anExportedObjectIsCalledThroughItsProxy() throws Exception {
        // RMI in this JVM listens on loopback only; the factory can be set once per JVM.
        if (RMISocketFactory.getSocketFactory() == null) {
            RMISocketFactory.setSocketFactory(new RMISocketFactory() {
                public Socket createSocket(String host, int port) throws IOException {
                    return new Socket(host, port);
                }

                public ServerSocket createServerSocket(int port) throws IOException {
                    // Backlog 0 asks for the default backlog; binding to loopback keeps the
                    // listener off other interfaces.
                    return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
                }
            });
        }
        int port;
        // Port 0 picks a free port; the probe is closed at once so the export can bind that same
        // port.
        try (ServerSocket probe = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        String oldHost = System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        // The chosen port reaches the export through this property, as the endpoint check on the
        // stub confirms.
        String oldPort = System.setProperty("com.renlavex.rmibase.port", String.valueOf(port));
        ClosedListener listener = new ClosedListener();
        try {
            Remote stub = listener.export();
            assertTrue(stub.toString().contains("127.0.0.1:" + port), stub.toString());

            SessionListener proxy = SessionListenerHelper.narrow(stub);
            Session first = session("first");
            Session second = session("second");
            // Two calls in a row through the proxy; the listener must record them in that order.
            proxy.sessionClosed(first);
            proxy.sessionClosed(second);
            assertEquals(List.of(first, second), listener.closed);
            // The stub of an object of this JVM is swapped for the object itself.
            assertSame(listener, ((ProxyOps) proxy).getUnderlying());

            // The RemoteException thrown for null reaches the caller as the cause of a
            // ProxyException.
            ProxyException e = assertThrows(ProxyException.class, () -> proxy.sessionClosed(null));
            assertInstanceOf(RemoteException.class, e.getCause());
            // A String is not a Remote, so narrow rejects it with ClassCastException.
            assertThrows(ClassCastException.class, () -> SessionListenerHelper.narrow("not remote"));
        } finally {
            // Unexporting and restoring run even when an assertion fails, so later tests do not
            // inherit this port or host.
            listener.unexport();
            restore("java.rmi.server.hostname", oldHost);
            restore("com.renlavex.rmibase.port", oldPort);
        }
    }

    /**
     * Puts a property back to the value setProperty returned; null means it was unset, and
     * setProperty refuses a null value, so it is cleared instead.
     */
    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
