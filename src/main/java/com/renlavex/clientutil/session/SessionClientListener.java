package com.renlavex.clientutil.session;

import com.renlavex.api.datarecord.DataRecordUpdate;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent;
import com.renlavex.api.session.VeloxMessage;

import java.util.EventListener;
import java.util.EventObject;
import java.util.List;

/**
 * This object contains the interface that defines the listener methods.
 * <P>
 * Changes to SessionClientOperations interfaces should be reflected in this interface.
 *
 * @see com.renlavex.api.session.SessionClientOperations
 * @see SessionClientCallbackHandler
 */
public interface SessionClientListener extends EventListener {
  /**
   * The event source is the callback handler; the message text is available from its
   * getLastMessage().
   */
  void displayMessageReceived(EventObject e);

  /**
   * The event source is the User whose password has expired.
   */
  void userPasswordExpired(EventObject e);

  void processUpdateEvents(List<DataRecordUpdate> dataRecordUpdateList);

  void processVeloxMessages(List<VeloxMessage> veloxMessageList);
  
  void processENotebookEvents(List<NotebookExperimentEvent> eNotebookEventList);

  void sessionKilled();
  
  void dataDefinitionsChanged();

}
