package com.renlavex.api.session;

import com.renlavex.api.datarecord.DataRecordUpdate;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentEvent;
import com.renlavex.api.user.User;

import java.util.List;

/**
 * This is an interface to the SessionClientCallbackHandler object. The session
 * client callback handler object manages the message communication between the
 * server and a client.
 * 
 * @see com.renlavex.api.session.SessionClient
 */
public interface SessionClientOperations {
  /**
   * Sent by the server periodically to verify that client is still up and
   * running OK.
   * 
   * @throws Exception
   */
  public void ping() throws Exception;

  /**
   * Called to close down the client session and release listeners.
   */
  public void sessionKilled();

  /**
   * Sends particular message to the client. The message is supposed to be
   * displayed to a user.
   * 
   * @param message
   *            Message to send
   */
  public void displayMessage(String message);

  /**
   * Sends notice to client that the password for a Velox user has expired and
   * must be changed.
   * 
   * @param user
   *            User that needs to change his password
   */
  public void userPasswordExpired(User user);

  /**
   * Sends a list of data record updates to the Velox user associated with this
   * client. The remote session will get all updates and send it to the
   * SessionClientCallbackHandler object on the client. The client can use this
   * as an event mechanism to update cached versions of database objects in the
   * default application with new information.
   * 
   * @param dataRecordUpdateList
   *            List of updates
   */
  public void processUpdateEvents(List<DataRecordUpdate> dataRecordUpdateList);

  /**
   * Delivers a batch of VeloxMessage objects from the server to this client.
   */
  public void processVeloxMessages(List<VeloxMessage> veloxMessageList);

  /**
   * Delivers a batch of notebook experiment events from the server to this client.
   */
  public void processNotebookExperimentEvents(List<NotebookExperimentEvent> eNotebookEventList);

  /**
   * Signals that data definitions changed on the server; no payload is sent, so the client must
   * fetch what it needs itself.
   */
  public void dataDefinitionsChanged();

  /**
   * @return RMI interface for this SessionClient object.
   */
  public SessionClientRMI getSessionClientRMI();

  /**
   * @return encrypted password for the VeloxUser login that was used to create
   *         this object.
   */
  public String getEncryptedPassword();

  /**
   * @return globally unique code that can be assigned to a particular client
   *         callback handler.
   */
  public String getClientCode();

  /**
   * @return IP address associated with this Velox client.
   */
  public String getIpAddress();

  /**
   * @return user name that was used to log into Velox.
   */
  public String getUsername();

  /**
   * sets the user name that was used to log into Velox.
   * 
   * @param userName
   *            username to set
   */
  public void setUsername(String userName);

  /**
   * sets the password that was used to log into Velox session association with
   * this client.
   * 
   * @param password
   *          password to set
   */
  public void setPassword(String password);

}
