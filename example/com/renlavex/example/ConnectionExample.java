package com.renlavex.example;

import com.renlavex.api.connection.VeloxConnection;
import com.renlavex.api.connection.VeloxConnectionDetails;
import com.renlavex.api.connection.VeloxServerAddress;
import com.renlavex.api.connection.VeloxServerLocator;
import com.renlavex.api.connection.execution.AbstractExecutableVeloxTask;
import com.renlavex.api.connection.pool.VeloxConnectionPool;
import com.renlavex.api.conversation.VeloxConversationMessage;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordUpdate;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.ServerPluginContext;
import com.renlavex.api.session.SessionCallbackHandler;
import com.renlavex.api.session.SessionClientListener;
import com.renlavex.api.session.VeloxMessage;
import com.renlavex.standin.pluginhost.PluginHost;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A short example against a running server (the stand-in, see README): connects with
 * VeloxConnection, prints the user, runs one VeloxConnectionPool task, prints the message the
 * server pushes to a SessionClientListener, and closes; then runs a small plug-in through the
 * stand-in plug-in host and prints its result and log lines.
 * <p>
 * Arguments: [host [port [appGuid [username [password]]]]], by default 127.0.0.1 7777 demo-app
 * alice alice-pw.
 */
public class ConnectionExample {

    /**
     * Reads up to five positional arguments and uses the default for any that are missing. A port
     * that is not a number makes Integer.parseInt throw before any connection is tried.
     */
    public static void main(String[] args) throws Throwable {
        VeloxConnectionDetails details = VeloxConnectionDetails.builder()
                .serverAddress(VeloxServerAddress.builder()
                        .host(arg(args, 0, "127.0.0.1"))
                        .port(Integer.parseInt(arg(args, 1, "7777")))
                        .build())
                .appGuid(arg(args, 2, "demo-app"))
                .username(arg(args, 3, "alice"))
                .password(arg(args, 4, "alice-pw"))
                .build();

        // The listener adds to this queue on the callback thread, and main takes from it once. The
        // blocking queue is what hands each message safely from one thread to the other.
        BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        try (VeloxConnection connection = new VeloxConnection(details)) {
            // connect() reports failure by returning false rather than by throwing, and
            // getConnectionError gives the reason.
            if (!connection.connect()) {
                System.out.println("Connection failed: " + connection.getConnectionError());
                // Ends the Dirmi threads the locator started, which would keep the JVM alive.
                VeloxServerLocator.closeEnvironment();
                return;
            }
            System.out.println("User: " + connection.getUser().getUsername()
                    + " on " + connection.getDataMgmtServer().getServerVersionInfo());
            // Only messages pushed after this registration reach the queue.
            connection.getCallbackHandler().addSessionClientListener(new MessageListener(messages));

            // The task is given the same details and runs through the pool, not on the connection
            // above. The pool is closed in finally even when the task throws.
            VeloxConnectionPool pool = VeloxConnectionPool.getInstance();
            try {
                String result = pool.execute(details, new AbstractExecutableVeloxTask<String>("count samples") {
                    @Override
                    public String execute() throws Throwable {
                        // dataMgmtServer and user are inherited from AbstractExecutableVeloxTask.
                        // Only the first page, asked for with 100, is counted, so this is not a
                        // full total.
                        int count = dataMgmtServer.getDataRecordManager(user)
                                .getAllRecordsOfType("Sample", DataRecordPageCriteria.firstPage(100), user).size();
                        return user.getUsername() + " sees " + count + " Sample records";
                    }
                });
                System.out.println("Pool task: " + result);
            } finally {
                pool.close();
            }

            // Waits at most 10 seconds and prints "null" if nothing was pushed by then.
            System.out.println("Pushed message: " + messages.poll(10, TimeUnit.SECONDS));
        }

        // Runs after the connection is closed. The context holds two Sample records, so the
        // plug-in's result list holds 2.
        PluginHost host = new PluginHost("alice");
        PluginResult result = host.runLegacy(new RecordCountPlugin(), host.buildServerPluginContext(ServerPluginContext.builder()
                .dataTypeName("Sample").dataRecordList(List.of(new DataRecord(1, "Sample", null, null), new DataRecord(2, "Sample", null, null)))));
        System.out.println("Plug-in: passed=" + result.isPassed() + " results=" + result.getResultList());
        host.getLogLines().forEach(line -> System.out.println("Plug-in log: " + line));
        host.getShownMessages().forEach(message -> System.out.println("Plug-in shown: " + message));
        // The pool's close() leaves each task's timeout (30 minutes by default) scheduled on a
        // non-daemon thread, so the example ends the JVM itself rather than wait for it.
        System.exit(0);
    }

    /**
     * An argument given as an empty string is used as it is; only a missing one falls back to the
     * default.
     */
    private static String arg(String[] args, int index, String defaultValue) {
        return args.length > index ? args[index] : defaultValue;
    }

    /** Queues the text of each displayed message; ignores the other events. */
    private record MessageListener(BlockingQueue<String> messages) implements SessionClientListener {
        @Override
        public void displayMessageReceived(EventObject event) {
            // Reads the handler's last message at the moment the event arrives.
            messages.add(((SessionCallbackHandler) event.getSource()).getLastMessage());
        }

        /**
         * The other callbacks do nothing, so only displayed messages reach the queue.
         */
        @Override public void userPasswordExpired(EventObject event) { }
        @Override public void processUpdateEvents(List<DataRecordUpdate> updates) { }
        @Override public void sessionKilled() { }
        @Override public void processVeloxMessages(List<VeloxMessage> veloxMessages) { }
        @Override public void processConversationMessage(VeloxConversationMessage message) { }
        @Override public void dataDefinitionsChanged() { }
        @Override public void processENotebookEvents(List<NotebookExperimentEvent> events) { }
    }
}
