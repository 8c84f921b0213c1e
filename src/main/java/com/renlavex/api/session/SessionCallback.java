package com.renlavex.api.session;

import com.renlavex.api.conversation.VeloxConversationMessage;
import com.renlavex.api.datarecord.DataRecordUpdate;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent;
import com.renlavex.api.user.User;
import org.cojen.dirmi.Timeout;
import org.cojen.dirmi.TimeoutUnit;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Remote calls on this callback time out after 24 hours.
 */
@Timeout(24)
@TimeoutUnit(TimeUnit.HOURS)
public interface SessionCallback extends Remote {

    /**
     * Used to verify that the session associated with callback is alive.
     */
    void ping() throws Exception;

    /**
     * Sent by the server when this session is ended from elsewhere.
     */
    void sessionKilled() throws RemoteException;

    /**
     * @param message The message to display
     */
    void displayMessage(String message) throws RemoteException;

    /**
     * @param user The user whose password has expired.
     */
    void userPasswordExpired(User user) throws RemoteException;

    /**
     * @param dataRecordUpdateList The list of update events.
     */
    void processUpdateEvents(List<DataRecordUpdate> dataRecordUpdateList) throws RemoteException;

    /**
     * @param veloxMessageList The list of velox messages.
     */
    void processVeloxMessages(List<VeloxMessage> veloxMessageList) throws RemoteException;

    /**
     * @param veloxConversationMessage The conversation message.
     */
    void processConversationMessage(VeloxConversationMessage veloxConversationMessage) throws RemoteException;

    /**
     * @param eNotebookEventList The list of eNotebook events.
     */
    void processNotebookExperimentEvents(List<NotebookExperimentEvent> eNotebookEventList) throws RemoteException;

    /**
     * @deprecated Functionality has been split into per-DataType changes
     * @see #dataTypeChanged(String)
     */
    @Deprecated
    void dataDefinitionsChanged() throws RemoteException;

    /**
     * The data structure / layout of a data type has been changed and the client should refresh its local copy of the
     * metadata to reflect these changes.
     * <p>
     * This callback fires for changes to the data type directly, not for those relating to its "children." That is, if
     * the Sample data type is modified, the Sample data type changed callback will fire. However, there will be no
     * callback to indicate a change to Sample or Aliquot data records based on those data type definitions changing.
     *
     * @param dataTypeName The name of the data type that was changed.
     */
    default void dataTypeChanged(String dataTypeName) throws RemoteException {
        // Fallback for implementations that only handle the deprecated whole-definitions event, so
        // they still refresh on a per-type change.
        dataDefinitionsChanged();
    }

    /**
     * A pick list configuration has been deleted.
     *
     * @param pickListName The name of the pick list that was deleted.
     */
    default void pickListConfigDeleted(String pickListName) throws RemoteException {
    }

    /**
     * A pick list configuration has been added.
     *
     * @param pickListName The name of the pick list that was added.
     */
    default void pickListConfigAdded(String pickListName) throws RemoteException {
    }

    /**
     * A pick list configuration has been modified.
     *
     * @param pickListName The name of the pick list that was modified.
     */
    default void pickListConfigModified(String pickListName) throws RemoteException {
    }

    /**
     * A pick list configuration has been renamed.
     *
     * @param pickListOldName The old name of the pick list.
     * @param pickListNewName The new name of the pick list.
     */
    default void pickListConfigRenamed(String pickListOldName, String pickListNewName) throws RemoteException {
    }

    /**
     * App has reloaded its license to reflect changes.
     * Clients should invalidate volatile license-dependent state and reload custom apps.
     */
    void appLicenseReloaded() throws RemoteException;

    /**
     * The handler only stores the hint; nothing here reads it back.
     */
    void setCallbackServerDebutHint(String debugHint) throws RemoteException;
}
