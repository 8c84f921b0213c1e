/*
 * Receives server callbacks and forwards each one, in order, to every registered
 * SessionClientListener. A display message is stored before the listeners hear of it, and the
 * debug hint is only stored. Closing or disconnecting marks the handler closed and swaps in an
 * empty listener list. After that, callbacks reach no one and new listeners are ignored.
 */
package com.renlavex.api.session;

import com.renlavex.api.conversation.VeloxConversationMessage;
import com.renlavex.api.datarecord.DataRecordUpdate;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent;
import com.renlavex.api.user.User;
import com.renlavex.util.LogWriter;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class implements RMI callback interface exposed by the Velox server.
 * This will get invoked by the remote server when the appropriate events
 * occur.
 * <p>
 * This class also provides a local SessionClientListener interface that
 * other client code can use to detect relevant updates in a event-driven way.
 */
public class SessionCallbackHandler implements SessionCallback, Closeable {
    private static final LogWriter logWriter = new LogWriter(SessionCallbackHandler.class);

    /**
     * Copy-on-write so callback iteration is safe during adds; adds and disconnect synchronize on
     * this handler, and disconnect replaces the list rather than clearing it.
     */
    private volatile List<SessionClientListener> listeners;

    /**
     * Set by close and disconnect and never reset; once true, addSessionClientListener returns
     * without adding.
     */
    private volatile boolean closed = false;

    /**
     * Starts as an empty string rather than null, and each displayMessage call overwrites it.
     */
    private String lastMessage;

    /**
     * Replaced by each setCallbackServerDebutHint call.
     */
    private String serverDebugHint;

    public SessionCallbackHandler() {
        // Copy-on-write, so each dispatch loop iterates a snapshot; a listener added during
        // dispatch misses the event in progress.
        listeners = new CopyOnWriteArrayList<>();
        lastMessage = "";
    }

    /**
     * The body is empty: returning without an exception is the whole answer.
     */
    @Override
    public void ping() {
    }

    /**
     * @param newListener Add clients as a listener to get updates
     * Listeners are never removed individually; ignored once the handler is closed.
     */
    public synchronized void addSessionClientListener(SessionClientListener newListener) {
        if (closed) {
            return;
        }

        // Duplicates are detected with the listener's equals, so adding the same listener twice
        // gives one entry and one call per event. The check and the add cannot interleave with
        // disconnect, since both methods lock this handler.
        if (!listeners.contains(newListener)) {
            listeners.add(newListener);
        }
    }

    public String getLastMessage() {
        return lastMessage;
    }

    /**
     * @param message The message to display
     */
    @Override
    public void displayMessage(String message) {
        // The message is stored before listeners run, so a listener that calls getLastMessage sees
        // the new text.
        lastMessage = message;
        fireDisplayMessageReceived();
    }

    @Override
    public void userPasswordExpired(User user) {
        fireUserPasswordExpired(user);
    }

    private void fireDisplayMessageReceived() {
        // The event carries no text; its source is this handler, whose getLastMessage returns the
        // message just stored.
        EventObject event = new EventObject(this);

        for (SessionClientListener listener : listeners) {
            listener.displayMessageReceived(event);
        }
    }

    private void fireUserPasswordExpired(User user) {
        // Here the event source is the User whose password expired, not the handler.
        EventObject event = new EventObject(user);

        for (SessionClientListener listener : listeners) {
            listener.userPasswordExpired(event);
        }
    }

    @Override
    public void processUpdateEvents(List<DataRecordUpdate> dataRecordUpdateList) {
        // Listeners run in the order they were added, on the calling thread; an exception from one
        // stops the loop, and the remaining listeners are not called.
        for (SessionClientListener listener : listeners) {
            listener.processUpdateEvents(dataRecordUpdateList);
        }
    }

    @Override
    public void sessionKilled() {
        for (SessionClientListener listener : listeners) {
            listener.sessionKilled();
        }
    }

    @Override
    public void processVeloxMessages(List<VeloxMessage> veloxMessageList) {
        for (SessionClientListener listener : listeners) {
            listener.processVeloxMessages(veloxMessageList);
        }
    }

    @Override
    public void processConversationMessage(VeloxConversationMessage veloxConversationMessage) {
        for (SessionClientListener listener : listeners) {
            listener.processConversationMessage(veloxConversationMessage);
        }
    }

    @Override
    public void processNotebookExperimentEvents(List<NotebookExperimentEvent> eNotebookEventList) {
        for (SessionClientListener listener : listeners) {
            // Forwards to the listener method named processENotebookEvents.
            listener.processENotebookEvents(eNotebookEventList);
        }
    }

    @Override
    public void dataDefinitionsChanged() {
        for (SessionClientListener listener : listeners) {
            listener.dataDefinitionsChanged();
        }
    }

    @Override
    public void dataTypeChanged(String dataTypeName) {
        // This overrides the interface default, so the handler itself does not call
        // dataDefinitionsChanged; each listener's own dataTypeChanged default may still do so.
        for (SessionClientListener listener : listeners) {
            listener.dataTypeChanged(dataTypeName);
        }
    }

    @Override
    public void pickListConfigDeleted(String pickListName) {
        for (SessionClientListener listener : listeners) {
            listener.pickListConfigDeleted(pickListName);
        }
    }

    @Override
    public void pickListConfigAdded(String pickListName) {
        for (SessionClientListener listener : listeners) {
            listener.pickListConfigAdded(pickListName);
        }
    }

    @Override
    public void pickListConfigModified(String pickListName) {
        for (SessionClientListener listener : listeners) {
            listener.pickListConfigModified(pickListName);
        }
    }

    @Override
    public void pickListConfigRenamed(String pickListOldName, String pickListNewName) {
        for (SessionClientListener listener : listeners) {
            listener.pickListConfigRenamed(pickListOldName, pickListNewName);
        }
    }

    @Override
    public void appLicenseReloaded() {
        for (SessionClientListener listener : listeners) {
            listener.appLicenseReloaded();
        }
    }

    @Override
    public void setCallbackServerDebutHint(String debugHint) {
        // Only stores the hint; no listener is notified.
        serverDebugHint = debugHint;
    }

    public synchronized void disconnect() {
        closed = true;
        // The list reference is replaced, not cleared, so a loop already iterating the old list
        // finishes with the old listeners, and later callbacks see an empty list.
        listeners = Collections.emptyList();
    }

    @Override
    public void close() throws IOException {
        // Setting closed here and again in disconnect gives the same end state as calling
        // disconnect alone.
        closed = true;
        disconnect();
    }
}
