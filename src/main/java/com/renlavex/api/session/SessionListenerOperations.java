package com.renlavex.api.session;

import com.renlavex.rmibase.RemoteOps;

/**
 * Interface to a client that will receive notice when this session closes.
 * 
 * 
 */
public interface SessionListenerOperations extends RemoteOps {

  /**
   * Receives event when session is closed.
   * 
   * @param session
   *            Session to be closed.
   */
  public void sessionClosed(Session session);

}
