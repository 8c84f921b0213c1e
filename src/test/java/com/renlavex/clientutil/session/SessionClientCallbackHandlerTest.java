/*
 * Drives SessionClientCallbackHandler through SessionClientImplBase, which is the invocation
 * handler of a SessionClientOperations proxy, so each proxy call is the server calling the client.
 * The tests check that calls reach listeners in order and fail once the handler disconnects. They
 * check that a reply arriving after its call timed out is not matched to the next call. They check
 * that an unanswered call fails after the number of seconds given to SessionClientImplBase.
 */
package com.renlavex.clientutil.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.session.SessionClientImplBase;
import com.renlavex.api.session.SessionClientOperations;
import com.renlavex.api.util.ServerException;
import java.lang.reflect.Proxy;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.Test;

class SessionClientCallbackHandlerTest {

    /** The server's view of the client: each call is queued on srv for the client's poll thread. */
    private static SessionClientOperations serverSide(SessionClientImplBase srv) {
        return (SessionClientOperations) Proxy.newProxyInstance(SessionClientOperations.class.getClassLoader(),
                new Class<?>[] {SessionClientOperations.class}, srv);
    }

    @Test
    void serverCallsReachTheListenerUntilTheClientDisconnects() throws Exception {
        // The constructor argument is the timeout in seconds, as the last test times with 1; here
        // 5 leaves the callbacks room.
        SessionClientImplBase srv = new SessionClientImplBase(5) {};
        SessionClientCallbackHandler handler = new SessionClientCallbackHandler(srv);
        // The list is written from the callback thread and read from the test thread.
        List<String> shown = new CopyOnWriteArrayList<>();
        // The listener is a proxy that acts only on displayMessageReceived, reading the text back
        // from the event's source handler through getLastMessage.
        handler.addSessionClientListener((SessionClientListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SessionClientListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("displayMessageReceived")) {
                        shown.add(((SessionClientCallbackHandler) ((EventObject) args[0]).getSource()).getLastMessage());
                    }
                    return null;
                }));
        handler.setUsername("alice");
        SessionClientOperations client = serverSide(srv);

        client.displayMessage("hello");
        client.displayMessage("bye");
        // Callbacks run in order, so the reply to this call comes after both messages were shown.
        assertEquals("alice", client.getUsername());
        assertEquals(List.of("hello", "bye"), shown);

        handler.disconnect();
        // Any Exception type is accepted here; only its message is fixed.
        Exception e = assertThrows(Exception.class, client::ping);
        assertEquals("Client Callback disconnected.", e.getMessage());
    }

    /** Answers a ping only after a second and a half; public, as the callback handler calls it by reflection. */
    public static class SlowPingHandler extends SessionClientCallbackHandler {
        SlowPingHandler(SessionClientImplBase srv) {
            super(srv);
        }

        @Override
        public void ping() {
            try {
                // 1.5 seconds is past the one-second timeout of the test that uses this handler,
                // so its ping reply always arrives late.
                Thread.sleep(1_500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    void aReplyThatComesAfterItsCallTimedOutIsNotTakenForTheNextCall() throws Exception {
        // A one-second timeout, shorter than the handler's 1.5-second ping.
        SessionClientImplBase srv = new SessionClientImplBase(1) {};
        SessionClientCallbackHandler handler = new SlowPingHandler(srv);
        handler.setUsername("alice");
        SessionClientOperations client = serverSide(srv);

        // The ping times out first and its late reply arrives while getUsername waits; that call
        // must still return the username, not the ping's answer.
        assertThrows(ServerException.class, client::ping);
        assertEquals("alice", client.getUsername());
        handler.disconnect();
    }

    @Test
    void anUnansweredCallTimesOutAfterTheGivenSeconds() {
        // No handler serves this srv, so the ping can only end by timing out.
        SessionClientOperations client = serverSide(new SessionClientImplBase(1) {});
        long start = System.nanoTime();
        ServerException e = assertThrows(ServerException.class, client::ping);
        long millis = (System.nanoTime() - start) / 1_000_000;
        assertEquals("Prompt Cancelled: You were idle too long.", e.getMessage());
        // The window of 900 ms to 10 s accepts a one-second timeout with some slack and fails only
        // when the wait is far off.
        assertTrue(millis >= 900 && millis < 10_000, "waited " + millis + " ms");
    }
}
