/*
 * Java RMI view of the plugins one worker hosts: it lists their containers and descriptors, opens,
 * reloads and closes them with a client callback, creates executors and hands out the
 * RemotePluginExecutorHandleProxy whose methods address executors by a long handle.
 */
package com.renlavex.api.plugin.remote;

import com.renlavex.api.plugin.PluginContainer;
import com.renlavex.api.plugin.RemoteServerPluginContext;
import com.renlavex.api.plugin.ServerPluginDescriptor;
import com.renlavex.api.plugin.remote.executor.RemotePluginExecutorHandleProxy;
import com.renlavex.api.plugin.remote.script.ScriptEvaluatorFactoryManager;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface RemoteWorkerPluginInterface extends Remote {

    List<PluginContainer> getPluginContainers() throws RemoteException, ServerException;

    List<ServerPluginDescriptor> getDescriptors() throws RemoteException;

    void open(ClientCallbackRMI clientCallbackRMI) throws RemoteException;

    void close() throws RemoteException, IOException;

    boolean isReady() throws RemoteException;

    void reload(ClientCallbackRMI clientCallbackRMI) throws RemoteException;

    ScriptEvaluatorFactoryManager getScriptEvaluatorFactoryManager() throws RemoteException;

    /**
     * Returns a long, the same type as the executorHandle argument of
     * RemotePluginExecutorHandleProxy methods; no proxy method takes a RemoteServerPluginContext,
     * so the context enters only here.
     */
    long createExecutor(RemoteServerPluginContext remoteServerPluginContext) throws RemoteException;

    RemotePluginExecutorHandleProxy getExecutorProxy() throws RemoteException;

}
