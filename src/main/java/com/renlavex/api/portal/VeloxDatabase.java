/*
 * Remote view of one database's connection settings: its ID, URL, username and password. Any call
 * can fail with RemoteException.
 */
package com.renlavex.api.portal;

import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface VeloxDatabase extends Remote {
    /** Represents a database of ID 0: no database */
    public final static int NO_DATABASE = 0;

    public long getDatabaseId() throws RemoteException;

    public String getDatabaseUrl() throws RemoteException;

    public void setDatabaseUrl(String dbUrl) throws RemoteException;

    public String getDatabaseUsername() throws RemoteException;

    public void setDatabaseUsername(String dbUsername) throws RemoteException;

    /**
     * The password is written as a plain string but is read back only in encrypted form, and
     * reading it can also fail with ServerException.
     */
    public String getEncryptedDatabasePassword() throws ServerException, RemoteException;

    public void setDatabasePassword(String dbPassword) throws RemoteException;
}
