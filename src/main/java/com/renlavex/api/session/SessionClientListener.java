package com.renlavex.api.session;

import com.renlavex.api.conversation.VeloxConversationMessage;
import com.renlavex.api.datarecord.DataRecordUpdate;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent;

import java.util.EventListener;
import java.util.EventObject;
import java.util.List;

/**
 * Local listener for server events relayed by SessionCallbackHandler; only the non-default methods
 * must be implemented.
 */
public interface SessionClientListener extends EventListener {

    /**
     * @param event The event that was triggered
     */
    void displayMessageReceived(EventObject event);

    /**
     * @param event The event that was triggered
     */
    void userPasswordExpired(EventObject event);

    /**
     * @param dataRecordUpdateList The list of data records update events.
     */
    void processUpdateEvents(List<DataRecordUpdate> dataRecordUpdateList);

    /**
     * Called when the clients session is shutdown by other means. For instance, when a 'real' user logs in using the
     * same credentials.
     */
    void sessionKilled();

    /**
     * @param veloxMessageList The list of velox messages received.
     */
    void processVeloxMessages(List<VeloxMessage> veloxMessageList);

    /**
     * Receives conversation messages relayed unchanged from the server callback.
     */
    void processConversationMessage(VeloxConversationMessage veloxConversationMessage);

    /**
     * @deprecated Functionality has been split into per-DataType changes. Clients should implement
     * {@link #dataTypeChanged(String)} instead, which will be called in this method's place.
     * @see #dataTypeChanged(String) 
     */
    @Deprecated
    void dataDefinitionsChanged();

    /**
     * App has reloaded its license to reflect changes.
     * Clients should invalidate volatile license-dependent state and reload custom apps.
     */
    default void appLicenseReloaded() {
    }

    /**
     * The data structure / layout of a data type has been changed and the client should refresh its local copy of the
     * metadata to reflect these changes.
     * <p>
     * This callback fires for changes to the data type directly, not for those relating to its "children." That is, if
     * the Sample data type is modified, the Sample data type changed callback will fire. However, there will be no
     * callback to indicate a change to Sample or Aliquot data records based on those data type definitions changing.
     *
     * @param dataTypeName The name of the data type that was changed
     */
    default void dataTypeChanged(String dataTypeName) {
        // Default keeps older listeners that only implement the deprecated method working.
        dataDefinitionsChanged();
    }

    /**
     * A pick list configuration has been deleted.
     *
     * @param pickListName The name of the pick list that was deleted.
     */
    default void pickListConfigDeleted(String pickListName) {
    }

    /**
     * A pick list configuration has been added.
     *
     * @param pickListName The name of the pick list that was added.
     */
    default void pickListConfigAdded(String pickListName) {
    }

    /**
     * A pick list configuration has been modified.
     *
     * @param pickListName The name of the pick list that was modified.
     */
    default void pickListConfigModified(String pickListName) {
    }

    /**
     * A pick list configuration has been renamed.
     *
     * @param pickListOldName The old name of the pick list.
     * @param pickListNewName The new name of the pick list.
     */
    default void pickListConfigRenamed(String pickListOldName, String pickListNewName) {
    }

    /**
     * @param eNotebookEventList The list of eNotebook events received.
     */
    void processENotebookEvents(List<NotebookExperimentEvent> eNotebookEventList);

}
