package com.renlavex.api.servermanager;

import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.rmibase.RemoteOpsRMI;

import java.rmi.RemoteException;

/**
 * This RMI interface is for creating callback objects and CallbackProxy
 * objects.
 * 
 *
 */
public interface CallbackManagerOperationsRMI extends RemoteOpsRMI {

  /**
   * Creates a ClientCallbackRMI object that will be used for communication
   * between client applications and the API.
   * 
   * @return a client callback object
   * @throws RemoteException
   */
  public ClientCallbackRMI createClientCallbackRMI() throws RemoteException;

  /**
   * Wraps a client callback in a proxy so the server can invoke methods on that client through
   * CallbackProxyRMI.invokeMethod.
   */
  public CallbackProxyRMI createCallbackProxyRMI(ClientCallbackRMI clientCallback)
      throws RemoteException;
}
