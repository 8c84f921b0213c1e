package com.renlavex.api.portal;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Single remote entry point that hands out each of the portal managers.
 */
public interface PortalManager extends Remote {

    /**
     * Gets the portal account manager.
     *
     * @return the portal account manager
     * @throws RemoteException the remote exception
     */
    PortalAccountManager getPortalAccountManager() throws RemoteException;

    /**
     * Gets the portal user manager.
     *
     * @return the portal user manager
     * @throws RemoteException the remote exception
     */
    PortalUserManager getPortalUserManager() throws RemoteException;

    /**
     * Gets the veloxsynergy manager.
     *
     * @return the veloxsynergy manager
     * @throws RemoteException the remote exception
     */
    VeloxSynergyManager getVeloxSynergyManager() throws RemoteException;

    /**
     * Gets the Velox application manager.
     *
     * @return the Velox application manager
     * @throws RemoteException the remote exception
     */
    VeloxAppManager getVeloxAppManager() throws RemoteException;

    /**
     * Gets the veloxdatabase manager.
     *
     * @return the veloxdatabase manager
     * @throws RemoteException the remote exception
     */
    VeloxDatabaseManager getVeloxDatabaseManager() throws RemoteException;

    /**
     * Gets the veloxappconfig manager.
     *
     * @return the veloxappconfig manager
     * @throws RemoteException the remote exception
     */
    VeloxAppConfigManager getVeloxAppConfigManager() throws RemoteException;
}
