package com.renlavex.api.servermanager;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Interface for managing PickListConfig
 */
public interface PickListManager extends Remote {

    /**
     * Returns the PickListConfig list.
     * 
     * @return PickListConfig list.
     * @throws RemoteException
     *             on remote error.
     */
    List<PickListConfig> getPickListConfigList() throws RemoteException;

    /**
     * Delete the PickListConfig from the database.
     * 
     * @param pickListConfig
     *            The PickListConfig
     * @param user
     *            The user carrying out the operation
     * @throws ServerException
     *             on Server error.
     * @throws RemoteException
     *             on Remote error.
     */
    void deletePickListConfig(User user, PickListConfig pickListConfig) throws ServerException,
            RemoteException;

    /**
     * Store the given PickListConfig in the database.
     * 
     * @param pickListConfig
     *            pick list configuration to save
     * @throws ServerException
     *             on Server error.
     * @throws RemoteException
     *             on Remote error.
     */
    void storePickListConfig(User user, PickListConfig pickListConfig) throws ServerException,
            RemoteException;
    
    /**
     * Retrieve PickListConfig by name.
     * 
     * @param pickListName
     *            pick list name
     * @return PickListConfig by name
     * @throws RemoteException
     */
    PickListConfig getPickListConfig(String pickListName) throws RemoteException;
}
