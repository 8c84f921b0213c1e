package com.renlavex.api.portal;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A handler for velox synergy datasets
 */
public interface VeloxSynergyManager extends Remote {

    /** Get a list of VeloxSynergy objects */
    public List<VeloxSynergy> getVeloxSynergyList(User user) throws ServerException, RemoteException;

    /** Get a single velox synergy from an app */
    public VeloxSynergy getVeloxSynergy(User user, VeloxApp app)
            throws ServerException, RemoteException;

    /** Create a new velox synergy object */
    public VeloxSynergy createVeloxSynergy(User user) throws ServerException, RemoteException;

    /** Commit changes to one instance in the system */
    public void commitChange(User user, VeloxSynergy app) throws ServerException, RemoteException;

    /** Delete a synergy Config */
    public void deleteVeloxSynergy(User user, VeloxSynergy app)
            throws ServerException, RemoteException;



}
