/*
 * Remote calls for storing and reading the trace recorded when an object, identified by its
 * RemoteId, was unexported.
 */
package com.renlavex.rmibase;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface UnexportMonitorRMI extends Remote {

    void setUnexportStackTrace(RemoteId rmid, Throwable trace) throws RemoteException;
    Throwable getUnexportStackTrace(RemoteId rmid) throws RemoteException;

}
