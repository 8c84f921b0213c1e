package com.renlavex.api.session;

import com.renlavex.rmibase.RemoteOpsRMI;

import java.rmi.RemoteException;

/**
 * Interface to a client that will receive notice when this session closes.
 * 
 *
 */
public interface SessionListenerOperationsRMI extends RemoteOpsRMI {
  /**
   * Receives event when session is closed.
   * 
   * @param session
   *            Session to be closed.
   * @throws RemoteException
   */
  public void sessionClosed(Session session) throws RemoteException;
}
