/*
 * Java RMI control surface for one plugin worker: init hands it a RemotePluginProviderConfig and a
 * client callback, isReady and isAlive report its state, and getPluginInterface reaches the
 * plugin-level RemoteWorkerPluginInterface.
 */
package com.renlavex.api.plugin.remote;

import com.renlavex.api.datamgmtserver.bus.server.VeloxBusThreadDump;
import com.renlavex.api.util.ClientCallbackRMI;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteWorkerInterface extends Remote {

    void init(RemotePluginProviderConfig remotePluginProviderConfig, ClientCallbackRMI clientCallbackRMI) throws RemoteException;

    boolean isReady() throws RemoteException;

    void shutdown() throws RemoteException;

    boolean isAlive() throws RemoteException;

    VeloxBusThreadDump getWorkerThreadDump() throws RemoteException;

    RemoteWorkerPluginInterface getPluginInterface() throws RemoteException;

}
