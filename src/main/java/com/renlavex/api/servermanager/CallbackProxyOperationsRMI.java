package com.renlavex.api.servermanager;

import com.renlavex.api.callback.MethodCallbackData;
import com.renlavex.rmibase.RemoteOpsRMI;

import java.rmi.RemoteException;

/**
 * This RMI interface is for communication between the client and server on the
 * CallbackProxy.
 * 
 *
 */
public interface CallbackProxyOperationsRMI extends RemoteOpsRMI {
  /**
   * Invokes the instruction contained in <code>data</code> on the client
   * application.
   * 
   * @param data instruction from the server
   * @return the result of the invoked method
   * @throws Exception
   * @throws RemoteException
   */
  public Object invokeMethod(MethodCallbackData data) throws Exception, RemoteException;
}
