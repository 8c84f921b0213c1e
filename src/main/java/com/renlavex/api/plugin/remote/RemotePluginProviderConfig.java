/*
 * Exposes over Java RMI the settings a remote plugin worker receives through
 * RemoteWorkerInterface.init: the plugin space, logging and development-mode flags, data type
 * access and a log appender.
 */
package com.renlavex.api.plugin.remote;

import com.renlavex.api.plugin.deployment.ServerPluginSpace;
import com.renlavex.api.servermanager.DataTypeManager;
import com.renlavex.util.LogAppender;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemotePluginProviderConfig extends Remote {

    ServerPluginSpace getServerPluginSpace() throws RemoteException;

    boolean isLogPlugins() throws RemoteException;

    boolean isDevelopmentMode() throws RemoteException;

    DataTypeManager getDataTypeManager() throws RemoteException;

    LogAppender getLogApender() throws RemoteException;

}
