package com.renlavex.api.util;

import com.renlavex.api.callback.CallbackImplBase;

/**
 * This class will receive the callback from the API to respond to events that
 * are requested by the client.
 * 
 */
public abstract class ClientCallbackImplBase extends CallbackImplBase implements ClientCallbackRMI {

  /**
   * Constructor to create a client callback class with the time out period for
   * the remote callback methods specified.
   * 
   * @param callbackReturnTimeout
   *            The timeout period for the remote callback method to complete.
   */
  public ClientCallbackImplBase(long callbackReturnTimeout) {
    // Passes the timeout through to CallbackImplBase, which uses it as the time limit for remote
    // callback methods.
    super(callbackReturnTimeout);
  }

}
