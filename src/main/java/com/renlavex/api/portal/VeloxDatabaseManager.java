package com.renlavex.api.portal;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A handler for velox application databases
 */
public interface VeloxDatabaseManager extends Remote {
    /** Get a list of VeloxDatabase objects */
    public List<VeloxDatabase> getVeloxDatabaseList(User user)
            throws ServerException, RemoteException;

    /** Create a new VeloxDatabase object */
    public VeloxDatabase createVeloxDatabase(User user) throws ServerException, RemoteException;

    /** Commit changes to database in the system. */
    public void commitChange(User user, VeloxDatabase veloxDatabase)
            throws ServerException, RemoteException;

    /** Delete a velox Database */
    public void deleteVeloxDatabase(User user, VeloxDatabase veloxDatabase)
            throws ServerException, RemoteException;

    /** Get a velox database from an app */
    public VeloxDatabase getVeloxDatabase(User user, VeloxApp veloxApp)
            throws ServerException, RemoteException;

    /**
     * Returns a list of databases for the user, as distinct from getVeloxDatabaseList.
     */
    public List<VeloxDatabase> getAvailableVeloxDatabaseList(User user) throws ServerException, RemoteException;
}
