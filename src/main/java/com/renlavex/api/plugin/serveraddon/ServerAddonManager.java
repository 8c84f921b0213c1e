package com.renlavex.api.plugin.serveraddon;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote entry point for reloading server addon plugins.
 */
public interface ServerAddonManager extends Remote {

    /**
     * Reload Addon Plugins.
     *
     * @param callback client callback used to notify the client of any results
     * @param user     the {@link User} executing this operation
     */
    void reloadAddons(ClientCallbackRMI callback, User user) throws ServerException, RemoteException;
}
