package com.renlavex.api.util;

import org.cojen.dirmi.RemoteFailure;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for obtaining a ClientCallbackOperations implementation.
 */

public interface ClientCallbackRMI extends Remote {

    /** Get ClientCallbackOperations implementation */

    ClientCallbackOperations getClientCallback() throws RemoteException;

    /**
     * Returns ClientCallbackOperations implementation from ClientCallbackRMI, or rethrows remote
     * exception as ISE. Returns null if {@code rmi} is null.
     */
    @RemoteFailure(declared = false)
    static ClientCallbackOperations getClientCallbackSafe(ClientCallbackRMI rmi) {
        if (rmi == null) {
            return null;
        }
        try {
            return rmi.getClientCallback();
        } catch (RemoteException e) {
            // Wrapping the checked RemoteException lets callers that can't declare it use this
            // method. The original stays attached as the cause.
            throw new IllegalStateException(e);
        }
    }
}
