/*
 * Unchecked wrapper that lets RMIBase and RmiProxy rethrow checked failures such as
 * RemoteException.
 */
package com.renlavex.rmibase;

public class RmiRuntimeException extends RuntimeException {

    public RmiRuntimeException(Throwable t) {
        super(t);
    }

}
