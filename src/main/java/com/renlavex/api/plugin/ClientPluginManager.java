/*
 * Remote interface that clients call over Java RMI to list client plugin descriptors, look one up
 * by plugin name, list webapp names, and reload plugins for a user while reporting through a
 * ClientCallbackRMI; every call can fail with RemoteException.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ClientPluginManager extends Remote
{

    @SuppressWarnings("unused")
    List<ClientPluginDescriptor> getDescriptorList() throws RemoteException;

    @SuppressWarnings("unused")
    ClientPluginDescriptor getPluginDescriptor(String pluginName) throws RemoteException;

    @SuppressWarnings("unused")
    List<String> getWebappNameList() throws ServerException, RemoteException;

    void reloadPlugins(ClientCallbackRMI callback, User user) throws ServerException, RemoteException;
}
