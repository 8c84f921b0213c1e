/*
 * Mirrors RemoteOpsRMI's operations without RemoteException and adds the ProxyOps accessors.
 */
package com.renlavex.rmibase;

import java.rmi.Remote;

public interface RemoteOps extends ProxyOps {

    public Remote export();
    void unexport();
    int _hash(int max);
    UnexportMonitorRMI getUnexportMonitor();

}
