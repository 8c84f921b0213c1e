package com.renlavex.api.session;

import com.renlavex.api.callback.CallbackImplBase;

/**
 * This is a base implementation class for a RMI server interface class. This is
 * the class that listens for calls from the client, and then converts the RMI
 * calls into interface method calls on the relevant implementations of
 * application interface objects.
 * 
 * @see com.renlavex.api.session.SessionClientRMI
 */
public abstract class SessionClientImplBase extends CallbackImplBase implements SessionClientRMI {

  /**
   * Constructs a SessionClientImplBase object given the timeout period.
   * 
   * @param callbackReturnTimeout
   *            Timeout period for SessionClient callback in seconds.
   */
  public SessionClientImplBase(long callbackReturnTimeout) {
    // The timeout is in seconds (see CallbackImplBase) and bounds how long a callback to this
    // session client may take to return.
    super(callbackReturnTimeout);
  }
}
