package com.renlavex.api.servermanager;

import com.renlavex.rmibase.RemoteOpsRMI;

/**
 * This RMI interface wraps a communications interface between the client and
 * server on the CallbackProxy.
 * 
 *
 */
public interface CallbackProxyRMI extends CallbackProxyOperationsRMI, RemoteOpsRMI {

}
