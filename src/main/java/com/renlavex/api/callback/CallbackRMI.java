package com.renlavex.api.callback;

import com.renlavex.rmibase.RemoteOpsRMI;

/**
 * Provides operations to allow a client to communicate with a server side callback.
 */
public interface CallbackRMI extends CallbackOperationsRMI, RemoteOpsRMI {
    // This doesn't add anything over and above the CallbackOperationsRMI interface.
}
