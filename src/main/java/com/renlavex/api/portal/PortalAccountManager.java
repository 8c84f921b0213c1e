/*
 * Remote interface for listing, fetching by name, committing and deleting PortalAccount objects;
 * each call takes the acting User and may fail with ServerException or RemoteException.
 */
package com.renlavex.api.portal;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * PortalAccount management interface.
 *
 */
public interface PortalAccountManager extends Remote {

    List<PortalAccount> getPortalAccountList(User user) throws ServerException, RemoteException;

    PortalAccount getPortalAccount(String name, User user) throws ServerException, RemoteException;

    void commitChange(User user, PortalAccount portalAccount) throws ServerException, RemoteException;

    void deletePortalAccount(User user, PortalAccount portalAccount) throws ServerException, RemoteException;
}
