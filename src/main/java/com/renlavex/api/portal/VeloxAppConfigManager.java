package com.renlavex.api.portal;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * VeloxAppConfig management interface.
 *
 */
@Deprecated
public interface VeloxAppConfigManager extends Remote {

    /**
     * Get the list of veloxAppConfig attributes for this veloxApp instance.
     *
     * @param app the veloxApp object for which to query the veloxAppConfig attributes.
     * @return a list of all the stand-alone veloxAppConfig attributes.
     */
    List<VeloxAppConfig> getConfigList(VeloxApp app) throws ServerException, RemoteException;

    /**
     * Set the veloxAppConfig attributes from the given list and commit the changes.
     *
     * @param app        the veloxApp object for which to set veloxAppConfig values
     * @param configList the list of veloxAppConfig value objects
     * @param admin      the administrative user executing this commit operation
     */
    void setConfigList(VeloxApp app, List<VeloxAppConfig> configList, User admin) throws ServerException, RemoteException;

    /**
     * Set the given veloxAppConfig value and commit it to the database.
     *
     * @param app    the veloxApp object for which to set the veloxAppConfig value
     * @param config the veloxAppConfig object
     * @param admin  the administrative user executing this commit operation
     */
    void setConfig(VeloxApp app, VeloxAppConfig config, User admin) throws ServerException, RemoteException;

    /**
     * Return the veloxAppConfig matching the attribute name.
     *
     * @param app    the veloxApp object for which to query the veloxAppConfig value
     * @param config the attribute for which to query the config value
     * @return the veloxAppConfig object containing the config value
     */
    VeloxAppConfig getConfig(VeloxApp app, VeloxAppConfigOption config) throws ServerException, RemoteException;

}
