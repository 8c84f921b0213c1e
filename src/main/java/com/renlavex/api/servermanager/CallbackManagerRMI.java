package com.renlavex.api.servermanager;

import com.renlavex.rmibase.RemoteOpsRMI;

/**
 * This RMI interface contains an object that is retrieved from the RMI registry
 * on the client side. The client calls this interface to get the RMI interfaces
 * for creating and using interface objects just like any other remote objects.
 * 
 *
 */
public interface CallbackManagerRMI extends CallbackManagerOperationsRMI, RemoteOpsRMI {

}
