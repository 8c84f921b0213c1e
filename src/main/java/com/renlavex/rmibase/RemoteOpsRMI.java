/*
 * Remote interface that RMIBase implements, so exported stubs carry these calls. Each method may
 * fail with RemoteException, since the target may live in another JVM.
 */
package com.renlavex.rmibase;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteOpsRMI extends Remote {

    RemoteId getRemoteId() throws RemoteException;
    Remote export() throws RemoteException;
    void unexport() throws RemoteException;
    boolean _is_equivalent(RemoteOpsRMI obj) throws RemoteException;

    boolean _is_equivalent(RemoteOps obj) throws RemoteException;
    int _hash(int max) throws RemoteException;
    UnexportMonitorRMI getUnexportMonitor() throws RemoteException;

}
